/*
 * Keeps named ObjectStore entries in a map. clearAll calls close2 on every stored value and then
 * empties the map; if a close2 call throws, the remaining stores are not closed and the map keeps
 * its entries.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;

public class ResourceRegistry {

   public final HashMap<String, ObjectStore> entries = new HashMap();

   public final void clearAll() {
      Iterator iterator = this.entries.values().iterator();

      while(iterator.hasNext()) {
         ObjectStore handler = (ObjectStore)iterator.next();
         handler.close2();
      }

      this.entries.clear();
   }
}
