/*
 * Asynchronous source of a bitmap bounded by a maximum size and of a count, with a readiness flag
 * and a priority.
 */
package app.core;

import android.graphics.Bitmap;

public interface ImageFetcher {
	void fetchImage(PixelSize maxSize, ResultCallback4<Bitmap, Exception> callback);

	boolean isReady();

    void fetchCount(ResultCallback4<Integer,Exception> callback);

	int getPriority();      
}
