package unnamed;

import com.google.gson.JsonIOException;

public final class ThrowingJsonSupplier implements EnumSetSource<Object> {
    public final String message;

    public ThrowingJsonSupplier(String message) {
        this.message = message;
    }

    /**
     * Every call throws JsonIOException with the stored message; no instance is ever produced.
     */
    @Override
    public final Object construct() {
        throw new JsonIOException(this.message);
    }
}
