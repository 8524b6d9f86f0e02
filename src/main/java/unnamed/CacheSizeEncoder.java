/*
 * Serializes a cache-size record into a field writer as two long fields: the current size and the
 * maximum size. Each field uses a static descriptor whose property map ties the Protobuf
 * annotation type to a field number, 1 for the current size and 2 for the maximum.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor3 CURRENT_CACHE_SIZE_DESCRIPTOR;
    public static final FieldDescriptor3 MAX_CACHE_SIZE_DESCRIPTOR;

    static {
        // Builds the annotation with field number 1, then wraps it in an unmodifiable single-entry
        // map keyed by Protobuf.class.
        com.google.firebase.encoders.proto.a currentSizeProto = com.google.firebase.encoders.proto.a.b();
        currentSizeProto.a = 1;
        HashMap currentSizeProperties = HashMaps.singleEntry(Protobuf.class, currentSizeProto.a());
        CURRENT_CACHE_SIZE_DESCRIPTOR = new FieldDescriptor3("currentCacheSizeBytes", MapUtils.unmodifiableCopy(currentSizeProperties));

        com.google.firebase.encoders.proto.a maxSizeProto = com.google.firebase.encoders.proto.a.b();
        maxSizeProto.a = 2;
        HashMap maxSizeProperties = HashMaps.singleEntry(Protobuf.class, maxSizeProto.a());
        MAX_CACHE_SIZE_DESCRIPTOR = new FieldDescriptor3("maxCacheSizeBytes", MapUtils.unmodifiableCopy(maxSizeProperties));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if called with a different record or writer type.
        CacheSizeData cacheSize = (CacheSizeData) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        // The current size is written before the maximum, in field-number order.
        fieldWriter.writeLong(CURRENT_CACHE_SIZE_DESCRIPTOR, cacheSize.currentBytes);
        fieldWriter.writeLong(MAX_CACHE_SIZE_DESCRIPTOR, cacheSize.maxBytes);
    }
}
