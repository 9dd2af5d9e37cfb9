/*
 * When an animation ends, sets the host's toggle view to the host's checked flag, then starts the
 * host's follow-up animator.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ToggleAnimationListener extends AnimatorListenerAdapter
{
	public final TextInputLayout2 host;

	public ToggleAnimationListener(TextInputLayout2 host) {
		super();
		this.host = host;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		host.toggleView.setChecked(host.checked);
		host.followUpAnimator.start();
	}

}
