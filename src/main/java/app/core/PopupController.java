package app.core;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

/**
 * The popup that shows an action mode's context view, and the fade that brings the view in.
 */
public class PopupController {
    public PopupWindow popupWindow;
    public View contextView;
    public ViewAnimatorWrapper fadeAnimator;

    public void endFadeAnimation() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel2();
        }
    }

    /**
     * The view fades in only once it has been laid out; before that it is shown at once.
     */
    public boolean shouldAnimatePopup() {
        return contextView != null && ViewCompat.isLaidOut(contextView);
    }
}
