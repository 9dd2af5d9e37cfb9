/*
 * Renders any subclass as JSON text by writing it through the shared model adapter into an
 * in-memory buffer, so toString returns that JSON.
 */
package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Model whose string form is its JSON representation.
 */
public abstract class JsonSerializableModel {
    @Override
    public String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setLenient(true);
            JsonAdapters.MODEL_ADAPTER.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // A StringWriter does no real I/O, so an IOException is treated as impossible here.
            throw new AssertionError(e);
        }
    }
}
