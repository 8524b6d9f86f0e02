/*
 * Stores protocol buffer fields as parallel tag and value arrays, filled in arrival order by
 * storeField and serialized back by writeTo. Each tag packs the field number above the low three
 * bits, which hold the wire type. writeTo and getSerializedSize both switch on that wire type, and
 * group fields recurse into nested sets. Equality and hashing cover only the first count entries,
 * so spare array capacity never matters.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;
import com.google.android.gms.internal.vision.zzii;
import com.google.android.gms.internal.vision.zzjn;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Shared empty instance that is not mutable, so storeField on it goes to
     * DeviceHelper.throwNoInstances instead of adding a field.
     */
    public static final UnknownFieldSetLite EMPTY = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means not yet computed; getSerializedSize caches its total here after the first call.
     */
    public int memoizedSize = -1;

    public boolean isMutable;

    public UnknownFieldSetLite() {
        // Starts empty with room for eight fields and accepts additions.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects,
                                boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = objects;
        isMutable = mutable;
    }

    /**
     * Adds a field to the {@code UnknownFieldSet}.
     */
    public final void storeField(int tag, Object obj) {
        if (isMutable) {
            // Grows only when full, by 8 while fewer than four entries are held and by half the
            // count otherwise; a full array of 8 grows to 8 + 4 = 12, then to 12 + 6 = 18.
            if (count == tags.length) {
                int i = count + (count < 4 ? 8 : (count >> 1));
                tags = Arrays.copyOf(tags, i);
                values = Arrays.copyOf(values, i);
            }

            tags[count] = tag;
            values[count] = obj;
            count += 1;
        } else {
            DeviceHelper.throwNoInstances();
        }
    }

    /**
     * Write this {@code UnknownFieldSet} to the given writer.
     */
    public final void writeTo(FieldWriter writer) throws IOException {
        // With no fields this returns before the writer is touched, so a null writer passes only
        // in that case.
        if (count == 0) {
            return;
        }

        // getClass throws NullPointerException for a null writer; the writer must also be a
        // ProtoWriter, since every branch casts it.
        writer.getClass();
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            // Example: tag 26 gives field number 26 >>> 3 = 3 and wire type 26 & 7 = 2, a
            // length-delimited field written as bytes.
            int fieldNumber = tag >>> 3;

            // Wire types 0 (varint) and 1 (fixed 64-bit) both hold Long values, 2 holds bytes, 3
            // holds a nested set, and 5 (fixed 32-bit) holds an Integer.
            switch (tag & 7) {
                case 0:
                    ((ProtoWriter) writer).output.O(fieldNumber, (Long) value);
                    break;
                case 1:
                    ((ProtoWriter) writer).output.d0(fieldNumber, (Long) value);
                    break;
                case 2:
                    zzht bytes = (zzht) value;
                    ((ProtoWriter) writer).writeBytes(fieldNumber, bytes);
                    break;
                case 3:
                    // A group is framed by two tags for the same field number, with wire type 3
                    // before the nested fields and 4 after them.
                    zzii output = ((ProtoWriter) writer).output;
                    output.N(fieldNumber, 3);
                    ((UnknownFieldSetLite) value).writeTo(writer);
                    output.N(fieldNumber, 4);
                    break;
                case 5:
                    ((ProtoWriter) writer).output.j0(fieldNumber, (Integer) value);
                    break;
                // Wire type 4 and the unused values 6 and 7 end here; the error goes to
                // FunctionalHelper.rethrowUnchecked and no further fields are written.
                default:
                    FunctionalHelper.rethrowUnchecked(new zzjn("Protocol message tag had invalid wire type."));
                    return;
            }
        }
    }

    /**
     * Get the number of bytes required to encode this {@code UnknownFieldSet}.
     */
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        int totalSize = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            int serializedSize;

            switch (tag & 7) {
                case 0:
                    serializedSize = zzii.h0(fieldNumber, (Long) values[i]);
                    break;
                // The cast checks the value's type and that it is not null, although the size
                // depends only on the field number.
                case 1:
                    ((Long) values[i]).getClass();
                    serializedSize = zzii.m0(fieldNumber);
                    break;
                case 2:
                    serializedSize = zzii.a0(fieldNumber, (zzht) values[i]);
                    break;
                case 3:
                    // Doubled because a group has an opening and a closing tag, matching writeTo;
                    // the nested set's own size is added on top.
                    serializedSize = zzii.g0(fieldNumber) << 1;
                    serializedSize += ((UnknownFieldSetLite) values[i]).getSerializedSize();
                    break;
                case 5:
                    ((Integer) values[i]).getClass();
                    serializedSize = zzii.q0(fieldNumber);
                    break;
                default:
                    // Unlike writeTo, an invalid wire type here throws IllegalStateException
                    // directly.
                    throw new IllegalStateException(new zzjn("Protocol message tag had invalid wire type."));
            }

            totalSize += serializedSize;
        }

        memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else {
            result = false;

            if (obj != null) {
                if (!(obj instanceof UnknownFieldSetLite)) {
                    result = false;
                } else {
                    UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
                    // Different counts fall through to false; otherwise the first count tags are
                    // compared first, then the values with equals.
                    if (this.count == other.count) {
                        int[] tags1 = this.tags;
                        int[] tags2 = other.tags;
                        for (int i = 0; i < this.count; i++) {
                            if (tags1[i] != tags2[i]) {
                                return false;
                            }
                        }

                        Object[] objects = this.values;
                        Object[] object2 = other.values;
                        for (int i = 0; i < this.count; i++) {
                            if (!objects[i].equals(object2[i])) {
                                return false;
                            }
                        }

                        return true;
                    }
                }
            }
        }

        return result;
    }


    @Override
    public final int hashCode() {
        int tagsHash = 17;
        int valuesHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = tagsHash * 31 + tags[i];
        }
        for (int i = 0; i < count; i++) {
            valuesHash = valuesHash * 31 + values[i].hashCode();
        }

        // Combines count, a hash of the used tags and a hash of the used values, where 527 is 17 *
        // 31; it agrees with equals because both ignore spare capacity.
        return ((527 + count) * 31 + tagsHash) * 31 + valuesHash;
    }

}
