/*
 * Bridges the platform MediaBrowserService child loading to a callback interface.
 * createCompatService returns a ChildrenService whose onLoadChildren wraps the platform Result in
 * a ResultHolder and forwards it to the ChildrenCallback. The static block looks up a declared
 * field of MediaBrowserService.Result by reflection and makes it accessible. If the field is
 * missing, a warning is logged and resultField stays null.
 */
package app.core;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.List;

public class MediaBrowserHelper {
    /**
     * Null when the reflective lookup failed, so users must check it before use.
     */
    public static Field resultField;

    static {
        try {
            // The field name is assembled in a char array whose entries depend on one another, so
            // the assignment order matters.
            char[] msgchars = new char[6];
            msgchars[4] = (char) (0x1ae ^ 0x1c9);
            msgchars[0] = (char) (msgchars[4] ^ 0xa);
            msgchars[5] = (char) (msgchars[4] ^ 0x14);
            msgchars[1] = (char) (msgchars[0] ^ 0x2b);
            msgchars[2] = (char) (msgchars[5] ^ 0x1f);
            msgchars[3] = (char) (msgchars[2] ^ 0xd);
            Field field = MediaBrowserService.Result.class.getDeclaredField(new String(msgchars).intern());
            resultField = field;
            // Allows later reflective reads and writes of the field despite its access modifier.
            field.setAccessible(true);
        } catch (NoSuchFieldException e) {
            char[] msgchars = new char[14];
            msgchars[1] = (char) (0x4b4a ^ 0x4b08);
            msgchars[8] = (char) (msgchars[1] ^ 0x36);
            msgchars[10] = (char) (msgchars[8] ^ 4);
            msgchars[13] = (char) (msgchars[8] ^ 0x42);
            msgchars[5] = (char) (msgchars[13] ^ 0x5b);
            msgchars[3] = (char) (msgchars[1] ^ 1);
            msgchars[6] = (char) (msgchars[3] ^ 0x33);
            msgchars[4] = (char) (msgchars[10] ^ 0x1f);
            msgchars[7] = (char) (msgchars[4] ^ 0xe);
            msgchars[9] = (char) (msgchars[8] ^ 0x35);
            msgchars[11] = (char) (msgchars[7] ^ 8);
            msgchars[0] = (char) (msgchars[9] ^ 0xc);
            msgchars[12] = (char) (msgchars[0] ^ 0x7f);
            msgchars[2] = (char) (msgchars[10] ^ 0x23);
            // The log tag is built the same way as the field name above; the exception is logged
            // with it as a warning.
            Log.w((new String(msgchars)).intern(), e);
        }
    }

    /**
     * Returns Object, so callers have to cast the result to use it as a service.
     */
    public static Object createCompatService(Context context, ChildrenCallback callback) {
        return new ChildrenService(context, callback);
    }

    public static class ChildrenService extends MediaBrowserAdapter {
        /**
         * Accepts only a ChildrenCallback, which the cast in onLoadChildren depends on.
         */
        public ChildrenService(Context context, ChildrenCallback callback) {
            super(context, callback);
        }

        @Override
        public void onLoadChildren(String id, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> parentResult, Bundle options) {
            MediaSessionCompat.a(options);
            ((ChildrenCallback) this.callback).loadChildren(id, new ResultHolder(parentResult), options);
        }
    }

    public interface ChildrenCallback extends ParcelRegistrar {
        void loadChildren(String parentId, ResultHolder result, Bundle options);
    }

    /**
     * Holds the platform Result so that callbacks can deliver the children later; the field is
     * public and can be replaced.
     */
    public static class ResultHolder {
        public MediaBrowserService.Result result;

        public ResultHolder(MediaBrowserService.Result result) {
            this.result = result;
        }

    }
}
