/*
 * Wraps a JSON adapter so that null values are written as JSON null and never reach the delegate.
 */
package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullSafeTypeAdapter extends JsonAdapter {

   public final JsonAdapter delegate;

   public NullSafeTypeAdapter(JsonAdapter delegate) {
      this.delegate = delegate;
   }


   @Override
   public void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) writer.nullValue();
      else delegate.write(writer, value);
   }
}
