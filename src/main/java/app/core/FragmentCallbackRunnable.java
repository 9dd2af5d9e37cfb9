/*
 * Packages a transition listener, a fragment and its arguments so the completion callback can be
 * posted and run later.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentCallbackRunnable implements Runnable {
    public final FragmentTransitions.FragmentListener callback;
    public final Fragment fragment;
    /**
     * Passed unchanged to onComplete together with the fragment.
     */
    public final FragmentArguments fragmentState;

    public FragmentCallbackRunnable(FragmentTransitions.FragmentListener callbackInfo,
                             Fragment fragment, FragmentArguments fragmentState) {
        this.callback = callbackInfo;
        this.fragment = fragment;
        this.fragmentState = fragmentState;
    }

    /**
     * callback must be a FragmentTransitionCallback, or run throws ClassCastException.
     */
    @Override
    public void run() {
        ((FragmentTransitionCallback) this.callback).onComplete(fragment, fragmentState);
    }
}
