/*
 * Holds a message schema's field infos, its encoded structure string and its objects. It decodes
 * an int of flags from the start of the string and uses it to answer the syntax and second-flag
 * queries.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public final class RawMessageInfo implements MessageSchemaInfo {
    public final FieldInfoList fieldInfos;
    public final String structure;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(FieldInfoList fieldInfoList, String str, Object[] objArr) {
        this.fieldInfos = fieldInfoList;
        this.structure = str;
        this.objects = objArr;
        // Flags are packed into the leading chars, 13 bits per char while the char is at least 0xD800
        char charAt = str.charAt(0);
        // A first char below 0xD800 is the whole flags value.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Each continuation char adds its low 13 bits at the next 13-bit offset, and the first
        // char below 0xD800 ends the value at the current offset. Example: chars 0xE001 then
        // 0x0002 give 1, then 2 << 13 | 1 = 16385. The string must contain such an ending char, or
        // charAt throws StringIndexOutOfBoundsException.
        int i = charAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char charAt2 = str.charAt(i2);
            if (charAt2 < 55296) {
                this.flags = (charAt2 << i3) | i;
                return;
            } else {
                i |= (charAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            }
        }
    }

    @Override
    public final boolean isSecondFlagSet() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final FieldInfoList getFieldInfos() {
        return this.fieldInfos;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        int i = this.flags;
        // Bit 1 takes precedence over bit 4: flags 5 gives PROTO2, 4 gives EDITIONS and 0 gives
        // PROTO3.
        return (i & 1) != 0 ? ProtoSyntax.PROTO2 : (i & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }
}
