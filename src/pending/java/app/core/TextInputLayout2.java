package app.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The drop-down end icon of a text field: the icon is active while the field has focus, and it
 * turns over (fade out, new state, fade in) whenever the list opens or closes.
 */
public class TextInputLayout2 {
    public final TextInputLayout textInputLayout;
    public final Checkable toggleView;
    public final ValueAnimator fadeOutAnimator;
    public final ValueAnimator followUpAnimator;
    public boolean checked;
    public boolean focusPending;
    public boolean popupDismissed;
    public long popupDismissedAt = Long.MAX_VALUE;

    public TextInputLayout2(TextInputLayout textInputLayout, final View toggleView, AutoCompleteTextView editText) {
        this.textInputLayout = textInputLayout;
        this.toggleView = (Checkable) toggleView;
        fadeOutAnimator = fade(toggleView, 1.0f, 0.0f);
        followUpAnimator = fade(toggleView, 0.0f, 1.0f);
        fadeOutAnimator.addListener(new ToggleAnimationListener(this));
        editText.setOnFocusChangeListener(new EndIconFocusListener(this));
        editText.setOnDismissListener(new DropdownDismissListener(this));
    }

    private static ValueAnimator fade(final View view, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(67);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        return animator;
    }

    public static void setPopupShowing(TextInputLayout2 owner, boolean showing) {
        if (owner.checked != showing) {
            owner.checked = showing;
            owner.followUpAnimator.cancel();
            owner.fadeOutAnimator.start();
        }
    }

    public static void setEndIconState(TextInputLayout2 owner, boolean showing) {
        setPopupShowing(owner, showing);
    }
}
