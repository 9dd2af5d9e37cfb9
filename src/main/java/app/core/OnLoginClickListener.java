package app.core;

import android.view.View;

/**
 * Receives the click on a login screen's login button.
 */
public interface OnLoginClickListener {
    void onLoginClick(View v);
}
