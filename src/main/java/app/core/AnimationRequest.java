package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the analysis hint and the animations that move them in.
 */
public class AnimationRequest {

    public View view;
    public float translation;
    public ViewAnimatorWrapper animation;
    public TextView textView;
    public ViewAnimatorWrapper hintAnimator;
}
