/*
 * Reads a JSON number as a Float and turns a JSON null into null. The value is read as a double
 * and narrowed, so precision beyond float is lost. Gson's nextDouble also parses numeric strings.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class FloatTypeAdapter extends JsonValueReader {
    @Override // unnamed.JsonValueReader
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return (float) reader.nextDouble();
    }
}
