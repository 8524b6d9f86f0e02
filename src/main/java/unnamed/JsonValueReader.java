/*
 * Base type for readers that turn the next value from a Gson JsonReader into a T.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonValueReader<T> {
    public abstract T read(JsonReader jsonReaderAdapter) throws IOException;
}
