/*
 * Callback receiving a view, its window insets and its initial relative padding, and returning a
 * WindowInsetsCompat.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;
import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding);
}
