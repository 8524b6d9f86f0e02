/*
 * Decoder contract: canDecode reports whether a T source is supported under the given LoadOptions.
 * decode turns the source, with two int arguments, into a TypedHolder of Z. Both may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ImageDecoder2<T, Z> {
    boolean canDecode(T t, LoadOptions options) throws IOException;

    TypedHolder<Z> decode(T t, int i, int i2, LoadOptions options) throws IOException;
}
