/*
 * Supplier that never yields a value: each get throws a JsonIOException carrying the message given
 * at construction.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class JsonFailingProvider implements Supplier2<Object> {
    public final String message;

    public JsonFailingProvider(String message) {
        this.message = message;
    }

    @Override
    public final Object get() {
        throw new JsonIOException(this.message);
    }
}
