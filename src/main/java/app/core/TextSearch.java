/*
 * Static search helpers for character sequences. lastIndex returns length minus one, which is the
 * upper bound both indexOfAny and substringAfterLast search to. indexOf2 applies its mask
 * overrides, then either calls String.indexOf or passes a one-char array to indexOfAny, which
 * scans char by char using BankingUtils.equalsCharIgnoreCase. Each null-argument branch fills a
 * char array with a parameter name, passes it to ErrorReporter.reportNullParameter and then
 * executes throw null.
 */
package app.core;

public class TextSearch extends DefaultNode {

	
/**
 * An empty sequence gives -1, so callers skip their loops or searches with no special case for
 * empty text.
 */
public static final int lastIndex(CharSequence text) {
      if (text != null) return text.length() - 1;
      // Each element after the first is derived from one already set, so the order of these
      // assignments must be kept.
      char[] name = new char[15];
      name[8] = (char) (0x2d0d ^ 0x2d7e);
      name[14] = (char) (name[8] ^ 0xb);
      name[13] = (char) (name[14] ^ 0x1d);
      name[9] = (char) (name[13] ^ 0x11);
      name[6] = (char) (name[9] ^ 0x18);
      name[4] = (char) (name[6] ^ 0x1f);
      name[3] = (char) (name[8] ^ 0x1a);
      name[0] = (char) (name[4] ^ 0x57);
      name[11] = (char) (name[9] ^ 0x1a);
      name[1] = (char) (name[11] ^ 0x1a);
      name[5] = (char) (name[3] ^ 0x4d);
      name[2] = (char) (name[0] ^ 0x4c);
      name[12] = (char) (name[5] ^ 0x40);
      name[7] = (char) (name[6] ^ 0xd);
      name[10] = (char) (name[2] ^ 0x21);
      ErrorReporter.reportNullParameter(new String(name).intern());
      // If reportNullParameter returns normally, throw null raises a NullPointerException, so a
      // null text never yields a value.
      throw null;
   }
   
