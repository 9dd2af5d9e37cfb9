/*
 * Picks or loads Typefaces. selectBestMatch scores each FontInfo against the weight and slant
 * asked for in the style bits. The two create methods copy font data into a temp file and load a
 * Typeface from it. They return null when there is no temp file, the copy fails or loading throws,
 * and they delete the file afterwards.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;

public class TypefaceLoader {

    public ConcurrentHashMap<Long, InterceptorChain> cache = new ConcurrentHashMap<>();

    public FontInfo selectBestMatch(FontInfo[] fonts, int style) {
        // Style bit 1 asks for bold (weight 700) and bit 2 for italic; without bit 1 the target is
        // 400.
        boolean regular = (style & 1) == 0;
        int targetWeight = regular ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        FontInfo[] candidates = fonts;
        int count = fonts.length;

        for (int index = 0; index < count; ++index) {
            FontInfo font = candidates[index];
            // Weight distance counts double and a slant mismatch adds 1, so weight dominates.
            // Example: target 700 upright; 600 upright scores 200, 700 italic scores 1 and wins.
            int score = Math.abs(font.getWeight() - targetWeight) * 2;
            boolean italicMismatch = font.isItalic() == italic ? false : true;
            score += italicMismatch ? 1 : 0;
            // A strict comparison keeps the earliest font on ties; an empty array returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }

        return best;
    }

    public Typeface createFromStream(Context context, InputStream stream) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        } else {
            Typeface typeface;
            try {
                // A failed copy gives null, and a RuntimeException while loading also returns
                // null.
                if (TypefaceCompatUtil.copyToFile(tempFile, stream)) {
                    typeface = Typeface.createFromFile(tempFile.getPath());

                    return typeface;
                }

                typeface = null;
            } catch (RuntimeException e) {
                return null;
            } finally {
                // Runs on every path, including the return right after the Typeface is created.
                tempFile.delete();
            }

            return typeface;
        }
    }

    /**
     * Same temp-file flow as createFromStream, but the data is copied from the resource with the
     * given id.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        } else {
            Typeface typeface;
            try {
                if (TypefaceCompatUtil.copyToFile(tempFile, resources, id)) {
                    typeface = Typeface.createFromFile(tempFile.getPath());

                    return typeface;
                }

                typeface = null;
            } catch (RuntimeException e) {
                return null;
            } finally {
                tempFile.delete();
            }

            return typeface;
        }
    }

    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts, int style) {
        throw null;
    }

    public Typeface createFromFamilyXml(Context context, InterceptorChain fam, Resources res, int id) {
        throw null;
    }

}
