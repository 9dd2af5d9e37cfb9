/*
 * Builds Typefaces with the platform Font and FontFamily builders, which were added in API level
 * 29. Fonts come from three sources: font-provider results opened through the ContentResolver, a
 * single font resource, and the entries of a font family definition. Each path seeds one
 * FontFamily.Builder with the first font that loads, adds the rest, and skips fonts that fail with
 * IOException. If nothing loaded it returns null; otherwise it wraps the family in a
 * CustomFallbackBuilder with a style taken from the style bits. selectBestMatch never returns a
 * match.
 */
package app.core;

import androidx.core.provider.FontsContractCompat;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FontLoader2 extends TypefaceLoader {
    /**
     * Returns a one-character array whose character is the fixed constant XORed with mask.
     */
    private char[] charFromMask(int mask) {
        return new char[]{(char) (0xffff9bbf ^ mask)};
    }

    @Override
    public FontsContractCompat.FontInfo selectBestMatch(FontsContractCompat.FontInfo[] fonts, int style) {
        char[] cArr = new char[44];
        cArr[41] = (char) (0xffff8eb2 ^ 0xffff8ed7);
        cArr[43] = (char) (cArr[41] ^ 0x4b);
        cArr[13] = (char) (cArr[41] ^ 0xc);
        cArr[3] = (char) (cArr[41] ^ 0xb);
        cArr[7] = (char) (cArr[41] ^ 0x10);
        cArr[12] = (char) (cArr[43] ^ 0x46);
        cArr[10] = (char) (cArr[7] ^ 0x55);
        cArr[27] = (char) (cArr[7] ^ 0x55);
        cArr[38] = (char) (cArr[10] ^ 0x4c);
        cArr[37] = (char) (cArr[7] ^ 0x55);
        cArr[42] = (char) (cArr[38] ^ 0x1e);
        cArr[5] = (char) (cArr[27] ^ 0x54);
        cArr[40] = (char) (cArr[37] ^ 0x54);
        cArr[17] = (char) (cArr[10] ^ 0x55);
        cArr[21] = (char) (cArr[3] ^ 7);
        cArr[26] = (char) (cArr[21] ^ 7);
        cArr[23] = (char) (cArr[26] ^ 0);
        cArr[14] = (char) (cArr[27] ^ 0x53);
        cArr[20] = (char) (cArr[10] ^ 0x54);
        cArr[11] = (char) (cArr[41] ^ 0x11);
        cArr[36] = (char) (cArr[26] ^ 0x1c);
        cArr[25] = (char) (cArr[38] ^ 5);
        cArr[39] = (char) (cArr[23] ^ 0xf);
        cArr[35] = (char) (cArr[43] ^ 0x41);
        cArr[19] = (char) (cArr[3] ^ 0xd);
        cArr[22] = (char) (cArr[40] ^ 0x1b);
        cArr[8] = (char) (cArr[7] ^ 6);
        cArr[2] = (char) (cArr[23] ^ 0x4e);
        cArr[15] = (char) (cArr[38] ^ 0x4c);
        cArr[0] = (char) (cArr[10] ^ 0x64);
        cArr[16] = (char) (cArr[0] ^ 0x22);
        cArr[9] = (char) (cArr[8] ^ 0x16);
        cArr[29] = (char) (cArr[13] ^ 0x39);
        cArr[4] = (char) (cArr[26] ^ 1);
        cArr[32] = (char) (cArr[16] ^ 0x54);
        cArr[33] = (char) (cArr[15] ^ 0x19);
        cArr[28] = (char) (cArr[41] ^ 0x24);
        cArr[1] = (char) (cArr[37] ^ 0x4f);
        cArr[18] = (char) (cArr[19] ^ 0xd);
        cArr[31] = (char) (cArr[41] ^ 0x45);
        cArr[30] = (char) (cArr[15] ^ 0x69);
        cArr[34] = (char) (cArr[23] ^ 0x4e);
        cArr[6] = (char) (cArr[5] ^ 0x54);
        cArr[24] = (char) (cArr[33] ^ 0x19);
        throw new RuntimeException(new String(cArr).intern());
    }

    @Override
    public Typeface createFromFontInfo(Context ctx, CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] fonts, int style) {
        ContentResolver cr = ctx.getContentResolver();
        FontFamily.Builder familyBuilder = null;
        for (FontsContractCompat.FontInfo font : fonts) {
            try {
                Uri uri = font.getUri();
                // The computed mask goes through charFromMask to form the single-character mode
                // string passed to openFileDescriptor.
                char[] modeChars = charFromMask(52536816 - -242415178 - 109);
                ParcelFileDescriptor fd = cr.openFileDescriptor(uri, new String(modeChars).intern(), cancellationSignal);
                // A null descriptor skips this font without failing the others.
                if (fd != null) {
                    try {
                        // Weight and TTC index come straight from the FontInfo, and slant is 1
                        // only when the font is italic.
                        Font platformFont = new Font.Builder(fd).setWeight(font.getWeight()).setSlant(font.isItalic() ? 1 : 0).setTtcIndex(font.getTtcIndex()).build();
                        // FontFamily.Builder needs a font in its constructor, so the first loaded
                        // font creates the builder and later fonts are added to it.
                        if (familyBuilder == null) {
                            familyBuilder = new FontFamily.Builder(platformFont);
                        } else {
                            familyBuilder.addFont(platformFont);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable rethrown) {
                            try {
                                fd.close();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                            throw rethrown;
                        }
                    }
                }
                // The descriptor is closed after each successfully built font.
                if (fd != null) {
                    fd.close();
                }
            } catch (IOException e) {
                // fonts that cannot be opened are skipped
            }
        }
        // Null is returned when no font was loaded, which includes an empty fonts array.
        if (familyBuilder == null) {
            return null;
        }
        // Bit 1 selects weight 700 rather than 400, and bit 2 selects italic slant. Example: style
        // 3 gives 700 italic, and style 0 gives 400 upright.
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle).build();
    }

    @Override
    public Typeface createFromResources(Context ctx, Resources res, int id, String path, int style) {
        FontFamily family;
        FontStyle fontStyle;
        try {
            // Loads one font from resource id into a single-font family. An IOException returns
            // null, and the style bits map as in createFromFontInfo.
            FontFamily.Builder familyBuilder = new FontFamily.Builder(new Font.Builder(res, id).build());
            family = familyBuilder.build();
            int i = 700;
            if ((style & 1) == 0) {
                i = 400;
            }
            int weight = i;
            int slant = (style & 2) != 0 ? 1 : 0;
            fontStyle = new FontStyle(weight, slant);
        } catch (IOException e) {
            return null;
        }
        return new Typeface.CustomFallbackBuilder(family).setStyle(fontStyle).build();
    }

    @Override
    public Typeface createFromFamilyXml(Context ctx, InterceptorChain family, Resources resources, int style) {
        FontFamily.Builder familyBuilder = null;
        // Each entry supplies a resource id, weight, italic flag, TTC index and variation
        // settings, and any entry that throws IOException is left out of the family.
        for (ChainElement font : family.interceptors) {
            try {
                Font platformFont = new Font.Builder(resources, font.resourceId).setWeight(font.weight).setSlant(font.italic ? 1 : 0).setTtcIndex(font.ttcIndex).setFontVariationSettings(font.variationSettings).build();
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(platformFont);
                } else {
                    familyBuilder.addFont(platformFont);
                }
            } catch (IOException e) {
                // fonts that cannot be loaded are skipped
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle).build();
    }
}
