package app.core;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Gets the view, its insets and the recorded initial padding, and returns insets.
     */
    WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper windowInsets, ViewPadding initialPadding);
}
