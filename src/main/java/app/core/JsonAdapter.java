/*
 * An abstract serializer that writes one value of type T to a Gson JsonWriter.
 */
package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonAdapter<T> {
    public abstract void write(JsonWriter writer, T value) throws IOException;
}
