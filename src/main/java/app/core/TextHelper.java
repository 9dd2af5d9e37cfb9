/*
 * Static text utilities for byte-array search, string splitting and replacement, yyyyMMdd dates,
 * escaping of ? : + ' @, and masking of account, card and authorization values in segmented
 * messages. Segments end with a quote, fields within them are split by '+', and sub-fields are
 * split by ':'. maskSensitive drives the masking: it handles HIUPD segments itself, then passes
 * the text through a chain of per-tag maskers. Each masker finds the segments that start with its
 * tag, cuts one out, rewrites chosen fields and splices it back. maskCardNumber keeps the first
 * and last four digits of a 16-digit value with eight stars between them, and maskAllButLast4 puts
 * stars before the last four characters.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class TextHelper {
    /**
     * Loaded once at class initialization from the native decoder; only its first byte is used, as
     * the byte that disqualifies a match in indexOfBytes.
     */
    public static final byte[] defaultBytes = StringDecoder.decode(288).getBytes();
    /**
     * Exactly sixteen digits; maskCardNumber also checks for length 16. The field is public and
     * not final, so reassigning it changes what counts as a card number.
     */
    public static String cardNumberPattern = "[0-9]{16}";

    public static String today() {
        return new YmdDate(Calendar.getInstance()).getValueOrNull();
    }

    /**
     * Finds needle in hay from start on; a match whose first byte follows the first of
     * {@link #defaultBytes} is skipped.
     */
    public static int indexOfBytes(byte[] hay, int start, byte[] needle) {
        // A start past the end finds nothing, except that an empty needle in an empty array at
        // start 0 matches at 0.
        if (start >= hay.length) {
            return (hay.length == 0 && start == 0 && needle.length == 0) ? 0 : -1;
        }
        // A negative start is clamped to 0, and an empty needle then matches at start.
        if (start < 0) {
            start = 0;
        }
        if (needle.length == 0) {
            return start;
        }
        byte first = needle[0];
        byte escape = defaultBytes[0];
        // max is the last index where the whole needle still fits; for example, hay "abc" with
        // needle "bc" gives max 1.
        int max = hay.length - needle.length;
        outer:
        while (true) {
            // Advance while the byte cannot start a match: either it differs from needle[0], or it
            // equals needle[0] but the byte before it is the escape byte.
            if (start <= max && (hay[start] != first || (hay[start] == first && start > 0 && hay[start - 1] == escape))) {
                start++;
                continue;
            }
            if (start > max) {
                return -1;
            }
            // Compare needle[1..] against hay[start+1..], and on a mismatch restart from start+1.
            // Tracing "abc" with "bc": start moves from 0 to 1, k takes only the value 2, hay[2]
            // 'c' equals needle[1], so 1 is returned.
            int next = start + 1;
            int end = needle.length + next - 1;
            int j = 1;
            for (int k = next; k < end; k++, j++) {
                if (hay[k] != needle[j]) {
                    start = next;
                    continue outer;
                }
            }
            return start;
        }
    }

    public static int lastIndexOfBytes(byte[] hay, int start, byte[] needle) {
        // max is negative when the needle is longer than hay; the backward scan below then returns
        // -1.
        int max = hay.length - needle.length;
        if (start < 0) {
            return -1;
        }
        if (start > max) {
            start = max;
        }
        if (needle.length == 0) {
            return start;
        }
        // Scan backward for the needle's last byte, then compare the preceding bytes backward.
        // Tracing hay "abcbc", needle "bc", start 10: start is clamped to 3, lastIndex 4 holds
        // 'c', k is 3 and limit is 2, hay[3] is 'b', so k drops to 2 and 3 is returned.
        int i = needle.length - 1;
        byte b = needle[i];
        int lastIndex = start + (needle.length - 1);
        while (true) {
            while (lastIndex >= needle.length - 1 && hay[lastIndex] != b) {
                lastIndex--;
            }
            if (lastIndex < needle.length - 1) {
                return -1;
            }
            int k = lastIndex - 1;
            int limit = k - (needle.length - 1);
            int j = i - 1;
            while (k > limit && hay[k] == needle[j]) {
                k--;
                j--;
            }
            if (k <= limit) {
                return limit + 1;
            }
            // A failed partial match retries from the next lower candidate position.
            lastIndex--;
        }
    }

    public static String removeFirst(String s, String rem) {
        // Null or empty input, or a rem that is not present, returns s itself. Only the first
        // occurrence is removed, so "a-b-c" minus "-" gives "ab-c".
        if (s == null || rem == null) {
            return s;
        }
        if ("".equals(s) || "".equals(rem)) {
            return s;
        }
        int index = s.indexOf(rem);
        if (index == -1) {
            return s;
        }
        int len = rem.length();
        StringBuffer buf = new StringBuffer(s.substring(0, index));
        buf.append(s.substring(index + len, s.length()));
        return buf.toString();
    }

    public static String replaceAll(String s, String find, String replace) {
        // Replaces every non-overlapping occurrence from left to right by recursing on the rest
        // after each match, so the recursion depth equals the number of matches. For example,
        // "aXbX" with "X" replaced by "-" gives "a-b-".
        if (s == null || s.length() == 0 || find == null || find.length() == 0) {
            return s;
        }
        int pos = s.indexOf(find);
        if (pos == -1) {
            return s;
        }
        return new StringBuffer(s.substring(0, pos)).append(replace).append(replaceAll(s.substring(pos + find.length()), find, replace)).toString();
    }

    public static boolean isBlank(String s) {
        // The literal text "null", in any letter case, also counts as blank.
        return s == null || s.length() == 0 || "null".equalsIgnoreCase(s);
    }

    /** Masks account and card numbers in an HBCI message. */
    public static String maskSensitive(String s) {
        int hiupdPos = 0;
        try {
            while (true) {
                // Only HIUPD occurrences at a segment start count. Once none is left, the other
                // maskers run, innermost first: DKKKU, DIKKU, DKKKS, DIKKS, HITAB, DKBVK, DIBVK,
                // DKGBA, DKGBS, DKALE, DKALL, DKALN.
                hiupdPos = s.indexOf("HIUPD", hiupdPos);
                if (hiupdPos < 0 || !isFieldStart(s, hiupdPos)) {
                    return expandPlusTags("DKALN",
                            expandPlusTags("DKALL",
                            expandPlusTags("DKALE",
                            expandAllPlusTags("DKGBS", expandAllPlusTags("DKGBA", expandDibvkSegments(expandSegments(expandHitabSegments(
                                    expandAllTags("DIKKS", expandNestedTags("DKKKS", expandAllTags("DIKKU", expandNestedTags("DKKKU", s))))))))))));
                }
                // Card-masks the field after the first '+' unless it is empty; hiupdPos++ then
                // resumes the search just past this match.
                int plusPos = s.indexOf("+", hiupdPos) + 1;
                if (s.charAt(plusPos) != '+') {
                    s = expandAt(s, plusPos);
                }
                hiupdPos++;
            }
        } catch (Exception e) {
            // Any exception, such as an index error on a segment with no closing quote, yields
            // this fixed message instead of the partly masked text.
            return "Fehler beim maskieren";
        }
    }

    /**
     * For each segment starting with tag, the third field (after the second '+') keeps only its
     * last four characters behind stars, even when the field is empty. tagStr stops before the
     * closing quote, and pos++ moves the next search past the current match.
     */
    public static String expandAllPlusTags(String tag, String s) {
        int pos = 0;
        while (true) {
            pos = s.indexOf(tag, pos);
            if (pos >= 0 && isFieldStart(s, pos)) {
                int end = s.indexOf("'", pos);
                String tagStr = s.substring(pos, end);
                int p1 = tagStr.indexOf("+") + 1;
                int p2 = tagStr.indexOf("+", p1) + 1;
                int tEnd = findFieldEnd(tagStr.length(), p2, tagStr);
                StringBuilder masked = new StringBuilder().append(tagStr.substring(0, p2)).append(maskAllButLast4(tagStr.substring(p2, tEnd)));
                String maskedTag = StringHelper.appendSubstring(tagStr, tEnd, tagStr.length(), masked);
                StringBuilder head = new StringBuilder().append(s.substring(0, pos)).append(maskedTag);
                s = StringHelper.appendSubstring(s, end, s.length(), head);
                pos++;
            } else {
                return s;
            }
        }
    }

    /**
     * For each segment starting with tag, applies card-number masking to the second field and,
     * when it is non-empty, to the third field.
     */
    public static String expandAllTags(String tag, String s) {
        int pos = 0;
        while (true) {
            pos = s.indexOf(tag, pos);
            if (pos >= 0 && isFieldStart(s, pos)) {
                int end = s.indexOf("'", pos);
                String tagStr = s.substring(pos, end);
                int p1 = tagStr.indexOf("+") + 1;
                // maskFromIndex replaces every copy of the field's text within the segment, not
                // only the copy at p1.
                tagStr = maskFromIndex(tagStr, p1);
                int p2 = tagStr.indexOf("+", p1) + 1;
                if (tagStr.charAt(p2) != '+') {
                    tagStr = maskFromIndex(tagStr, p2);
                }
                StringBuilder head = new StringBuilder().append(s.substring(0, pos)).append(tagStr);
                s = StringHelper.appendSubstring(s, end, s.length(), head);
                pos++;
            } else {
                return s;
            }
        }
    }

    /**
     * Card-masks the third field always, and the second and fourth fields when they are non-empty.
     * p2 and p3 are searched in the string as already rewritten.
     */
    public static String expandNestedTags(String tag, String s) {
        int pos = 0;
        while (true) {
            pos = s.indexOf(tag, pos);
            if (pos >= 0 && isFieldStart(s, pos)) {
                int end = s.indexOf("'", pos);
                String tagStr = s.substring(pos, end);
                int p1 = tagStr.indexOf("+") + 1;
                if (tagStr.charAt(p1) != '+') {
                    tagStr = expandAt(tagStr, p1);
                }
                int p2 = tagStr.indexOf("+", p1) + 1;
                String tagStr2 = expandAt(tagStr, p2);
                int p3 = tagStr2.indexOf("+", p2) + 1;
                if (tagStr2.charAt(p3) != '+') {
                    tagStr2 = expandAt(tagStr2, p3);
                }
                StringBuilder head = new StringBuilder().append(s.substring(0, pos)).append(tagStr2);
                s = StringHelper.appendSubstring(s, end, s.length(), head);
                pos++;
            } else {
                return s;
            }
        }
    }

    /**
     * Works like expandAllPlusTags, except that an empty third field (two '+' in a row) is left
     * untouched.
     */
    public static String expandPlusTags(String tag, String s) {
        int pos = 0;
        while (true) {
            pos = s.indexOf(tag, pos);
            if (pos >= 0 && isFieldStart(s, pos)) {
                int end = s.indexOf("'", pos);
                String tagStr = s.substring(pos, end);
                int p1 = tagStr.indexOf("+") + 1;
                int p2 = tagStr.indexOf("+", p1) + 1;
                if (tagStr.charAt(p2) != '+') {
                    int tEnd = findFieldEnd(tagStr.length(), p2, tagStr);
                    StringBuilder masked = new StringBuilder().append(tagStr.substring(0, p2)).append(maskAllButLast4(tagStr.substring(p2, tEnd)));
                    String maskedTag = StringHelper.appendSubstring(tagStr, tEnd, tagStr.length(), masked);
                    StringBuilder head = new StringBuilder().append(s.substring(0, pos)).append(maskedTag);
                    s = StringHelper.appendSubstring(s, end, s.length(), head);
                }
                pos++;
            } else {
                return s;
            }
        }
    }

    /**
     * From the third field on, each '+'-separated entry is checked, and its third ':'-part, when
     * present and non-empty, keeps only its last four characters. For the entry "A:B:12345678", p2
     * is 2, auth is 4, and the result is "A:B:****5678".
     */
    public static String expandHitabSegments(String s) {
        int pos = 0;
        while (true) {
            pos = s.indexOf("HITAB", pos);
            if (pos >= 0 && isFieldStart(s, pos)) {
                int end = s.indexOf("'", pos);
                String tagStr = s.substring(pos, end);
                int p1 = tagStr.indexOf("+") + 1;
                // With no second '+', listStart is 0, the loop is skipped, and the segment is kept
                // as it is.
                int listStart = tagStr.indexOf("+", p1) + 1;
                String newStr = "";
                // start becomes 0 once no further '+' exists, which ends the loop. The rebuilt
                // entries are joined with '+', with none before the first entry.
                for (int start = listStart; start != 0; start = tagStr.indexOf("+", start) + 1) {
                    int segEnd = tagStr.indexOf("+", start);
                    StringBuilder builder = StringHelper.newBuilder(newStr);
                    String separator;
                    if (newStr.length() <= 0) {
                        separator = "";
                    } else {
                        separator = "+";
                    }
                    StringBuilder withSeparator = builder.append(separator);
                    // The last entry runs to the end of the segment.
                    if (segEnd == -1) {
                        segEnd = tagStr.length();
                    }
                    String seg = tagStr.substring(start, segEnd);
                    int p2 = seg.indexOf(":") + 1;
                    int auth = seg.indexOf(":", p2) + 1;
                    if (auth != 0 && seg.charAt(auth) != ':') {
                        int tEnd = findFieldEnd(seg.length(), auth, seg);
                        StringBuilder masked = new StringBuilder().append(seg.substring(0, auth)).append(maskAllButLast4(seg.substring(auth, tEnd)));
                        seg = StringHelper.appendSubstring(seg, tEnd, seg.length(), masked);
                    }
                    newStr = withSeparator.append(seg).toString();
                }
                StringBuilder head = new StringBuilder().append(s.substring(0, pos));
                if (newStr.length() > 0) {
                    tagStr = tagStr.substring(0, listStart) + newStr;
                }
                s = head.append(tagStr).append(s.substring(end, s.length())).toString();
                pos++;
            } else {
                return s;
            }
        }
    }

    /**
     * A tag counts only at position 0 or right after a quote, so the same letters inside field
     * data are not taken as a segment start.
     */
    public static boolean isFieldStart(String str, int pos) {
        return pos == 0 || str.charAt(pos - 1) == '\'';
    }

    /**
     * Returns the smallest of minEnd and the positions of the next quote, ':' or '+' at or after
     * start. For example, "ab:c+d" from 0 with minEnd 6 gives 2.
     */
    public static int findFieldEnd(int minEnd, int start, String str) {
        int end = minEnd;
        int qPos = str.indexOf("'", start);
        if (qPos != -1 && qPos < end) {
            end = qPos;
        }
        int cPos = str.indexOf(":", start);
        if (cPos != -1 && cPos < end) {
            end = cPos;
        }
        int pPos = str.indexOf("+", start);
        if (pPos != -1 && pPos < end) {
            return pPos;
        }
        return end;
    }

    /**
     * Applies the same third-field masking as expandAllPlusTags to DIBVK segments.
     */
    public static String expandDibvkSegments(String s) {
        int pos = 0;
        while (true) {
            pos = s.indexOf("DIBVK", pos);
            if (pos >= 0 && isFieldStart(s, pos)) {
                int end = s.indexOf("'", pos);
                String tagStr = s.substring(pos, end);
                int p1 = tagStr.indexOf("+") + 1;
                int p2 = tagStr.indexOf("+", p1) + 1;
                int tEnd = findFieldEnd(tagStr.length(), p2, tagStr);
                StringBuilder masked = new StringBuilder().append(tagStr.substring(0, p2)).append(maskAllButLast4(tagStr.substring(p2, tEnd)));
                String maskedTag = StringHelper.appendSubstring(tagStr, tEnd, tagStr.length(), masked);
                StringBuilder head = new StringBuilder().append(s.substring(0, pos)).append(maskedTag);
                s = StringHelper.appendSubstring(s, end, s.length(), head);
                pos++;
            } else {
                return s;
            }
        }
    }

    /**
     * For DKBVK segments, keeps only the last four characters of the second field when that field
     * is non-empty.
     */
    public static String expandSegments(String s) {
        int pos = 0;
        while (true) {
            pos = s.indexOf("DKBVK", pos);
            if (pos >= 0 && isFieldStart(s, pos)) {
                int end = s.indexOf("'", pos);
                String tagStr = s.substring(pos, end);
                int p1 = tagStr.indexOf("+") + 1;
                if (tagStr.charAt(p1) != '+') {
                    int p2 = findFieldEnd(tagStr.length(), p1, tagStr);
                    StringBuilder masked = new StringBuilder().append(tagStr.substring(0, p1)).append(maskAllButLast4(tagStr.substring(p1, p2)));
                    String maskedTag = StringHelper.appendSubstring(tagStr, p2, tagStr.length(), masked);
                    StringBuilder head = new StringBuilder().append(s.substring(0, pos)).append(maskedTag);
                    s = StringHelper.appendSubstring(s, end, s.length(), head);
                }
                pos++;
            } else {
                return s;
            }
        }
    }

    /**
     * Card-masks the field that starts at pos and ends at the next quote, ':' or '+', then splices
     * it back.
     */
    public static String expandAt(String s, int pos) {
        int end = findFieldEnd(s.length(), pos, s);
        StringBuilder head = new StringBuilder().append(s.substring(0, pos)).append(maskCardNumber(s.substring(pos, end)));
        return StringHelper.appendSubstring(s, end, s.length(), head);
    }

    public static String maskFromIndex(String s, int index) {
        int endIndex = findFieldEnd(s.length(), index, s);
        return s.replace(s.substring(index, endIndex), maskCardNumber(s.substring(index, endIndex)));
    }

    public static String maskCardNumber(String s) {
        // Only an exact 16-digit value changes: "1234567812345678" becomes "1234********5678".
        // Anything else, null included, is returned as given.
        return (s == null || s.length() != 16 || !s.matches(cardNumberPattern)) ? s : StringHelper.appendSubstring(s, 12, 16, new StringBuilder().append(s.substring(0, 4)).append("********"));
    }

    public static String[] split(String source, char x) {
        return splitByChar(source, x);
    }

    public static String[] splitByChar(String source, char x) {
        // Null in gives null out. Every separator splits, so k separators give k+1 pieces, empty
        // ones included: "a,,b" on ',' gives "a", "", "b", and a trailing ',' adds a final empty
        // piece.
        if (source == null) {
            return null;
        }
        Vector v = new Vector();
        for (int i = 0; i < source.length(); i++) {
            if (source.charAt(i) == x) {
                v.addElement(new Integer(i));
            }
        }
        String[] answer = new String[v.size() + 1];
        if (answer == null) {
            return new String[]{source};
        }
        int idx = 0;
        for (int i = 0; i < answer.length - 1; i++) {
            answer[i] = source.substring(idx, ((Integer) v.elementAt(i)).intValue());
            idx = ((Integer) v.elementAt(i)).intValue() + 1;
        }
        answer[answer.length - 1] = source.substring(idx, source.length());
        return answer;
    }

    /** Removes everything from the start of lTag through the end of rTag; null if either is missing. */
    public static String substringBetween(String s, String lTag, String rTag) {
        // Uses the first occurrence of each tag, searched independently; for example, "x<a>y</a>z"
        // with "<a>" and "</a>" gives "xz".
        StringBuffer buf = new StringBuffer();
        if (s.indexOf(lTag) >= 0 && s.indexOf(rTag) >= 0) {
            return buf.append(s.substring(0, s.indexOf(lTag))).append(s.substring(s.indexOf(rTag) + rTag.length(), s.length())).toString();
        }
        return null;
    }

    public static String[] splitString(String s, String c) {
        // Works like splitByChar but with a multi-character separator, matched without overlap.
        // After a match, i skips past it, so "a---b" on "--" splits only at 1, giving "a" and
        // "-b".
        if (s == null || c == null) {
            return null;
        }
        Vector v = new Vector();
        for (int i = 0; i < (s.length() - c.length()) + 1; i++) {
            if (s.substring(i, c.length() + i).equals(c)) {
                v.addElement(new Integer(i));
                i += Math.max(c.length(), 1) - 1;
            }
        }
        String[] answer = new String[v.size() + 1];
        if (answer == null) {
            return new String[]{s};
        }
        int idx = 0;
        for (int i = 0; i < answer.length - 1; i++) {
            answer[i] = s.substring(idx, ((Integer) v.elementAt(i)).intValue());
            idx = ((Integer) v.elementAt(i)).intValue() + c.length();
        }
        answer[answer.length - 1] = s.substring(idx, s.length());
        return answer;
    }

    public static String stripLeadingZeros(String value) {
        // Null stays null and an all-zero value becomes empty; "00120" gives "120".
        if (value == null) {
            return null;
        }
        char[] ch = value.toCharArray();
        int i = 0;
        while (i < value.length() && ch[i] == '0') {
            i++;
        }
        return i != 0 ? value.substring(i) : value;
    }

    public static String normalize(String value) {
        return stripLeadingZeros(value);
    }

    public static Calendar parseDate(String s) throws NumberFormatException {
        // Reads yyyyMMdd from the first eight characters. Null or shorter input gives null, and
        // non-digits throw NumberFormatException.
        if (s == null || s.length() < 8) {
            return null;
        }
        Calendar result = Calendar.getInstance();
        result.set(Calendar.DAY_OF_MONTH, 1);
        StringHelper.setCalendarField(s, 0, 4, result, Calendar.YEAR);
        int month = Integer.parseInt(s.substring(4, 6));
        // MONTH is zero-based, so "03" is stored as 2.
        result.set(Calendar.MONTH, month - 1);
        StringHelper.setCalendarField(s, 6, 8, result, Calendar.DAY_OF_MONTH);
        // Clearing hour, minute, second and millisecond leaves local midnight.
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result;
    }

    /**
     * Writes yyyyMMdd; MONTH is zero-based, hence +1.
     */
    public static String formatDate(Calendar date) {
        return zeroPad(date.get(Calendar.YEAR), 4) + zeroPad(date.get(Calendar.MONTH) + 1, 2) + zeroPad(date.get(Calendar.DAY_OF_MONTH), 2);
    }

    public static Object formatShortDate(Calendar value) {
        // Builds ddMMyy with the year taken modulo 100 and returns the StringBuffer typed as
        // Object.
        StringBuffer b = new StringBuffer(zeroPad(value.get(Calendar.DAY_OF_MONTH), 2));
        b.append(zeroPad(value.get(Calendar.MONTH) + 1, 2)).append(zeroPad(value.get(Calendar.YEAR) % 100, 2));
        return b;
    }

    public static String escapeHbciChars(String value) {
        byte[] bytes;
        if (value == null || value.length() == 0) {
            return value;
        }
        try {
            // ISO-8859-1 gives one byte per character; the default charset is only a fallback.
            bytes = value.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            bytes = value.getBytes();
        }
        int length = bytes.length;
        StringBuffer buf = new StringBuffer(length);
        for (int i = 0; i < length; i++) {
            // Each of ? : + ' @ gets a '?' in front, so "a+b" becomes "a?+b". The & 255 turns the
            // signed byte back into its 0-255 character.
            char c = (char) bytes[i];
            if ("?:+'@".indexOf(c) != -1) {
                buf.append("?");
            }
            buf.append((char) (c & 255));
        }
        return buf.toString();
    }

    public static String zeroPad(long num, int digits) {
        // Left-pads with zeros to the given number of digits. Longer numbers are not cut, so
        // zeroPad(12345, 4) is "12345".
        String x = Long.toString(num);
        StringBuffer b = new StringBuffer(digits);
        for (int i = x.length(); i < digits; i++) {
            b.append('0');
        }
        return b.append(x).toString();
    }

    public static String[] toStringArray(Vector v) {
        // A null or empty Vector yields null rather than an empty array, and each element is cast
        // to String.
        if (v == null || v.size() <= 0) {
            return null;
        }
        String[] ret = new String[v.size()];
        for (int i = 0; i < v.size(); i++) {
            ret[i] = (String) v.elementAt(i);
        }
        return ret;
    }

    public static String maskAllButLast4(String s) {
        if (s == null || s.length() <= 4) {
            // Null, or four characters or fewer, passes unchanged. Longer values get one star per
            // hidden character, since the loop adds n-5 stars to the first one: "1234567890"
            // becomes "******7890".
            return s;
        }
        String stars = "*";
        for (int i = 0; i < s.length() - 5; i++) {
            stars = StringHelper.concatPair(stars, "*");
        }
        return StringHelper.newBuilder(stars).append(s.substring(s.length() - 4, s.length())).toString();
    }

    public static String joinStrings(String[] parts, String glue) {
        StringBuffer buf = new StringBuffer();
        // A null glue joins with no separator, and glue goes only between parts; {"a","b"} with
        // "," gives "a,b".
        if (glue == null) {
            glue = "";
        }
        int i = 0;
        while (i < parts.length) {
            buf.append(parts[i]);
            i++;
            if (i < parts.length) {
                buf.append(glue);
            }
        }
        return buf.toString();
    }

    public static String maskSignedSection(String s) {
        // Masks everything after the third '+' of the first HNSHA segment, up to its last content
        // character. The segment must not start the text, and a "''" must follow it.
        int pos = s.indexOf("HNSHA");
        int end = s.indexOf("''", pos);
        if (pos > 0 && end > 0) {
            // 43 is '+': position of the third '+' after the segment start
            int plusPos = s.indexOf(43, s.indexOf(43, s.indexOf(43, pos + 1) + 1) + 1);
            // Moves end back over newlines, carriage returns and quotes, then one step forward, so
            // the terminators stay outside the stars.
            do {
                end--;
            } while (s.charAt(end) == '\n' || s.charAt(end) == '\r' || s.charAt(end) == '\'');
            end++;
            String stars = "";
            // Writes one star per masked character, which keeps the text length unchanged.
            for (int i = plusPos + 1; i < end; i++) {
                stars = stars + "*";
            }
            s = StringHelper.concatTriple(s.substring(0, plusPos + 1), stars, s.substring(end, s.length()));
        }
        return s;
    }

    public static String maskTanFields(String s) {
        // Each tag includes the leading quote, so only a segment start matches, and only the first
        // occurrence of each tag is handled.
        for (String tag : new String[]{"'HKTAN:", "'HITAN:"}) {
            int pos = s.indexOf(tag);
            if (pos >= 0) {
                int start = s.indexOf("+", pos);
                int tanStart = s.indexOf("+@", pos);
                int tanLenEnd = s.indexOf("@", tanStart + 2);
                int end = s.indexOf("'", pos + 1);
                if (start > pos && tanStart > start && tanLenEnd > tanStart && end > tanLenEnd) {
                    try {
                        // Masks only when the character right after the first '+' is 1. The number
                        // between "+@" and the next '@' is the length of the value that follows,
                        // which is replaced by that many stars: "+@4@abcd'" becomes "+@4@****'".
                        int rest = Integer.parseInt(s.substring(start + 1, start + 2));
                        if (rest == 1) {
                            int tanLen = Integer.parseInt(s.substring(tanStart + 2, tanLenEnd));
                            int tEnd = tanLenEnd + 1 + tanLen;
                            String first = s.substring(0, tanLenEnd + 1);
                            String last = s.substring(tEnd, s.length());
                            String stars = "";
                            for (int i = 0; i < tanLen; i++) {
                                stars = stars + "*";
                            }
                            s = first + stars + last;
                        }
                    } catch (Exception e) {
                        // A length or digit that fails to parse, or an out-of-range substring,
                        // empties the whole text rather than leaving it unmasked.
                        s = "";
                    }
                }
            }
        }
        return s;
    }
}
