/*
 * Joins objects with a separator taken from a Guava Joiner and drops null elements instead of
 * failing on them. join passes an array to appendTo with a StringBuilder. appendTo writes the
 * first non-null element bare and puts the separator before each later non-null element.
 */
package app.core;

import com.google.common.base.Joiner;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class SkipNullsJoiner {

   public SkipNullsJoiner(Joiner elementJoiner, Joiner joiner) {
      this.elementJoiner = elementJoiner;
      // Joining two empty strings leaves only the joiner's separator; a joiner on ", " yields ",
      // ".
      this.separator = elementJoiner.join("", "");
   }

   public final String join(Object[] parts) {
      try {
         return appendTo(new StringBuilder(), Arrays.asList(parts).iterator()).toString();
      } catch (IOException e) {
         // StringBuilder.append never throws IOException, so this catch only satisfies the checked
         // signature.
         throw new AssertionError(e);
      }
   }

   public <A extends Appendable> A appendTo(A appendable, Iterator<?> parts) throws IOException {
      if (appendable == null) {
         char[] array = new char[10];
         array[1] = (char) (0x5bb4 ^ 0x5bc4);
         array[4] = (char) (array[1] ^ 0x1e);
         array[6] = (char) (array[4] ^ 0xf);
         array[8] = (char) (array[1] ^ 0x1c);
         array[2] = (char) (array[4] ^ 0x1e);
         array[5] = (char) (array[8] ^ 8);
         array[9] = (char) (array[4] ^ 0xb);
         array[0] = (char) (array[4] ^ 0xf);
         array[7] = (char) (array[0] ^ 3);
         array[3] = (char) (array[5] ^ 1);

         String string = new String(array).intern();
         throw new NullPointerException(string);
      }
      if (parts == null) {
         char[] array1 = new char[5];
         array1[1] = (char) (0xffffc0bb ^ 0xffffc0da);
         array1[4] = (char) (array1[1] ^ 0x12);
         array1[3] = (char) (array1[1] ^ 0x15);
         array1[2] = (char) (array1[3] ^ 6);
         array1[0] = (char) (array1[3] ^ 4);

         String string1 = new String(array1).intern();
         throw new NullPointerException(string1);
      }
      // Finds the first non-null element and appends it with no separator in front; any nulls
      // before it are skipped.
      while (parts.hasNext()) {
         Object part = parts.next();
         if (part != null) {
            appendable.append(toString(part));
            break;
         }
      }
      // With separator ", ", the input null, "a", null, "b" gives "a, b"; an iterator holding only
      // nulls appends nothing.
      while (parts.hasNext()) {
         Object part = parts.next();
         if (part != null) {
            appendable.append(separator);
            appendable.append(toString(part));
         }
      }
      return appendable;
   }

   static CharSequence toString(Object part) {
      // A CharSequence is appended as it is, without a copy; any other object goes through
      // toString, which null elements never reach.
      return part instanceof CharSequence ? (CharSequence) part : part.toString();
   }

   public final Joiner elementJoiner;
   public final String separator;

}
