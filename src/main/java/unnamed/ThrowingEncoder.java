/*
 * Fallback encoder that rejects every object by throwing an EncodingException naming the object's
 * canonical class name.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder implements ObjectEncoder {
    public ThrowingEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
