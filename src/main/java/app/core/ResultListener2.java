/*
 * Callback that receives its result as one String array through onResult.
 */
package app.core;

public interface ResultListener2 {
    
    public void onResult(String[] accessTokenAndRefreshToken); 
}
