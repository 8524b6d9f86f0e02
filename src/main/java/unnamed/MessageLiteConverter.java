/*
 * parse casts its input to GeneratedMessageLite and returns whatever n() gives back; any other
 * input type throws ClassCastException.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageLiteConverter implements ProtoMessageFactory {
    @Override
    public final GeneratedMessageLite parse(Object obj) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) obj;
        return generatedMessageLite.n();
    }
}
