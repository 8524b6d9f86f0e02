/*
 * Base for JSON tree values. Its accessors throw UnsupportedOperationException naming the subclass
 * unless a subclass overrides them, and toString writes the element out as JSON text.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement2 {
    @Deprecated
    public JsonElement2() {}

    /**
     * Subclasses override only the conversions they support; the exception message is the
     * subclass's simple name.
     */
    public long asLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final String toString() {
        StringWriter result = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(result);
        jsonWriter.lenient = true;
        ElementAdapters.defaultInstance.getClass();

        try {
            // Output goes to an in-memory StringWriter, so an IOException here is not expected.
            ElementAdapters.Writer.write(jsonWriter, this);
        } catch (IOException e) {
            // MiscAdapter.throwAssertion's body, written out (MiscAdapter does not compile).
            throw new AssertionError(e);
        }
        return result.toString();
    }
}
