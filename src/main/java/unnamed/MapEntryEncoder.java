/*
 * Encodes a Map.Entry by writing its key and then its value as two object fields through the
 * encoder context.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public MapEntryEncoder() {
    }

    @Override
    public final void encode(Object v, Object obj) throws IOException {
        // Both arguments are cast unchecked, so anything other than an entry and an
        // ObjectEncoderContext throws ClassCastException.
        Map.Entry entry = (Map.Entry) v;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
        objectEncoderContext.writeObject(com.google.firebase.encoders.proto.b.g, entry.getKey());
        objectEncoderContext.writeObject(com.google.firebase.encoders.proto.b.h, entry.getValue());
    }
}
