/*
 * Holds a loader's id and lifecycle flags, and hands finished results to a registered listener
 * that deliverResult treats as a LoaderRegistry.LoaderResultHandler. Content changes arrive
 * through ForceLoadContentObserver, which calls onContentChanged. A started loader reloads at
 * once, while a stopped one only records the change in contentChanged. toString and dump report
 * the id, listener and flags for debugging.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ContentLoader<D> {
	public Context context;
	public boolean abandoned = false;
	/**
	 * Set when content changed while the loader was not started, so that change is still recorded.
	 */
	public boolean contentChanged = false;
	public int id;
	public ContentLoader.OnLoadCompleteListener<D> listener;
	public boolean processingChange = false;
	/**
	 * A new loader counts as reset until something clears this flag.
	 */
	public boolean reset = true;
	public boolean started = false;

	public ContentLoader(Context context) {
		// Keeps the application context, so the loader holds no reference to the Context passed
		// in.
		this.context = context.getApplicationContext();
	}

	public void deliverResult(D data) {
		// The listener is read once, so the null check and the cast act on the same object.
		ContentLoader.OnLoadCompleteListener ll = this.listener;

		// With no listener registered, the result is dropped.
		if (ll != null) {
			// The cast throws ClassCastException if the listener is any other
			// OnLoadCompleteListener implementation.
			LoaderRegistry.LoaderResultHandler<D> handler = (LoaderRegistry.LoaderResultHandler<D>) ll;

			// Results are set directly on the main thread and posted from any other thread
			if (Looper.myLooper() == Looper.getMainLooper()) {
				handler.setResult(data);
			} else {
				handler.postResult(data);
			}
		}
	}

	public boolean onCancelLoad() {
		throw null;
	}

	public void onContentChanged() {
		// A started loader reloads right away through onForceLoad and leaves contentChanged
		// untouched.
		if (started) {
			onForceLoad();
			return;
		}

		// A loader that is not started only records the change.
		contentChanged = true;
	}

	public void onForceLoad() {
		throw null;
	}

	public void onReset() {
		throw null;
	}

	public void onStartLoading() {
		throw null;
	}

	public void onStopLoading() {
		throw null;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		// DrawableUnwrapper.appendTo writes this loader's prefix text. A four-char label built
		// from the char table follows, then StringHelper.appendIntString adds the id with a
		// one-char suffix.
		DrawableUnwrapper.appendTo(this, sb);
		char[] chars = new char[4];
		chars[0] = (char) (0x169b ^ 0x16bb);
		chars[1] = (char) (chars[0] ^ 0x49);
		chars[2] = (char) (chars[0] ^ 0x44);
		chars[3] = (char) (chars[0] ^ 0x1d);
		sb.append(new String(chars).intern());
		char[] chars2 = new char[1];
		chars2[0] = (char) (0xffffb491 ^ 0xffffb4ec);
		return StringHelper.appendIntString(sb, id, new String(chars2).intern());
	}

	/**
	 * Writes prefix-indented lines. The id and listener are always written, the started, changed
	 * and processing flags only when any of them is true, and the abandoned and reset flags only
	 * when either is true. Each label is built from a char table and interned before it is
	 * printed.
	 */
	@Deprecated
	public void dump(String prefix, FileDescriptor fd, PrintWriter writer,
			String[] args) {
		writer.print(prefix);
		char[] chars = new char[4];
		chars[0] = (char) (0xffff9b17 ^ 0xffff9b7a);
		chars[3] = (char) (chars[0] ^ 0x50);
		chars[2] = (char) (chars[0] ^ 9);
		chars[1] = (char) (chars[0] ^ 0x24);
		writer.print(new String(chars).intern());
		writer.print(id);
		chars = new char[11];
		chars[3] = (char) (0x386f ^ 0x3806);
		chars[9] = (char) (chars[3] ^ 0x1b);
		chars[7] = (char) (chars[3] ^ 7);
		chars[6] = (char) (chars[3] ^ 0xc);
		chars[0] = (char) (chars[7] ^ 0x4e);
		chars[4] = (char) (chars[3] ^ 0x1a);
		chars[10] = (char) (chars[4] ^ 0x4e);
		chars[1] = (char) (chars[0] ^ 0x4d);
		chars[5] = (char) (chars[4] ^ 7);
		chars[2] = (char) (chars[7] ^ 0x22);
		chars[8] = (char) (chars[0] ^ 0x45);
		writer.print(new String(chars).intern());
		writer.println(this.listener);

		// Skipped when all three flags are false.
		if (started || contentChanged || processingChange) {
			writer.print(prefix);
			chars = new char[9];
			chars[0] = (char) (0xffffabf0 ^ 0xffffab9d);
			chars[8] = (char) (chars[0] ^ 0x50);
			chars[5] = (char) (chars[0] ^ 0x19);
			chars[6] = (char) (chars[5] ^ 0x11);
			chars[2] = (char) (chars[8] ^ 0x49);
			chars[1] = (char) (chars[6] ^ 0x36);
			chars[7] = (char) (chars[0] ^ 9);
			chars[4] = (char) (chars[7] ^ 0x16);
			chars[3] = (char) (chars[8] ^ 0x5c);
			writer.print(new String(chars).intern());
			writer.print(started);
			chars = new char[17];
			chars[13] = (char) (0xffffffd7 ^ 0xffffffb0);
			chars[1] = (char) (chars[13] ^ 0xa);
			chars[12] = (char) (chars[1] ^ 3);
			chars[4] = (char) (chars[13] ^ 9);
			chars[15] = (char) (chars[12] ^ 0xa);
			chars[2] = (char) (chars[12] ^ 0x2d);
			chars[11] = (char) (chars[15] ^ 5);
			chars[8] = (char) (chars[12] ^ 0x1a);
			chars[16] = (char) (chars[1] ^ 0x50);
			chars[9] = (char) (chars[11] ^ 0x22);
			chars[6] = (char) (chars[16] ^ 0x58);
			chars[14] = (char) (chars[16] ^ 0x58);
			chars[3] = (char) (chars[13] ^ 8);
			chars[0] = (char) (chars[11] ^ 0x41);
			chars[10] = (char) (chars[9] ^ 0x2b);
			chars[5] = (char) (chars[8] ^ 0);
			chars[7] = (char) (chars[9] ^ 0x2d);
			writer.print(new String(chars).intern());
			writer.print(contentChanged);
			chars = new char[19];
			chars[3] = (char) (0xfffff7a6 ^ 0xfffff7d4);
			chars[16] = (char) (chars[3] ^ 0x15);
			chars[5] = (char) (chars[3] ^ 0x11);
			chars[7] = (char) (chars[5] ^ 0x10);
			chars[14] = (char) (chars[3] ^ 0x13);
			chars[8] = (char) (chars[3] ^ 1);
			chars[0] = (char) (chars[16] ^ 0x47);
			chars[11] = (char) (chars[14] ^ 6);
			chars[15] = (char) (chars[11] ^ 9);
			chars[17] = (char) (chars[15] ^ 0xb);
			chars[6] = (char) (chars[0] ^ 0x45);
			chars[2] = (char) (chars[7] ^ 0x23);
			chars[4] = (char) (chars[2] ^ 0x3f);
			chars[12] = (char) (chars[0] ^ 0x63);
			chars[13] = (char) (chars[3] ^ 0x1a);
			chars[18] = (char) (chars[13] ^ 0x55);
			chars[10] = (char) (chars[4] ^ 1);
			chars[9] = (char) (chars[14] ^ 8);
			chars[1] = (char) (chars[4] ^ 2);
			writer.print(new String(chars).intern());
			writer.println(processingChange);
		}

		// Also printed for a new loader, because reset starts true.
		if (abandoned || reset) {
			writer.print(prefix);
			chars = new char[11];
			chars[8] = (char) (0x3e44 ^ 0x3e21);
			chars[3] = (char) (chars[8] ^ 4);
			chars[4] = (char) (chars[3] ^ 0xf);
			chars[5] = (char) (chars[8] ^ 1);
			chars[10] = (char) (chars[5] ^ 0x59);
			chars[0] = (char) (chars[10] ^ 0x50);
			chars[7] = (char) (chars[10] ^ 0x53);
			chars[2] = (char) (chars[3] ^ 3);
			chars[1] = (char) (chars[7] ^ 0x2f);
			chars[6] = (char) (chars[1] ^ 0x2e);
			chars[9] = (char) (chars[10] ^ 0x59);
			writer.print(new String(chars).intern());
			writer.print(abandoned);
			chars = new char[8];
			chars[4] = (char) (0xffffbd3c ^ 0xffffbd4f);
			chars[5] = (char) (chars[4] ^ 0x16);
			chars[3] = (char) (chars[4] ^ 0x16);
			chars[0] = (char) (chars[5] ^ 0x45);
			chars[7] = (char) (chars[3] ^ 0x58);
			chars[6] = (char) (chars[4] ^ 7);
			chars[2] = (char) (chars[6] ^ 0x26);
			chars[1] = (char) (chars[5] ^ 8);
			writer.print(new String(chars).intern());
			writer.println(reset);
		}
	}

	/**
	 * Forwards every content notification to onContentChanged, including ones the loader causes
	 * itself. The no-argument Handler binds to the looper of the constructing thread, so that
	 * thread must have a Looper.
	 */
	public final class ForceLoadContentObserver extends ContentObserver {
		public ForceLoadContentObserver() {
			super(new Handler());
		}

		public boolean deliverSelfNotifications() {
			return true;
		}

		public void onChange(boolean selfChange) {
			onContentChanged();
		}
	}

	/**
	 * Has no methods. deliverResult needs the registered instance to be a
	 * LoaderRegistry.LoaderResultHandler as well.
	 */
	public interface OnLoadCompleteListener<D> {
	}
}
