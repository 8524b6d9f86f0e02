/*
 * Holds one kotlinx KSerializer for type T in a final field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2<T> {

    public final KSerializer<T> serializer;

    public SerializerHolder2(KSerializer<T> kSerializer) {
        this.serializer = kSerializer;
    }
}
