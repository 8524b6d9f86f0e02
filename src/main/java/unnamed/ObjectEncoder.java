package unnamed;

import java.io.IOException;

/**
 * Writes one value into an encoder context (a FieldWriter such as JsonObjectEncoderContext), the
 * way Firebase's ObjectEncoder does; the context stays untyped, as its implementers take it.
 */
public interface ObjectEncoder<T> {
    void encode(T value, Object context) throws IOException;
}
