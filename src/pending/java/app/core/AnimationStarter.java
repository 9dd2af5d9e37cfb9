package app.core;

import android.view.View;

/**
 * Runs the slide for one request: translates by request.translation over 500 ms, then stores the
 * started animation back on the request.
 */
public class AnimationStarter implements Runnable {
	public final AnimationRequest request;
	
	public AnimationStarter(AnimationRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		AnimationRequest request = this.request;
		ViewAnimatorWrapper animate = ViewAnimations.animate(request.view);
		animate.setTranslationY(request.translation);
		animate.setDuration(500L);
		HintAnimationListener listener = new HintAnimationListener(request);
		// The view is held by reference and may be gone; then the animation still starts, but
		// without an end listener.
		View view = animate.viewRef.get();
		if (view != null) {
			animate.setListenerFor(view, listener);
		}
		request.animation = animate;
		animate = request.animation;
		animate.start();
	}

}
