/*
 * When the watched animation starts, sets the hint headline on the request's text view and starts
 * a second, 500 ms animation that moves it to translationY 0.
 */
package app.core;

import android.view.View;

public class HintAnimationListener extends AnimationEndListener3
{

    public final AnimationRequest holder;

    public HintAnimationListener(AnimationRequest animationrequest)
    {
        holder = animationrequest;
    }

    @Override
    public void onAnimationStart(View view)
    {
        AnimationRequest animationrequest = holder;
        animationrequest.textView.setText(StringResourceIds2.gv_analysis_hint_headline);
        ViewAnimatorWrapper viewanimatorwrapper = ViewAnimations.animate(animationrequest.textView);
        viewanimatorwrapper.setTranslationY(0.0F);
        viewanimatorwrapper.setDuration2(500L);
        // The animator is stored on the request before it starts, so the request already holds it
        // while it runs.
        animationrequest.hintAnimator = viewanimatorwrapper;
        viewanimatorwrapper.start2();
    }
}
