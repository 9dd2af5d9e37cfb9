/*
 * Abstract fragment host that keeps the owning activity, the same object as its context, a handler
 * and a fragment manager of its own. The constructor checks the activity and the handler with
 * requireNonNull. Each check gets a failure message built in place. Subclasses supply how a
 * fragment is started for a result and how the host is released.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainer;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragmentHost<E> extends FragmentContainer {
	public final Activity activity;
	public final Context context;
	/**
	 * Each host creates its own TypedBase instance as its fragment manager.
	 */
	public final FragmentManager loaders = new TypedBase();
	public final Handler handler;

	public BaseFragmentHost(FragmentActivity activity) {
		// The no-argument Handler binds to the looper of the thread running this constructor, so
		// the host must be built on a thread that has one.
		Handler handler = new Handler();
		this.activity = activity;
		// Builds a 15-character message by XOR steps, each character derived from one set earlier;
		// the string only serves as the failure message of the null check below.
		char[] chars = new char[15];
		chars[12] = (char) (0xffffaf9e ^ 0xffffafeb);
		chars[6] = (char) (chars[12] ^ 1);
		chars[14] = (char) (chars[6] ^ 0x18);
		chars[4] = (char) (chars[12] ^ 0x10);
		chars[0] = (char) (chars[14] ^ 0xf);
		chars[7] = (char) (chars[14] ^ 0x4c);
		chars[11] = (char) (chars[7] ^ 0x4e);
		chars[1] = (char) (chars[4] ^ 0xa);
		chars[8] = (char) (chars[7] ^ 0x1d);
		chars[5] = (char) (chars[6] ^ 0xc);
		chars[13] = (char) (chars[14] ^ 0);
		chars[2] = (char) (chars[12] ^ 0x1b);
		chars[3] = (char) (chars[13] ^ 0x18);
		chars[9] = (char) (chars[2] ^ 0x53);
		chars[10] = (char) (chars[9] ^ 0x1d);
		// The activity is checked before context is assigned, so a null activity stops
		// construction here.
		DrawableUnwrapper.requireNonNull((Object) activity, (Object) new String(chars).intern());
		// context and activity always refer to the same object.
		context = activity;
		// A second message, built the same way, serves the handler check.
		char[] otherChars = new char[15];
		otherChars[1] = (char) (0x1130 ^ 0x1151);
		otherChars[9] = (char) (otherChars[1] ^ 0x5c);
		otherChars[11] = (char) (otherChars[1] ^ 0xf);
		otherChars[6] = (char) (otherChars[11] ^ 0x1c);
		otherChars[5] = (char) (otherChars[6] ^ 0x17);
		otherChars[3] = (char) (otherChars[11] ^ 0xa);
		otherChars[2] = (char) (otherChars[6] ^ 0x1c);
		otherChars[12] = (char) (otherChars[2] ^ 0x1b);
		otherChars[4] = (char) (otherChars[6] ^ 0x1e);
		otherChars[7] = (char) (otherChars[9] ^ 0x1d);
		otherChars[14] = (char) (otherChars[12] ^ 0x19);
		otherChars[0] = (char) (otherChars[12] ^ 0x1d);
		otherChars[10] = (char) (otherChars[14] ^ 0x4c);
		otherChars[13] = (char) (otherChars[3] ^ 8);
		otherChars[8] = (char) (otherChars[2] ^ 0x53);
		DrawableUnwrapper.requireNonNull(handler, new String(otherChars).intern());
		this.handler = handler;
	}

	/**
	 * Subclasses decide how a fragment is started with the given intent, request code and options
	 * bundle.
	 */
	public abstract void startFragmentForResult(Fragment fragment, @SuppressLint("UnknownNullness") Intent intent, int requestCode, Bundle data);

	public abstract void release();
}
