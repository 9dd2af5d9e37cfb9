package app.core;

import android.animation.Animator;

/**
 * The {@link Animator.AnimatorListener} driving the ring animation. Each time the animation repeats,
 * the ring moves on to the next color and either the animation is restarted or the rotation
 * is incremented.
 */
public class RingAnimatorListener implements Animator.AnimatorListener
{

    // The drawable whose ring is animated.
    public final RingDrawable owner;
    /**
     * Shared ring state whose offsets and color index this listener advances on every repeat.
     */
    public final RingDrawable.State envelope;

    public RingAnimatorListener(RingDrawable owner, RingDrawable.State envelope)
    {
        this.owner = owner;
        this.envelope = envelope;
    }


    @Override
    public void onAnimationCancel(Animator animation)
    {
    }


    @Override
    public void onAnimationEnd(Animator animation)
    {
    }


    @Override
    public void onAnimationRepeat(Animator animation)
    {

        // a repeated call means we are at the end of the arc
        owner.applyStep(1, envelope, true);

        // remember the current values as the new starting values
        envelope.prevStartOffset = envelope.startOffset;
        envelope.prevEndOffset = envelope.endOffset;
        envelope.prevSwept = envelope.swept;

        // Increment the color index by 1
        int colorIndex = (envelope.colorIndex + 1) % envelope.colors.length;
        envelope.setColorIndex(colorIndex);

        if (owner.restartPending)
        {
            // A restart was requested: run the animation again from the beginning.
            owner.restartPending = false;

            // Cancelled before start so the restarted run begins from its first frame with a 1332
            // ms duration.
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
            envelope.setStarted(false);
        }
        else
        {
            // Counts repeats since the last start; onAnimationStart resets it to 0.
            owner.rotation += 1;
        }
    }


    @Override
    public void onAnimationStart(Animator animation)
    {
        owner.rotation = 0f;
    }


}
