/*
 * Callback that receives one result of type U through onResult.
 */
package app.core;

public interface ResultListener<U> {

    public void onResult(U result);
}
