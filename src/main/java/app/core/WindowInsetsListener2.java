/*
 * A one-method callback that receives a view with its window insets and returns the insets to use.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public interface WindowInsetsListener2
{
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
