/*
 * Orders ValueEntry objects ascending by primary, then by secondary; for example (1,5) against
 * (1,3) gives 2, so the second sorts first.
 */
package app.core;

import java.util.Comparator;

public class ItemComparator implements Comparator {

   public ItemComparator(ValueTable table) {
   }

   @Override
   public int compare(Object o1, Object o2) {
      ValueEntry first = (ValueEntry)o1;
      ValueEntry second = (ValueEntry)o2;
      return first.primary != second.primary?first.primary - second.primary:first.secondary - second.secondary;
   }
}
