/*
 * Moves the activity's x view from below a sibling to the bottom of its RelativeLayout parent,
 * animated by a 200 ms automatic transition, and tags the view with true.
 */
package app.core;

import androidx.transition.TransitionManager;
import android.widget.RelativeLayout;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionSet;

import net.melviren.android.vision.internal.fileimport.FileChooserActivity;

public class ChooserLayoutRunnable implements Runnable {

    public final FileChooserActivity activity;

    public ChooserLayoutRunnable(final FileChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final TransitionSet autoTransition = new AutoTransition();
        autoTransition.setDuration(200L);
        // Starting the delayed transition before the layout params change lets it capture the old
        // positions in activity.w and animate to the new ones.
        TransitionManager.beginDelayedTransition(activity.w, autoTransition);
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.x
                .getLayoutParams();
        // An anchor of 0 clears the BELOW rule, so the view is no longer pinned under a sibling
        // and ALIGN_PARENT_BOTTOM decides its place.
        layoutParams.addRule(RelativeLayout.BELOW, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        activity.x.setLayoutParams(layoutParams);
        activity.x.setTag(Boolean.valueOf(true));
    }
}
