package app.core;

import android.view.View;

public interface WindowInsetsListener2
{
    /**
     * Receives the view and its current insets and returns the insets the caller should use.
     */
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
