package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads values of type T from a decoder.
 */
public interface SerializerAdapter<T> {

    /**
     * Reads a value from the given decoder.
     *
     * @param decoder the decoder to read from
     * @return the decoded value
     */
    T deserialize(Decoder decoder);

    /**
     * @return the serial descriptor of the type
     */
    SerialDescriptor getDescriptor();
}
