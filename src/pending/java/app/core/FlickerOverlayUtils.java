package app.core;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class FlickerOverlayUtils {

    /**
     * Sizes the drawable to the anchor's drawing rect and holds the views only weakly, so the
     * drawable does not keep them alive. It then restarts and redraws.
     */
    public static void attachOverlay(FlickerDrawable drawable, final View anchorView, final FrameLayout
            anchorLayout) {
        final Rect bounds = new Rect();
        anchorView.getDrawingRect(bounds);
        drawable.setBounds(bounds);

        drawable.anchorView = new WeakReference<>(anchorView);
        drawable.anchorLayout = new WeakReference<>(anchorLayout);

        drawable.restart();
        drawable.invalidateSelf();
    }
}
