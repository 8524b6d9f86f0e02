/*
 * Describes a protobuf lite message schema: the default instance, the object table, and encoded
 * info whose leading characters give the flags that select the syntax and isEnabled.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class MessageSchemaInfo implements ProtoMessageInfo3 {
    public final androidx.datastore.preferences.protobuf.MessageLite defaultInstance;
    public final int flags;
    public final Object[] objects;
    public final String encodedInfo;

    public MessageSchemaInfo(GeneratedMessageLite defaultInstance, String encodedInfo, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.encodedInfo = encodedInfo;
        this.objects = objects;

        // Decode the encoded info string into flags
        char c = encodedInfo.charAt(0);
        // Flags use a variable-length form: a char below 0xD800 is the whole value; otherwise each
        // char from 0xD800 up adds its low 13 bits, and the first smaller char ends the sequence.
        // Example: 0xD805 then 0x0003 give 0x1805 | 3 << 13 = 30725.
        if (c < 0xD800) {
            this.flags = c;
        } else {
            int result = c & 0x1FFF;
            int shift = 13;
            int index = 1;
            char nextChar;
            while ((nextChar = encodedInfo.charAt(index++)) >= 0xD800) {
                result |= (nextChar & 0x1FFF) << shift;
                shift += 13;
            }
            this.flags = result | (nextChar << shift);
        }
    }

    @Override
    public final boolean isEnabled() {
        return (flags & 2) == 2;
    }

    @Override
    public final androidx.datastore.preferences.protobuf.MessageLite getDescriptor() {
        return defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        // Bit 1 is tested first, so flags with both bits 1 and 4 set report PROTO2.
        if ((flags & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        if ((flags & 4) == 4) {
            return ProtoSyntax.EDITIONS;
        }
        return ProtoSyntax.PROTO3;
    }
}
