/*
 * Wraps another JsonValueReader so a JSON null is read and returned as null, while every other
 * token goes unchanged to the wrapped reader.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class NullableAdapter extends JsonValueReader<Object> {
    public final JsonValueReader typeAdapter;

    public NullableAdapter(JsonValueReader typeAdapter) {
        this.typeAdapter = typeAdapter;
    }

    @Override // unnamed.JsonValueReader
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it. Otherwise the next read
            // would see the same token again.
            jsonReader.nextNull();
            return null;
        }
        return this.typeAdapter.read(jsonReader);
    }
}
