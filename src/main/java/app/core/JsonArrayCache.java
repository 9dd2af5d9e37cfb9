/*
 * Concurrent map of named JSON arrays; the class registers itself with ClassRegistry when it
 * loads. toString serializes the map as one JSON object.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonArrayCache {

   public final Map<String, JSONArray> entries = new ConcurrentHashMap<>();

   static {
      ClassRegistry.register(JsonArrayCache.class);
   }

   @Override
   public String toString() {
      JSONObject object = new JSONObject(this.entries);
      String text;
      // An empty map gives null, not an empty JSON object.
      if(object.length() > 0) {
         text = object.toString();
      } else {
         text = null;
      }

      return text;
   }
}
