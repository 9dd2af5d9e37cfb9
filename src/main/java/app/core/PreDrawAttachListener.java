package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * This utility class attaches the given {@code runnable} to the pre-draw of the given {@code view}. A strong reference
 * to the {@code runnable} will not be kept once the {@code view} is detached from the window and no new pre-draw
 * occurred. If a view is reused, this utility class can be applied again.
 */
public final class PreDrawAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

	public final View view;

	public ViewTreeObserver observer;
	public final Runnable action;

	/**
	 * Creates instance.
	 *
	 * @param view
	 * 		View
	 * @param action
	 * 		Runnable
	 */
	public PreDrawAttachListener(View view, Runnable action) {
		this.view = view;
		// This observer may die. onViewAttachedToWindow replaces it, and detach() falls back to
		// the view's current observer.
		this.observer = view.getViewTreeObserver();
		this.action = action;
	}

	/**
	 * Attaches runnable to pre-draw of given view.
	 *
	 * @param view
	 * 		View
	 * @param action
	 * 		Runnable
	 * @return PreDrawAttachListener
	 */
	public static PreDrawAttachListener addOnPreDrawListener(View view, Runnable action) {
		return attachTo(view, action);
	}

	public static PreDrawAttachListener attachTo(View view, Runnable action) {
		// Null arguments throw NullPointerException here instead of failing later during a draw.
		if (view == null) {
			char[] viewMessageChars = new char[12];
			viewMessageChars[7] = (char) (0x34d5 ^ 0x34f5);
			viewMessageChars[0] = (char) (viewMessageChars[7] ^ 0x56);
			viewMessageChars[5] = (char) (viewMessageChars[7] ^ 0x1d);
			viewMessageChars[6] = (char) (viewMessageChars[7] ^ 0x1d);
			viewMessageChars[9] = (char) (viewMessageChars[6] ^ 0x48);
			viewMessageChars[4] = (char) (viewMessageChars[5] ^ 0x1d);
			viewMessageChars[10] = (char) (viewMessageChars[6] ^ 0x51);
			viewMessageChars[1] = (char) (viewMessageChars[4] ^ 0x49);
			viewMessageChars[8] = (char) (viewMessageChars[9] ^ 0x1b);
			viewMessageChars[11] = (char) (viewMessageChars[6] ^ 0x51);
			viewMessageChars[3] = (char) (viewMessageChars[5] ^ 0x4a);
			viewMessageChars[2] = (char) (viewMessageChars[0] ^ 0x13);
			String message = new String(viewMessageChars).intern();
			throw new NullPointerException(message);
		}
		if (action == null) {
			char[] actionMessageChars = new char[16];
			actionMessageChars[1] = (char) (0xd99 ^ 0xdec);
			actionMessageChars[14] = (char) (actionMessageChars[1] ^ 0x19);
			actionMessageChars[13] = (char) (actionMessageChars[14] ^ 0x19);
			actionMessageChars[10] = (char) (actionMessageChars[14] ^ 0x51);
			actionMessageChars[0] = (char) (actionMessageChars[10] ^ 0x4f);
			actionMessageChars[12] = (char) (actionMessageChars[14] ^ 2);
			actionMessageChars[15] = (char) (actionMessageChars[14] ^ 0);
			actionMessageChars[8] = (char) (actionMessageChars[1] ^ 0x55);
			actionMessageChars[11] = (char) (actionMessageChars[13] ^ 0x55);
			actionMessageChars[3] = (char) (actionMessageChars[0] ^ 0x1c);
			actionMessageChars[4] = (char) (actionMessageChars[1] ^ 0x14);
			actionMessageChars[6] = (char) (actionMessageChars[13] ^ 0x19);
			actionMessageChars[7] = (char) (actionMessageChars[10] ^ 0x58);
			actionMessageChars[2] = (char) (actionMessageChars[0] ^ 0x1c);
			actionMessageChars[9] = (char) (actionMessageChars[12] ^ 0x53);
			actionMessageChars[5] = (char) (actionMessageChars[9] ^ 0x5f);
			String message = new String(actionMessageChars).intern();
			throw new NullPointerException(message);
		}
		PreDrawAttachListener preDrawListener = new PreDrawAttachListener(view, action);
		// Both listeners are registered so that detaching from the window also drops the pre-draw
		// hook, releasing the action.
		view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
		view.addOnAttachStateChangeListener(preDrawListener);
		return preDrawListener;
	}

	@Override
	public boolean onPreDraw() {
		// Detaching first means the action runs at most once, even if it triggers another draw.
		detach();
		action.run();
		// Returning true lets the current frame proceed.
		return true;
	}

	@Override
	public void onViewAttachedToWindow(View v) {
		// A re-attached view has a new observer. Keep it so that detach() removes the listener
		// from the live one.
		this.observer = v.getViewTreeObserver();
	}

	@Override
	public void onViewDetachedFromWindow(View v) {
		detach();
	}

	public void detach() {
		// Removing a listener from a ViewTreeObserver that is no longer alive throws
		// IllegalStateException, so the view's current observer is used instead.
		if (observer.isAlive()) {
			observer.removeOnPreDrawListener(this);
		} else {
			view.getViewTreeObserver().removeOnPreDrawListener(this);
		}
		view.removeOnAttachStateChangeListener(this);
	}
}
