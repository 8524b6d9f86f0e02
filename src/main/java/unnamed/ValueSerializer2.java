package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer that writes values of type {@code T}.
 */
public interface ValueSerializer2<T> {
    /**
     * Describes the structure that serialize writes.
     */
    SerialDescriptor getDescriptor();

    /**
     * Serializes {@code value} into the given {@code encoder}.
     */
    void serialize(Encoder encoder, T value);
}
