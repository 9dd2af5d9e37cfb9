package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the JSON models ({@link EmptyRecord}, {@link ScalarValue}, {@link ValueList}) to a
 * {@link JsonWriter}.
 */
public final class JsonAdapters {

    public static final ModelAdapter MODEL_ADAPTER = new ModelAdapter();

    private JsonAdapters() {
    }

    public static final class ModelAdapter {

        public void write(JsonWriter out, JsonSerializableModel value) throws IOException {
            if (value == null || value instanceof EmptyRecord) {
                out.nullValue();
            } else if (value instanceof ScalarValue) {
                ScalarValue scalar = (ScalarValue) value;
                if (scalar.value instanceof Number) {
                    out.value(scalar.asNumber());
                } else if (scalar.value instanceof Boolean) {
                    out.value(scalar.asBoolean());
                } else {
                    out.value(scalar.asString());
                }
            } else if (value instanceof ValueList) {
                out.beginArray();
                for (JsonSerializableModel item : (ValueList) value) {
                    write(out, item);
                }
                out.endArray();
            } else {
                throw new IllegalArgumentException("Couldn't write " + value.getClass());
            }
        }
    }
}
