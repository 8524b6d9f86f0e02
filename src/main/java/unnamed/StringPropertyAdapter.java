/*
 * String-valued lazily cached property: values pass through decode and encode unchanged, and the
 * current value is kept in a volatile field.
 */
package unnamed;

import java.io.IOException;

public final class StringPropertyAdapter extends LazyCachedProperty {
    public final String defaultValue;
    /**
     * Volatile, so a write from one thread is visible to reads on another; it stays null until
     * write is first called.
     */
    public volatile String cachedValue2;

    public StringPropertyAdapter(String key, FieldDescriptor2 fieldDescriptor, String defaultValue) {
        super(key, fieldDescriptor);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefault() {
        return defaultValue;
    }

    @Override
    public final Object decode(String value) throws IOException {
        return value;
    }

    @Override
    public final Object encode(Object value) throws IOException {
        // A non-String value throws ClassCastException here.
        return (String) value;
    }

    @Override
    public final Object read() {
        return cachedValue2;
    }

    @Override
    public final void write(Object value) {
        cachedValue2 = (String) value;
    }
}
