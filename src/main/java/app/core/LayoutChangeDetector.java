/*
 * Holds a list layout manager and offers a recursive check for running layout transitions. It also
 * provides a shared margin object with all margins set to zero that fills its parent in both
 * directions.
 */
package app.core;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutChangeDetector
{
    /**
     * This object is static and mutable, so a caller that changes its margins changes them for
     * every other user too.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);

    static
    {
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutManager layoutManager;

    public LayoutChangeDetector(LinearLayoutManager layoutManager)
    {
        this.layoutManager = layoutManager;
    }

    // true if the view or any of its descendants is running a layout transition
    public static boolean isLayoutChanging(View child)
    {
        boolean result;
        if (child instanceof ViewGroup)
        {
            ViewGroup parent = (ViewGroup) child;
            LayoutTransition layoutTransition = parent.getLayoutTransition();
            result = (layoutTransition != null) && layoutTransition.isChangingLayout();
            if (!result)
            {
                int childCount = parent.getChildCount();
                for (int ii = 0; ii < childCount && !result; ++ii)
                {
                    result = isLayoutChanging(parent.getChildAt(ii));
                }
            }
        }
        else
        {
            result = false;
        }

        return result;
    }
}
