/*
 * Reads one JSON object and returns a SimpleWaitTimeResponse holding nextRequestWaitMillis,
 * skipping every other field. The JsonReader, and with it the given reader, is closed on every
 * path, including errors.
 */
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Expected JSON format:
 * {
 *  "nextRequestWaitMillis": 1234
 * }
 */
public abstract class WaitTimeResponse {
    public static WaitTimeResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // The value may arrive as a string such as "1234" or as the number 1234, and
                    // both give 1234; a non-numeric string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        long requestWaitMillis = Long.parseLong(jsonReader.nextString());
                        return new SimpleWaitTimeResponse(requestWaitMillis);
                    }
                    long requestWaitMillis = jsonReader.nextLong();
                    return new SimpleWaitTimeResponse(requestWaitMillis);
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field, for example {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
