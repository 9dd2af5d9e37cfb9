/*
 * Two Context-based fetches: fetchCount delivers an Integer or an Exception through a callback;
 * fetchInto takes a PixelSize and a Callback.
 */
package app.core;

import android.content.Context;

public interface Downloader {

 public interface Callback {
 }

 public void fetchCount(Context context, ResultCallback4<Integer, Exception> callback);

 public void fetchInto(Context context, PixelSize size, Callback callback);
}
