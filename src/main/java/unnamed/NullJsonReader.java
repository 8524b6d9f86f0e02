/*
 * A JsonReaderAdapter subclass over a null source whose peek, skipValue and path-value accessors
 * never return normally.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

// Every operation fails with a NullPointerException.
public final class NullJsonReader extends JsonReaderAdapter {

    /**
     * Protected, so only subclasses or classes in this package can construct it.
     */
    protected NullJsonReader() {
        super(null);
    }

    @Override
    public final void skipValue() throws IOException {
        throw null;
    }

    public final Object pathValue() {
        throw null;
    }

    public final void setPathValue(Object o) {
        throw null;
    }

    @Override
    public final JsonToken peek() throws IOException {
        throw null;
    }
}
