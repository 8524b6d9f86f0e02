package unnamed;

import java.io.IOException;

/**
 * Subclasses turn the next value from the reader into a T.
 */
public abstract class JsonValueReader<T> {
    public abstract T read(JsonReaderAdapter jsonReaderAdapter) throws IOException;
}
