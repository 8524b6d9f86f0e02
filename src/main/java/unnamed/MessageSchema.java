/*
 * Schema operations for one message type: creating an instance, merging from another instance,
 * from a reader with an extension lookup or from a byte range with decoder state, writing to a
 * MessageWriter, computing size and hash, and checking equality and initialization. makeImmutable
 * freezes an instance, and the merge and write calls may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T>
{
    void makeImmutable(final Object p0);
    
    void writeTo(final Object p0, final MessageWriter p1) throws IOException;
    
    int computeHashCode(final com.google.android.gms.internal.measurement.f p0);
    
    int computeSerializedSize(final com.google.android.gms.internal.measurement.f p0);
    
    boolean isInitialized(final Object p0);
    
    boolean isEqual(final com.google.android.gms.internal.measurement.f p0, final com.google.android.gms.internal.measurement.f p1);
    
    void mergeFromBytes(final Object p0, final byte[] p1, final int p2, final int p3, final DecoderState p4) throws IOException;
    
    void mergeFromReader(final Object p0, final MessageReader p1, final ExtensionLookup p2) throws IOException;
    
    com.google.android.gms.internal.measurement.f newInstance();
    
    void mergeFrom(final Object p0, final Object p1);
}
