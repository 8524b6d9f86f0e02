/*
 * A Gson object constructor that never creates an instance: every construct call throws a
 * JsonIOException carrying the stored message.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ThrowingJsonSupplier implements ObjectConstructor<Object> {
    public final String message;

    public ThrowingJsonSupplier(String message) {
        this.message = message;
    }

    @Override
    public final Object construct() {
        throw new JsonIOException(this.message);
    }
}
