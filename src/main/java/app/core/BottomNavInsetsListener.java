/*
 * Grows a view's bottom padding by the system window's bottom inset, applies it as relative
 * padding, and returns the insets unconsumed.
 */
package app.core;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public BottomNavInsetsListener(BottomNavigationView bottomNavigationView) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // The padding object is changed in place before it is applied; for example, a base of 8
        // plus an inset of 48 gives 56.
        padding.bottom += insets.getSystemWindowInsetBottom();
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }
}
