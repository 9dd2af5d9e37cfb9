/*
 * Places a Material badge drawable over a view: the drawable takes the anchor view's drawing
 * rectangle as its bounds, then positions itself relative to the anchor and its frame layout.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

public class FlickerOverlayUtils {

    public static void attachOverlay(BadgeDrawable drawable, final View anchorView, final FrameLayout
            anchorLayout) {
        final Rect bounds = new Rect();
        anchorView.getDrawingRect(bounds);
        drawable.setBounds(bounds);

        drawable.updateBadgeCoordinates(anchorView, anchorLayout);
    }
}
