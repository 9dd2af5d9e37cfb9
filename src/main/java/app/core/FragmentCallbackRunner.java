/*
 * Wraps a transition callback as a Runnable so it can run later. run passes the stored fragment
 * and arguments to the callback, which must be a FragmentTransitionCallback or the cast fails.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentCallbackRunner implements Runnable {
	public final FragmentTransitions.TransitionListener callback;
	public final Fragment fragment;
	public final FragmentArguments data;

	public FragmentCallbackRunner(FragmentTransitions.TransitionListener callback, Fragment fragment, FragmentArguments data) {
		this.callback = callback;
		this.fragment = fragment;
		this.data = data;
	}

	public void run() {
		((FragmentTransitionCallback) callback).onTransition(fragment, data);
	}
}
