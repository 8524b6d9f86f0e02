/*
 * Declares what a schema provides for messages of type T: creating one, parsing bytes into it with
 * ParseRegisters and writing it to a ProtoWriter. It also covers sizing, comparing, hashing,
 * merging and freezing messages.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema<T> {
    boolean isInitialized(T t);

    boolean equals(com.google.android.gms.internal.vision.k0 first, com.google.android.gms.internal.vision.k0 second);

    int getSerializedSize(com.google.android.gms.internal.vision.k0 message);

    int hashCode(ProtoMessage message);

    void makeImmutable(T t);

    void mergeFrom(T t, byte[] bArr, int i, int i2, ParseRegisters registers) throws IOException;

    void merge(com.google.android.gms.internal.vision.k0 target, com.google.android.gms.internal.vision.k0 source);

    T newInstance();

    void writeTo(T t, ProtoWriter writer) throws IOException;
}
