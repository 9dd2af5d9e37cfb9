/*
 * Chooses the document callback for a camera controller. The context itself is used if it
 * implements the callback interface, otherwise the explicitly passed callback.
 */
package app.core;

import android.content.Context;

import app.nativebridge.StringDecoder;

public class HostBinder
{
    public static void attachHost(final CameraController cameraController, final Context context, final DocumentCallback documentCallback) {
        // The context takes precedence, so a passed callback is ignored whenever the context
        // already implements DocumentCallback.
        if (context instanceof DocumentCallback) {
            cameraController.documentCallback = (DocumentCallback)context;
        }
        else {
            if (documentCallback == null) {
                throw new IllegalStateException(StringDecoder.___66(1773));
            }
            cameraController.documentCallback = documentCallback;
        }
    }
}
