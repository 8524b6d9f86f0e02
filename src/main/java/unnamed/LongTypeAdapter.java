/*
 * Reads a JSON value as a boxed Long, mapping a JSON null to a Java null.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class LongTypeAdapter extends JsonValueReader {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token has to be consumed with nextNull, or the reader would still be
            // positioned on it for the next read.
            jsonReader.nextNull();
            return null;
        }
        return Long.valueOf(jsonReader.nextLong());
    }
}
