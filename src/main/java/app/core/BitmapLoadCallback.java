package app.core;

import android.graphics.Bitmap;

/**
 * 
 * Stores a loaded image in its holder and passes the bitmap on to the callback
 *
 */
public class BitmapLoadCallback implements ResultCallback4 {

	/**
	 * The bitmap holder in which the result should be saved
	 */
	public final BitmapLoader holder;

	/**
	 * Callback for notifying result
	 */
	public final Downloader.Callback callback;

	/**
	 * The callback must be an ImageLoadHandler, since every result path casts it to that type.
	 */
	public BitmapLoadCallback(final BitmapLoader holder,
			final Downloader.Callback callback) {
		this.holder = holder;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object parsedResult) {
		final ImageData imgData = (ImageData) parsedResult;
		// Caches the parsed image on the holder before notifying, so the listener sees the holder
		// already filled.
		holder.cachedBitmap = imgData;
		((ImageLoadHandler) callback).onLoaded(imgData.toBitmap(), holder.source.requestCode);
	}

	/**
	 * Failure is reported as a null bitmap with request code 0, so receivers must accept null.
	 */
	@Override
	public void onError(Exception error) {
		((ImageLoadHandler) callback).onLoaded(null, 0);
	}

	@Override
	public void onFinished() {
		((ImageLoadHandler) callback).onLoaded(null, 0);
	}

}
