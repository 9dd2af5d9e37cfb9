/*
 * Estimates whether a string reads left to right or right to left, using java.lang.Character
 * directionality codes. getExitDirection walks backwards from the end to find the direction the
 * text ends in, and getEntryDirection walks forwards to find the direction it starts in. Both use
 * the nested DirectionalityEstimator, whose index field is a cursor they share; getEntryDirection
 * advances it inline and may then hand it to previousDirectionality to walk back. Results are -1
 * for left to right, 1 for right to left and 0 when nothing decides.
 */
package app.core;

import androidx.core.text.TextUtilsCompat;
import java.util.Locale;

public final class BidiFormatter {
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    public static final Marker23 DEFAULT_DIRECTION_HEURISTIC = DirectionHeuristics.DEFAULT;
    /**
     * U+200E is the Unicode LEFT-TO-RIGHT MARK and U+200F below is the RIGHT-TO-LEFT MARK, each
     * held as a one-character string.
     */
    public static final String LRM_STRING = Character.toString('\u200E');
    public static final String RLM_STRING = Character.toString('\u200F');
    public final int flags;
    public final boolean isRtlContext;
    public final Marker23 textDirectionHeuristic;

    public static class DirectionalityEstimator {
        /**
         * 1792 is 0x700, so the table covers exactly the chars below U+0700 that the lookups check
         * before indexing it; the size and that bound must stay equal.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        public char currentChar;
        /**
         * index counts the chars still behind the cursor: backward reads use charAt(index - 1),
         * forward reads charAt(index).
         */
        public int index;
        public final boolean isHtml;
        public final int length;
        public final CharSequence text;

        static {
            for (int codePoint = 0; codePoint < 1792; codePoint++) {
                DIRECTIONALITY_TABLE[codePoint] = Character.getDirectionality(codePoint);
            }
        }

        /**
         * index starts at 0, so callers must position it first; getExitDirection sets it to length
         * before reading backwards.
         */
        public DirectionalityEstimator(CharSequence charSequence, boolean isHtml) {
            this.text = charSequence;
            this.isHtml = isHtml;
            this.length = charSequence.length();
        }

        // Directionality codes are java.lang.Character's; 12 is whitespace, 13 other neutrals.
        public byte previousDirectionality() {
            // Precondition: index > 0, or charAt(-1) throws; both callers loop only while index >
            // 0.
            this.currentChar = this.text.charAt(this.index - 1);
            // A trailing low surrogate is joined with its high half, so a valid pair moves index
            // back by 2, a lone low surrogate by 1; surrogates skip the table and the markup
            // handling.
            if (Character.isLowSurrogate(this.currentChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            char current = this.currentChar;
            byte directionality = current < '\u0700' ? DIRECTIONALITY_TABLE[current] : Character.getDirectionality(current);
            // Both static methods build the estimator with isHtml false, so they skip this markup
            // handling.
            if (this.isHtml) {
                char c = this.currentChar;
                // A '>' may close a tag: scan back to its '<' and report the whole tag as
                // whitespace, leaving index on the '<'. Reading a<b x='>'> from its end, the
                // quoted '>' is skipped and the scan stops at '<'.
                if (c == '>') {
                    int start = this.index;
                    while (this.index > 0) {
                        this.index--;
                        c = this.text.charAt(this.index);
                        this.currentChar = c;
                        if (c == '<') {
                            return 12;
                        }
                        if (c == '>') {
                            break;
                        }
                        if (c == '"' || c == '\'') {
                            char quote = this.currentChar;
                            while (this.index > 0) {
                                this.index--;
                                this.currentChar = this.text.charAt(this.index);
                                if (this.currentChar == quote) {
                                    break;
                                }
                            }
                        }
                    }
                    // Another '>' or the start came before any '<', so restore the cursor to just
                    // before this '>' and report it as a neutral.
                    this.index = start;
                    this.currentChar = '>';
                } else if (c == ';') {
                    int start = this.index;
                    while (this.index > 0) {
                        this.index--;
                        c = this.text.charAt(this.index);
                        this.currentChar = c;
                        if (c == '&') {
                            return 12;
                        }
                        if (c == ';') {
                            break;
                        }
                    }
                    this.index = start;
                    this.currentChar = ';';
                } else {
                    return directionality;
                }
                directionality = 13;
            }
            return directionality;
        }
    }

    static {
        // Static initializers run in text order, so DEFAULT_DIRECTION_HEURISTIC is already set
        // here; moving this block above that field would build both instances with null.
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_DIRECTION_HEURISTIC);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_DIRECTION_HEURISTIC);
    }

    public BidiFormatter(boolean isRtlContext, int flags, Marker23 heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = heuristic;
    }