   /**
    * Returns the first index at or after startIndex whose char matches any char in chars, using
    * BankingUtils.equalsCharIgnoreCase with ignoreCase as the case flag, or -1 if none does. An
    * empty chars never matches.
    */
   public static final int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
      if (text != null) {
         if (chars != null) {
            // Only a String with exactly one char and ignoreCase false takes the String.indexOf
            // path. Every other case scans by hand.
            if (ignoreCase || chars.length != 1 || !(text instanceof String)) {
               // Clamping makes a start of -5 behave like 0, so scanning "abc" still checks index
               // 0.
               if (startIndex < 0) startIndex = 0;
               
               // last is computed once, and text is non-null here, so lastIndex never takes its
               // null branch. For an empty text last is -1 and the loop never runs. A start past
               // the end, such as 5 for "abc", also skips the loop and -1 is returned.
               for(int last = lastIndex(text); startIndex <= last; ++startIndex) {
                  char ch = text.charAt(startIndex);
                  boolean matched = false;
                  char[] searchChars = chars;
                  int count = chars.length;

                  // Each text position tries the search chars in turn, so the worst-case cost is
                  // the text length times the chars length.
                  for(int i = 0; i < count; ++i) {
                     char searchChar = searchChars[i];
                     if (BankingUtils.equalsCharIgnoreCase(searchChar, ch, ignoreCase)) {
                        matched = true;
                        break;
                     }
                  }

                  // Example: "Hello" with chars {'o','l'} and start 0 checks H, then e, then
                  // matches 'l' at 2 and returns 2. The earliest text position wins, whatever the
                  // order of chars.
                  if (matched) return startIndex;

                  // Stops at the last index just as the loop condition would; the return after the
                  // loop covers the case where the loop never runs.
                  if (startIndex == last) {
                      return -1;
                  }
               }

               return -1;
            } else {
                // chars has length 1 here. The start is not clamped, and String.indexOf accepts
                // a negative start.
                char single = BankingUtils.singleChar(chars);
                // Example: "abc" with {'b'} and start -3 returns 1, while a start beyond the
                // length returns -1.
                return ((String)text).indexOf(single, startIndex);
            }
         } else {
            // Null chars gets the same build-then-report treatment with a 5-char name. text is
            // checked first, so when both are null only the text name is reported.
            char[] name = new char[5];
            name[2] = (char) (0x1a15 ^ 0x1a74);
            name[4] = (char) (name[2] ^ 0x12);
            name[1] = (char) (name[2] ^ 9);
            name[3] = (char) (name[4] ^ 1);
            name[0] = (char) (name[2] ^ 2);
            ErrorReporter.reportNullParameter(new String(name).intern());
            throw null;
         }
      } else {
         // Null text branch, reached before chars is examined, with a 16-char name built from
         // chained assignments.
         char[] name = new char[16];
         name[10] = (char) (0x2187 ^ 0x21ff);
         name[1] = (char) (name[10] ^ 0xc);
         name[11] = (char) (name[10] ^ 0x37);
         name[6] = (char) (name[11] ^ 0x26);
         name[0] = (char) (name[10] ^ 0x5c);
         name[8] = (char) (name[6] ^ 0xd);
         name[3] = (char) (name[1] ^ 0x1d);
         name[5] = (char) (name[10] ^ 0x5c);
         name[7] = (char) (name[3] ^ 7);
         name[13] = (char) (name[1] ^ 0x35);
         name[14] = (char) (name[13] ^ 0x2f);
         name[2] = (char) (name[8] ^ 0xc);
         name[4] = (char) (name[2] ^ 0x1b);
         name[15] = (char) (name[4] ^ 0xa);
         name[12] = (char) (name[3] ^ 0xf);
         name[9] = (char) (name[15] ^ 0x1c);
         ErrorReporter.reportNullParameter(new String(name).intern());
         throw null;
      }
   }
   
   /**
    * Searches for a single char. The mask lets a caller pass placeholder startIndex and ignoreCase
    * values and set bit 2 or bit 4 to use 0 or false instead; other mask bits have no effect.
    */
   public static int indexOf2(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
      // bits 2 and 4 of the mask reset the start index and the flag to their defaults
      if ((mask & 2) != 0) {
          startIndex = 0;
      }

      if ((mask & 4) != 0) {
         ignoreCase = false;
      }

      // The null check runs after the mask is applied, so a null text fails whatever the mask
      // holds.
      if (text != null) {
         // Only a case-sensitive search on a String calls String.indexOf directly. Every other
         // case wraps c for indexOfAny, which then scans by hand. Example: indexOf2("aBc", 'b', 9,
         // true, 6) resets to start 0 and ignoreCase false, takes the String path and returns -1,
         // since 'B' is not 'b'.
         return !ignoreCase && text instanceof String? ((String)text).indexOf(c, startIndex) : indexOfAny(text, new char[]{c}, startIndex, ignoreCase);
      } else {
         // Null text branch using a 13-char name and the same report-then-throw pattern.
         char[] name = new char[13];
         name[8] = (char) (0xffffdf72 ^ 0xffffdf16);
         name[3] = (char) (name[8] ^ 0xd);
         name[2] = (char) (name[3] ^ 1);
         name[7] = (char) (name[8] ^ 0xa);
         name[9] = (char) (name[7] ^ 0xb);
         name[6] = (char) (name[8] ^ 0xd);
         name[0] = (char) (name[7] ^ 0x4a);
         name[10] = (char) (name[9] ^ 0x1d);
         name[5] = (char) (name[3] ^ 0x4d);
         name[1] = (char) (name[7] ^ 0x1a);
         name[4] = (char) (name[7] ^ 0x1d);
         name[12] = (char) (name[6] ^ 0xf);
         name[11] = (char) (name[1] ^ 0x3b);
         ErrorReporter.reportNullParameter(new String(name).intern());
         throw null;
      }
   }
   
   /**
    * Returns the text after the last delimiter, or missingDelimiterValue when there is none.
    * Example: "a.b.c" with '.' gives "c", "abc" gives missingDelimiterValue, and "ab." gives "".
    */
   public static final String substringAfterLast(String input, char delimiterChar, String missingDelimiterValue) {
      // input is checked before missingDelimiterValue, so when both are null only input's name is
      // reported.
      if (input != null) {
         if (missingDelimiterValue != null) {
            String text = input;
            char delimiter = delimiterChar;
            // For an empty text the start is -1, so lastIndexOf returns -1 and
            // missingDelimiterValue is returned.
            int position = text.lastIndexOf(delimiter, lastIndex((CharSequence)text));
            // result starts as the fallback and is replaced only when a delimiter is found.
            String result = missingDelimiterValue;
            if (position != -1) {
               // Keeps everything after the delimiter. Example: "path/to/file.txt" with '/' finds
               // position 7 and returns substring(8, 16), which is "file.txt".
               result = text.substring(position + 1, text.length());
               // A 50-char message is built and passed with result to ErrorReporter.checkNotNull
               // on every match, not only when a check fails.
               char[] expression = new char[50];
               expression[23] = (char) (0xfffff4e7 ^ 0xfffff489);
               expression[32] = (char) (expression[23] ^ 0x1c);
               expression[5] = (char) (expression[32] ^ 0x52);
               expression[49] = (char) (expression[32] ^ 0x5b);
               expression[10] = (char) (expression[23] ^ 0xf);
               expression[28] = (char) (expression[49] ^ 1);
               expression[7] = (char) (expression[49] ^ 0x5a);
               expression[8] = (char) (expression[7] ^ 0x53);
               expression[27] = (char) (expression[8] ^ 0x47);
               expression[40] = (char) (expression[23] ^ 0x4e);
               expression[2] = (char) (expression[10] ^ 9);
               expression[4] = (char) (expression[49] ^ 0x5a);
               expression[0] = (char) (expression[8] ^ 8);
               expression[3] = (char) (expression[28] ^ 0x41);
               expression[38] = (char) (expression[40] ^ 0x58);
               expression[20] = (char) (expression[38] ^ 0xc);
               expression[12] = (char) (expression[20] ^ 0x15);
               expression[30] = (char) (expression[5] ^ 0x54);
               expression[34] = (char) (expression[38] ^ 0x31);
               expression[18] = (char) (expression[38] ^ 0x56);
               expression[14] = (char) (expression[40] ^ 0x4c);
               expression[1] = (char) (expression[5] ^ 0x54);
               expression[39] = (char) (expression[14] ^ 0x40);
               expression[25] = (char) (expression[27] ^ 0xe);
               expression[31] = (char) (expression[23] ^ 0xf);
               expression[21] = (char) (expression[12] ^ 0x13);
               expression[15] = (char) (expression[18] ^ 0x4f);
               expression[19] = (char) (expression[20] ^ 0x27);
               expression[35] = (char) (expression[39] ^ 0x42);
               expression[47] = (char) (expression[0] ^ 0x4d);
               expression[22] = (char) (expression[4] ^ 0x1a);
               expression[33] = (char) (expression[15] ^ 0x15);
               expression[26] = (char) (expression[18] ^ 0x40);
               expression[16] = (char) (expression[26] ^ 0);
               expression[43] = (char) (expression[38] ^ 0x1c);
               expression[42] = (char) (expression[49] ^ 0x47);
               expression[41] = (char) (expression[5] ^ 0x45);
               expression[46] = (char) (expression[23] ^ 0xa);
               expression[17] = (char) (expression[2] ^ 0xf);
               expression[11] = (char) (expression[26] ^ 0x18);
               expression[37] = (char) (expression[43] ^ 1);
               expression[29] = (char) (expression[12] ^ 0x12);
               expression[36] = (char) (expression[47] ^ 1);
               expression[45] = (char) (expression[16] ^ 0);
               expression[6] = (char) (expression[11] ^ 0x17);
               expression[13] = (char) (expression[27] ^ 0x49);
               expression[24] = (char) (expression[39] ^ 0x200a);
               expression[9] = (char) (expression[37] ^ 0xf);
               expression[48] = (char) (expression[20] ^ 0xc);
               expression[44] = (char) (expression[43] ^ 0x2d);
               // The checked value is the substring just taken. The unmatched branch returns
               // missingDelimiterValue, which was already checked for null.
               ErrorReporter.checkNotNull(result, new String(expression).intern());
            }

            // Returns either the found suffix or the caller's own fallback reference unchanged.
            return result;
         }
         // Reached only when missingDelimiterValue is null.
         char[] name = new char[21];
         // 21-char name; each entry is derived from one assigned earlier, so the assignment order
         // must stay as it is.
         name[2] = (char) (0x2579 ^ 0x250a);
         name[11] = (char) (name[2] ^ 0x1e);
         name[17] = (char) (name[2] ^ 0x12);
         name[12] = (char) (name[11] ^ 4);
         name[9] = (char) (name[11] ^ 1);
         name[4] = (char) (name[17] ^ 8);
         name[3] = (char) (name[2] ^ 0);
         name[5] = (char) (name[3] ^ 0x1d);
         name[10] = (char) (name[2] ^ 0x1a);
         name[7] = (char) (name[3] ^ 0x37);
         name[0] = (char) (name[9] ^ 1);
         name[1] = (char) (name[4] ^ 0);
         name[15] = (char) (name[2] ^ 1);
         name[18] = (char) (name[17] ^ 0xd);
         name[19] = (char) (name[10] ^ 0x1c);
         name[16] = (char) (name[3] ^ 0x25);
         name[14] = (char) (name[19] ^ 0x10);
         name[6] = (char) (name[16] ^ 0x31);
         name[20] = (char) (name[6] ^ 2);
         name[8] = (char) (name[12] ^ 0xc);
         name[13] = (char) (name[4] ^ 0x1d);
         ErrorReporter.reportNullParameter(new String(name).intern());
         // Ends the method if reportNullParameter returns normally.
         throw null;
      } else {
         // Reached only when input is null.
         char[] name = new char[24];
         // 24-char name for a null input, built with the same chained assignments.
         name[18] = (char) (0xffff98af ^ 0xffff98ca);
         name[2] = (char) (name[18] ^ 0xd);
         name[9] = (char) (name[2] ^ 0x1b);
         name[11] = (char) (name[18] ^ 0x17);
         name[3] = (char) (name[18] ^ 0xc);
         name[21] = (char) (name[18] ^ 4);
         name[14] = (char) (name[9] ^ 0x14);
         name[23] = (char) (name[11] ^ 6);
         name[17] = (char) (name[18] ^ 0x11);
         name[4] = (char) (name[14] ^ 0x14);
         name[0] = (char) (name[3] ^ 0x4d);
         name[20] = (char) (name[18] ^ 0x29);
         name[13] = (char) (name[18] ^ 0xb);
         name[5] = (char) (name[4] ^ 0x57);
         name[7] = (char) (name[17] ^ 1);
         name[16] = (char) (name[18] ^ 3);
         name[12] = (char) (name[11] ^ 0x1b);
         name[10] = (char) (name[20] ^ 0x38);
         name[6] = (char) (name[3] ^ 0x1a);
         name[8] = (char) (name[14] ^ 5);
         name[19] = (char) (name[4] ^ 1);
         name[22] = (char) (name[17] ^ 7);
         name[15] = (char) (name[5] ^ 0x65);
         name[1] = (char) (name[23] ^ 0);
         ErrorReporter.reportNullParameter(new String(name).intern());
         throw null;
      }
   }
   
}
