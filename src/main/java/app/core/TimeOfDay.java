/*
 * Holds a six-character time string and formats it as three colon-separated pairs when asked.
 */
package app.core;

import java.util.Calendar;

public class TimeOfDay {

   public String value;
   public String cachedText;
   public Calendar calendar;

   public TimeOfDay(String value) {
      // A null value or any length other than 6 is rejected, so the substring calls in toString
      // cannot go out of range.
      if (value == null || value.length() != 6) {
         throw new IllegalArgumentException();
      }
      this.value = value;
   }

   @Override
   public boolean equals(Object obj) {
      // Equality and the hash use value only; cachedText and calendar play no part.
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (TimeOfDay.class != obj.getClass())
         return false;
      TimeOfDay other = (TimeOfDay) obj;
      if (value == null) {
         if (other.value != null)
            return false;
      } else if (!value.equals(other.value))
         return false;
      return true;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((value == null) ? 0 : value.hashCode());
      return result;
   }

   @Override
   public String toString() {
      // The text is built on the first call and reused after that, so "093015" becomes "09:30:15"
      // once.
      if (cachedText == null) {
         cachedText = new StringBuffer(value.substring(0, 2)).append(':')
               .append(value.substring(2, 4)).append(':').append(value.substring(4,
               6)).toString();
      }
      return cachedText;
   }

}
