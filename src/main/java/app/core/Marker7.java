/*
 * Callback that receives the result status and the list of purchases after they change.
 */
package app.core;

public interface Marker7 {
    void onPurchasesUpdated(ListStatus result, java.util.List<Purchase> purchases);
}
