/*
 * Creates typefaces from font resources, font families and existing typefaces, using a
 * platform-specific loader chosen once when the class is initialised. Family and resource loads
 * that succeed are stored in a shared cache keyed by resource package, id and style; null results
 * are not cached. FontSpan families go through a font file loader, and XML families go through the
 * chosen loader. For XML families the outcome is reported to an optional callback on a given
 * handler.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

@SuppressLint({"NewApi"})
public class TypefaceCompat {
    // Set once in the static initialiser and used by every XML-family and resource load; it is
    // static, so one loader serves the whole process.
    public static TypefaceLoader loader;
    // Created with 16 as its constructor argument; every key comes from createCacheKey.
    public static final CacheMap<String, Typeface> typefaceCache;

    static {
        char[] messageChars;
        char[] tagChars;
        // Checks run from the newest API level down, so each device gets the first match: 29 and
        // up, 28, 26 to 27, 24 to 25, then anything older.
        if (Build.VERSION.SDK_INT >= 29) {
            loader = new FontLoader2();
        } else if (Build.VERSION.SDK_INT >= 28) {
            loader = new TypefaceReflector();
        } else if (Build.VERSION.SDK_INT >= 26) {
            loader = new FontLoader();
        } else {
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and 25 the reflective loader is used only when its cachedField is set;
                // otherwise a warning is logged and the fallback loader is chosen.
                if (ReflectionFontLoader.cachedField == null) {
                    // The tag is built character by character; each entry derives from an earlier
                    // one by XOR, so the assignments must keep this order or later characters come
                    // out wrong.
                    tagChars = new char[23];
                    tagChars[11] = (char) (0xffff9b0b ^ 0xffff9b7b);
                    tagChars[21] = (char) (tagChars[11] ^ 0);
                    tagChars[4] = (char) (tagChars[21] ^ 0x16);
                    tagChars[17] = (char) (tagChars[4] ^ 0x54);
                    tagChars[2] = (char) (tagChars[11] ^ 0);
                    tagChars[13] = (char) (tagChars[2] ^ 4);
                    tagChars[6] = (char) (tagChars[13] ^ 0x17);
                    tagChars[20] = (char) (tagChars[11] ^ 0x1d);
                    tagChars[14] = (char) (tagChars[11] ^ 0x31);
                    tagChars[12] = (char) (tagChars[4] ^ 7);
                    tagChars[22] = (char) (tagChars[20] ^ 1);
                    tagChars[7] = (char) (tagChars[20] ^ 8);
                    tagChars[9] = (char) (tagChars[13] ^ 0x1b);
                    tagChars[10] = (char) (tagChars[7] ^ 8);
                    tagChars[0] = (char) (tagChars[12] ^ 0x35);
                    tagChars[8] = (char) (tagChars[2] ^ 0x33);
                    tagChars[3] = (char) (tagChars[11] ^ 0x15);
                    tagChars[5] = (char) (tagChars[17] ^ 0x53);
                    tagChars[19] = (char) (tagChars[6] ^ 0x2a);
                    tagChars[1] = (char) (tagChars[5] ^ 0x18);
                    tagChars[16] = (char) (tagChars[20] ^ 4);
                    tagChars[15] = (char) (tagChars[2] ^ 0);
                    tagChars[18] = (char) (tagChars[19] ^ 0x7d);
                    String tag = new String(tagChars).intern();
                    // The 78-character warning message is built the same way, then both strings
                    // are interned and passed to Log.w.
                    messageChars = new char[78];
                    messageChars[40] = (char) (0x7c5c ^ 0x7c33);
                    messageChars[61] = (char) (messageChars[40] ^ 0x16);
                    messageChars[7] = (char) (messageChars[40] ^ 0x1b);
                    messageChars[51] = (char) (messageChars[7] ^ 0x1f);
                    messageChars[69] = (char) (messageChars[51] ^ 0xe);
                    messageChars[39] = (char) (messageChars[40] ^ 7);
                    messageChars[22] = (char) (messageChars[7] ^ 7);
                    messageChars[10] = (char) (messageChars[51] ^ 8);
                    messageChars[38] = (char) (messageChars[51] ^ 0x1f);
                    messageChars[42] = (char) (messageChars[69] ^ 0x16);
                    messageChars[17] = (char) (messageChars[42] ^ 0x53);
                    messageChars[70] = (char) (messageChars[61] ^ 0x17);
                    messageChars[9] = (char) (messageChars[22] ^ 0x53);
                    messageChars[76] = (char) (messageChars[42] ^ 0x1d);
                    messageChars[23] = (char) (messageChars[38] ^ 7);
                    messageChars[2] = (char) (messageChars[39] ^ 9);
                    messageChars[58] = (char) (messageChars[61] ^ 0x1e);
                    messageChars[13] = (char) (messageChars[10] ^ 0xf);
                    messageChars[8] = (char) (messageChars[61] ^ 0x16);
                    messageChars[31] = (char) (messageChars[17] ^ 0x56);
                    messageChars[1] = (char) (messageChars[13] ^ 2);
                    messageChars[62] = (char) (messageChars[17] ^ 0);
                    messageChars[57] = (char) (messageChars[70] ^ 0xb);
                    messageChars[44] = (char) (messageChars[23] ^ 0x35);
                    messageChars[33] = (char) (messageChars[17] ^ 0x54);
                    messageChars[43] = (char) (messageChars[8] ^ 0x41);
                    messageChars[60] = (char) (messageChars[42] ^ 0x10);
                    messageChars[21] = (char) (messageChars[51] ^ 0xe);
                    messageChars[15] = (char) (messageChars[13] ^ 0xf);
                    messageChars[49] = (char) (messageChars[8] ^ 0xe);
                    messageChars[75] = (char) (messageChars[17] ^ 0x4f);
                    messageChars[74] = (char) (messageChars[9] ^ 0x49);
                    messageChars[34] = (char) (messageChars[42] ^ 0x16);
                    messageChars[20] = (char) (messageChars[8] ^ 0xc);
                    messageChars[27] = (char) (messageChars[1] ^ 0x4e);
                    messageChars[29] = (char) (messageChars[76] ^ 0x1c);
                    messageChars[66] = (char) (messageChars[76] ^ 2);
                    messageChars[63] = (char) (messageChars[15] ^ 0xa);
                    messageChars[67] = (char) (messageChars[60] ^ 6);
                    messageChars[16] = (char) (messageChars[51] ^ 0x1f);
                    messageChars[53] = (char) (messageChars[21] ^ 0x11);
                    messageChars[12] = (char) (messageChars[15] ^ 0xf);
                    messageChars[59] = (char) (messageChars[31] ^ 0x17);
                    messageChars[47] = (char) (messageChars[62] ^ 0x4c);
                    messageChars[77] = (char) (messageChars[62] ^ 0xe);
                    messageChars[4] = (char) (messageChars[39] ^ 4);
                    messageChars[41] = (char) (messageChars[77] ^ 0x4a);
                    messageChars[46] = (char) (messageChars[4] ^ 0);
                    messageChars[48] = (char) (messageChars[40] ^ 0xd);
                    messageChars[64] = (char) (messageChars[31] ^ 0x1b);
                    messageChars[45] = (char) (messageChars[57] ^ 4);
                    messageChars[26] = (char) (messageChars[74] ^ 0x10);
                    messageChars[25] = (char) (messageChars[77] ^ 0x5c);
                    messageChars[68] = (char) (messageChars[61] ^ 0x14);
                    messageChars[28] = (char) (messageChars[64] ^ 0x1d);
                    messageChars[52] = (char) (messageChars[26] ^ 0x59);
                    messageChars[32] = (char) (messageChars[2] ^ 0);
                    messageChars[11] = (char) (messageChars[8] ^ 0);
                    messageChars[0] = (char) (messageChars[76] ^ 0x3b);
                    messageChars[19] = (char) (messageChars[45] ^ 4);
                    messageChars[18] = (char) (messageChars[41] ^ 0xa);
                    messageChars[37] = (char) (messageChars[7] ^ 0x11);
                    messageChars[54] = (char) (messageChars[66] ^ 3);
                    messageChars[14] = (char) (messageChars[11] ^ 0xa);
                    messageChars[71] = (char) (messageChars[74] ^ 0x1d);
                    messageChars[36] = (char) (messageChars[22] ^ 0x1e);
                    messageChars[6] = (char) (messageChars[27] ^ 0);
                    messageChars[55] = (char) (messageChars[36] ^ 0x4d);
                    messageChars[3] = (char) (messageChars[64] ^ 0xf);
                    messageChars[5] = (char) (messageChars[40] ^ 0xa);
                    messageChars[56] = (char) (messageChars[58] ^ 0xb);
                    messageChars[24] = (char) (messageChars[47] ^ 0xd);
                    messageChars[65] = (char) (messageChars[71] ^ 4);
                    messageChars[72] = (char) (messageChars[46] ^ 0xd);
                    messageChars[73] = (char) (messageChars[48] ^ 0x16);
                    messageChars[30] = (char) (messageChars[63] ^ 0);
                    messageChars[35] = (char) (messageChars[20] ^ 0x43);
                    messageChars[50] = (char) (messageChars[40] ^ 0xc);
                    Log.w(tag, new String(messageChars).intern());
                }
                // The warning above only logs; this check alone decides which loader is installed.
                if (ReflectionFontLoader.cachedField != null) {
                    loader = new ReflectionFontLoader();
                } else {
                    loader = new FallbackFontLoader();
                }
            } else {
                // Below API 24 the fallback loader is used directly, with no warning.
                loader = new FallbackFontLoader();
            }
        }
        // Created last in the static initialiser, so it exists before any public method can use
        // it.
        typefaceCache = new CacheMap<>(16);
    }

    // Joins package name, id and style with a one-character separator built from a constant. For
    // package p, id 42 and style 1 the key is p, separator, 42, separator, 1. An unknown id makes
    // getResourcePackageName throw Resources.NotFoundException before anything is cached.
    public static String createCacheKey(Resources resources, int resourceId, int style) {
        String resourcePackageName = resources.getResourcePackageName(resourceId);
        char[] chars = {(char) (0xffff8ea2 ^ 0xffff8e8f)};
        String text = new String(chars).intern();
        return resourcePackageName + text + resourceId + text + style;
    }

    public static Typeface createFromFamily(Context context, ResultHandler2 family, Resources resources, int resourceId, int style, FontRequestCallback callback, Handler handler, boolean isBlocking) {
        Typeface typeface;
        // FontSpan families go to FontFileLoader, which receives the callback itself; this method
        // dispatches nothing to the callback on that path.
        if (family instanceof FontSpan) {
            FontSpan fontFamily = (FontSpan) family;
            // Blocking loads fall back automatically only when the family's start is 0, and are
            // limited by its end. Non-blocking loads fall back only without a callback, and pass
            // -1 as the limit. Example: blocking with start 0 and end 500 gives true and 500;
            // non-blocking with a callback gives false and -1.
            boolean autoFallback = isBlocking ? fontFamily.start == 0 : callback == null;
            int limit = isBlocking ? fontFamily.end : -1;
            typeface = FontFileLoader.load(context, fontFamily.owner, callback, handler, autoFallback, limit, style);
        } else {
            // Any family that is not a FontSpan must be an InterceptorChain, or this cast throws
            // ClassCastException.
            typeface = loader.createFromFamilyXml(context, (InterceptorChain) family, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    // Success and failure are both posted through the callback with the given
                    // handler; failure always uses code -3.
                    callback.dispatchFontLoaded(typeface, handler);
                } else {
                    callback.dispatchFontFailed(-3, handler);
                }
            }
        }
        // Both paths share the caching step; only a non-null typeface is stored, under the same
        // key format createFromResource uses.
        if (typeface != null) {
            CacheMap<String, Typeface> cacheMap = typefaceCache;
            String cacheKey = createCacheKey(resources, resourceId, style);
            cacheMap.put(cacheKey, typeface);
        }
        return typeface;
    }

    public static Typeface createFromResource(Context context, Resources resources, int resourceId, String file, int style) {
        // Resource loads take no callback, so a caller learns of failure only from a null return.
        Typeface typeface = loader.createFromResources(context, resources, resourceId, file, style);
        if (typeface != null) {
            String cacheKey = createCacheKey(resources, resourceId, style);
            typefaceCache.put(cacheKey, typeface);
        }
        return typeface;
    }

    public static Typeface createFromTypeface(Context context, Typeface typeface, int style) {
        char[] chars;
        // With a context this defers to the platform Typeface.create for the requested style; the
        // result is not cached.
        if (context != null) {
            return Typeface.create(typeface, style);
        }
        // A null context is rejected with an IllegalArgumentException whose 22-character message
        // is assembled by the same chained XOR steps as in the static initialiser.
        chars = new char[22];
        chars[14] = (char) (15409 ^ 15377);
        chars[19] = (char) (chars[14] ^ 85);
        chars[3] = (char) (chars[19] ^ 1);
        chars[16] = (char) (chars[14] ^ 69);
        chars[2] = (char) (chars[19] ^ 27);
        chars[20] = (char) (chars[16] ^ 9);
        chars[13] = (char) (chars[20] ^ 24);
        chars[0] = (char) (chars[3] ^ 55);
        chars[5] = (char) (chars[0] ^ 59);
        chars[17] = (char) (chars[3] ^ 84);
        chars[7] = (char) (chars[16] ^ 69);
        chars[18] = (char) (chars[2] ^ 0);
        chars[9] = (char) (chars[5] ^ 25);
        chars[10] = (char) (chars[20] ^ 2);
        chars[8] = (char) (chars[14] ^ 67);
        chars[6] = (char) (chars[5] ^ '\f');
        chars[15] = (char) (chars[14] ^ 66);
        chars[11] = (char) (chars[0] ^ 45);
        chars[1] = (char) (chars[18] ^ 1);
        chars[21] = (char) (chars[20] ^ 0);
        chars[4] = (char) (chars[15] ^ 7);
        chars[12] = (char) (chars[3] ^ 27);
        throw new IllegalArgumentException(new String(chars).intern());
    }
}
