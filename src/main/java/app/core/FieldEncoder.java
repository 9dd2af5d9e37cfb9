/*
 * Encodes a text field as a one-character tag, a hex length from BiometricSupport and a body. Tag
 * 0 marks digit-only values and tag 1 marks any other text, which is converted with stringToHex.
 * The type field decides how digit-only values are padded.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class FieldEncoder {
   public int type = 3;
   public String first;
   public String second;
   public String third;

   public FieldEncoder(String first, String second, String third, int type) {
      // The decoded placeholder is assigned and then immediately replaced by the arguments.
      String initial = StringDecoder.decode(1003);
      this.first = initial;
      this.second = initial;
      this.third = initial;
      this.first = first;
      this.second = second;
      this.third = third;
      this.type = type;
   }

   public final String encodeField(String value, int maxLength) throws DataException2 {
      // Over-long input throws before any other check, and an empty string returns "" with no tag.
      if (value.length() > maxLength) {
         throw new DataException2("'" + value + "' exceeds length of " + maxLength + " characters");
      } else if (value.length() == 0) {
         return "";
      } else {
         String encoded;
         if (BiometricSupport.isNumeric(value)) {
            // Types 1 and 2 keep the digits and prepend one F only for an odd length. For example,
            // "123" becomes "F123", whose length of 4 gives a byte count of 2. All other types use
            // padWith.
            if (this.type != 1 && this.type != 2) {
               encoded = BiometricSupport.padWith(value, "F");
            } else {
               encoded = value;
               if (value.length() % 2 != 0) {
                  encoded = StringHelper.concatPair("F", value);
               }
            }

            return StringHelper.concatTriple("0", BiometricSupport.intToHex(encoded.length() / 2, true), encoded);
         } else {
            encoded = BiometricSupport.stringToHex(value);
            // The length encoded here is the original text length, not the hex length.
            return StringHelper.concatTriple("1", BiometricSupport.intToHex(value.length(), true), encoded);
         }
      }
   }
}
