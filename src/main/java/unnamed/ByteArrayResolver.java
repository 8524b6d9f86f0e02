/*
 * A byte-array merge function that ignores its key. If the existing array has the same contents as
 * the stored bytes, that existing instance is kept; otherwise the stored array is returned.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayResolver implements BiFunction<Object, Object, Object> {
    public final byte[] bytes;

    public ByteArrayResolver(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object apply(Object key, Object value) {
        byte[] current = (byte[]) value;
        byte[] bytes = this.bytes;
        boolean equals = Arrays.equals(current, bytes);
        Object result = bytes;
        if (equals) {
            result = current;
        }
        return result;
    }
}
