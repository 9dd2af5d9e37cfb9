/*
 * Receives media scanner completion callbacks; on each one it joins the text from
 * StringDecoder.decode(966) with the scanned file's URI into a local string.
 */
package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.nativebridge.StringDecoder;

public class MediaScanCompletionListener implements
		MediaScannerConnection.OnScanCompletedListener {

	public MediaScanCompletionListener(StorageHelper storageHelper) {
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		String name = StringDecoder.decode(966) + uri;
	}

}
