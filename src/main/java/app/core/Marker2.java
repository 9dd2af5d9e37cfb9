/*
 * Callback that receives the ListStatus outcome of a billing operation.
 */
package app.core;

public interface Marker2 {
    void onBillingResult(ListStatus result);
}
