package app.core;

import android.app.Activity;

/**
 * Handles the content service's links that a web page opens inside the app.
 */
public interface BankingSfpInterface {
    void handleUrl(String url, Activity activity);
}