    /**
     * Layout direction 1 is right to left (View.LAYOUT_DIRECTION_RTL); each call returns one of
     * the two shared instances.
     */
    public static BidiFormatter forLocale() {
        boolean isRtl = true;
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) != 1) {
            isRtl = false;
        }
        Marker23 heuristic = DEFAULT_DIRECTION_HEURISTIC;
        return heuristic == DEFAULT_DIRECTION_HEURISTIC ? isRtl ? DEFAULT_RTL_INSTANCE : DEFAULT_LTR_INSTANCE : new BidiFormatter(isRtl, 2, heuristic);
    }

    /**
     * The last strong char outside any embedding decides, so "abc" gives -1 from its 'c'. Read
     * backwards, PDF (18) opens a level and LRE/LRO or RLE/RLO close one;
     * lastNonEmptyEmbeddingLevel keeps the level of the last char read inside embeddings, and the
     * opener closing that level answers. For RLE a PDF: PDF makes level 1, 'a' records 1, RLE
     * returns 1. Empty or neutral-only text gives 0.
     */
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(charSequence, false);
        // Without this the loop would not run, since the constructor leaves index at 0.
        directionalityEstimator.index = directionalityEstimator.length;
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        while (directionalityEstimator.index > 0) {
            switch (directionalityEstimator.previousDirectionality()) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    // The opener of the recorded level makes the exit left to right; an opener at
                    // level 0 with nothing recorded lands here too, since both values are 0.
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * Reads forward to the first char that is strong at level 0, which answers at once, or sits
     * inside an embedding, whose level is kept in firstNonEmptyEmbeddingLevel. The answer is then
     * the latest opener's direction, or, after a PDF, the opener found walking back. For RLE a:
     * level 1 with direction 1, 'a' ends the search, result 1.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(charSequence, false);
        directionalityEstimator.index = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDir = 0;
        int embeddingLevel = 0;
        while (directionalityEstimator.index < directionalityEstimator.length && firstNonEmptyEmbeddingLevel == 0) {
            byte directionality;
            directionalityEstimator.currentChar = directionalityEstimator.text.charAt(directionalityEstimator.index);
            // Inline forward counterpart of previousDirectionality: a surrogate pair advances
            // index by 2, other chars by 1.
            if (Character.isHighSurrogate(directionalityEstimator.currentChar)) {
                int codePoint = Character.codePointAt(directionalityEstimator.text, directionalityEstimator.index);
                directionalityEstimator.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                directionalityEstimator.index++;
                char current = directionalityEstimator.currentChar;
                directionality = current < '\u0700' ? DirectionalityEstimator.DIRECTIONALITY_TABLE[current] : Character.getDirectionality(current);
                if (directionalityEstimator.isHtml) {
                    // A '<' starts a tag: read forward to its '>', skipping quoted values, and
                    // count the whole tag as whitespace.
                    if (directionalityEstimator.currentChar == '<') {
                        int pos = directionalityEstimator.index;
                        boolean closed = false;
                        while (directionalityEstimator.index < directionalityEstimator.length) {
                            char c = directionalityEstimator.text.charAt(directionalityEstimator.index);
                            directionalityEstimator.index++;
                            directionalityEstimator.currentChar = c;
                            if (c == '>') {
                                closed = true;
                                break;
                            }
                            if (c == '"' || c == '\'') {
                                char quote = directionalityEstimator.currentChar;
                                while (directionalityEstimator.index < directionalityEstimator.length) {
                                    directionalityEstimator.currentChar = directionalityEstimator.text.charAt(directionalityEstimator.index);
                                    directionalityEstimator.index++;
                                    if (directionalityEstimator.currentChar == quote) {
                                        break;
                                    }
                                }
                            }
                        }
                        if (closed) {
                            directionality = 12;
                        } else {
                            // Unterminated tag: go back to just after the '<'
                            directionalityEstimator.index = pos;
                            directionalityEstimator.currentChar = '<';
                            directionality = 13;
                        }
                    } else if (directionalityEstimator.currentChar == '&') {
                        while (directionalityEstimator.index < directionalityEstimator.length) {
                            directionalityEstimator.currentChar = directionalityEstimator.text.charAt(directionalityEstimator.index);
                            directionalityEstimator.index++;
                            if (directionalityEstimator.currentChar == ';') {
                                break;
                            }
                        }
                        directionality = 12;
                    }
                }
            }
            switch (directionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    break;
                // continue skips the assignment at the loop's end, so boundary neutrals and
                // embedding codes never end the search.
                case 9:
                    continue;
                case 14:
                case 15:
                    embeddingLevel++;
                    embeddingLevelDir = -1;
                    continue;
                case 16:
                case 17:
                    embeddingLevel++;
                    embeddingLevelDir = 1;
                    continue;
                // After a PDF the enclosing opener's direction is not tracked, so 0 here forces
                // the backward walk.
                case 18:
                    embeddingLevel--;
                    embeddingLevelDir = 0;
                    continue;
                default:
                    break;
            }
            // This stays 0 at level 0, so digits and neutrals outside embeddings let the search go
            // on.
            firstNonEmptyEmbeddingLevel = embeddingLevel;
        }
        if (firstNonEmptyEmbeddingLevel == 0) {
            return 0;
        }
        if (embeddingLevelDir != 0) {
            return embeddingLevelDir;
        }
        // Walk back from just past the found char to the opener of its level: for LRE RLE PDF a,
        // PDF raises the level to 2, RLE lowers it to 1, and LRE at level 1 returns -1.
        while (directionalityEstimator.index > 0) {
            switch (directionalityEstimator.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }
}
