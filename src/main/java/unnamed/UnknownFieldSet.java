/*
 * Stores raw protobuf fields as two parallel arrays, tags and values, of which only the first
 * count slots are live. Each tag packs fieldNumber << 3 | wireType, and the wire type fixes the
 * value's type: Long for 0 and 1, zzev for 2, a nested UnknownFieldSet for 3, and Integer for 5.
 * addField appends while the set is mutable, getSerializedSize sums and caches the encoded size,
 * and writeTo emits the fields in insertion order through the writer's CodedOutput.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzev;
import com.google.android.gms.internal.play_billing.zzgb;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {

    /**
     * Shared empty instance with zero-length arrays and mutable false, so addField on it stores
     * nothing.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;

    public int[] tags;

    public Object[] values;

    /**
     * -1 means not yet computed; getSerializedSize stores its sum here and returns it on later
     * calls.
     */
    public int memoizedSize = -1;

    public boolean mutable;

    public UnknownFieldSet() {
        // Starts empty with room for 8 fields and mutable true, the same as newInstance().
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int entrySize;
        int memoized = this.memoizedSize;
        if (memoized == -1) {
            int total = 0;
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                // E.g. tag 13 gives field 1 and wire type 5, which is counted as the tag's varint
                // size plus 4.
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    // For the fixed-width types, the cast only checks the value's type; the size
                    // is the tag plus 8 bytes for type 1 or 4 bytes for type 5.
                    if (wireType == 1) {
                        ((Long) this.values[index]).getClass();
                        entrySize = CodedOutput.varintSize(fieldNumber << 3) + 8;
                    } else if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                // Any other wire type, including 4, throws IllegalStateException
                                // wrapping a zzgb.
                                throw new IllegalStateException(new zzgb());
                            }
                            ((Integer) this.values[index]).getClass();
                            entrySize = CodedOutput.varintSize(fieldNumber << 3) + 4;
                        } else {
                            // A group counts its tag twice, for the start and end markers, plus
                            // the nested set's own cached size.
                            int tagSize = CodedOutput.varintSize(fieldNumber << 3);
                            entrySize = (tagSize + tagSize) + ((UnknownFieldSet) this.values[index]).getSerializedSize();
                        }
                    } else {
                        zzev bytes = (zzev) this.values[index];
                        int tagSize = CodedOutput.varintSize(fieldNumber << 3);
                        int length = bytes.e();
                        // Type 2 adds to total here and uses continue to skip the shared addition
                        // below.
                        total = MiscAdapter.sumFour(length, length, tagSize, total);
                        continue;
                    }
                    total = entrySize + total;
                } else {
                    long longValue = ((Long) this.values[index]).longValue();
                    entrySize = CodedOutput.varintSize(fieldNumber << 3);
                    total = CodedOutput.varint64Size(longValue) + entrySize + total;
                }
            }
            this.memoizedSize = total;
            return total;
        }
        return memoized;
    }

    public final void writeTo(MessageFieldWriter writer) throws IOException {
        CodedOutput output = writer.output;
        if (this.count == 0) {
            return;
        }
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    output.writeFixed64(fieldNumber, ((Long) value).longValue());
                } else if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            // Fields that come before an unsupported wire type have already been
                            // written when rethrowUnchecked is reached.
                            FunctionalHelper.rethrowUnchecked(new zzgb());
                            return;
                        }
                        output.writeFixed32(fieldNumber, ((Integer) value).intValue());
                    } else {
                        // A group is written as a start tag with type 3, then the nested set's
                        // fields, then an end tag with type 4 for the same field number.
                        output.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet) value).writeTo(writer);
                        output.writeTag(fieldNumber, 4);
                    }
                } else {
                    output.writeBytes(fieldNumber, (zzev) value);
                }
            } else {
                output.writeUInt64(fieldNumber, ((Long) value).longValue());
            }
        }
    }

    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            // Growth uses count, not the array length: the new size is 1.5 × count if that reaches
            // minCapacity, else minCapacity, and never below 8. E.g. count 8 with minCapacity 9
            // grows to 12, and count 2 with minCapacity 20 grows to 20.
            int grown = (currentCount / 2) + currentCount;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    public final void addField(int tag, Object value) {
        if (this.mutable) {
            // Appends after the last live slot; when the set is immutable nothing is stored and
            // DeviceHelper.throwNoInstances is called.
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int position = this.count;
            currentTags[position] = tag;
            this.values[position] = value;
            this.count = position + 1;
            return;
        }
        DeviceHelper.throwNoInstances();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean tagsEqual;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int size = this.count;
        // Equal only with the same count, the same tags in the same order and pairwise equal
        // values; slots beyond count are ignored, so different capacities do not matter.
        if (size == unknownFieldSet.count) {
            int[] ownTags = this.tags;
            int[] otherTags = unknownFieldSet.tags;
            int tagIndex = 0;
            while (true) {
                if (tagIndex >= size) {
                    tagsEqual = true;
                    break;
                } else {
                    if (ownTags[tagIndex] != otherTags[tagIndex]) {
                        tagsEqual = false;
                        break;
                    }
                    tagIndex++;
                }
            }
            if (tagsEqual) {
                Object[] ownValues = this.values;
                Object[] otherValues = unknownFieldSet.values;
                int valueCount = this.count;
                int valueIndex = 0;
                while (true) {
                    if (valueIndex >= valueCount) {
                        return true;
                    }
                    if (!ownValues[valueIndex].equals(otherValues[valueIndex])) {
                        return false;
                    }
                    valueIndex++;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = this.count;
        // Mixes count, tags and values in order, consistent with equals; an empty set gives ((527
        // × 31 + 17) × 31) + 17 = 506991.
        int result = size + 527;
        int[] ownTags = this.tags;
        int tagsHash = 17;
        for (int index = 0; index < size; index++) {
            tagsHash = (tagsHash * 31) + ownTags[index];
        }
        int combined = ((result * 31) + tagsHash) * 31;
        Object[] ownValues = this.values;
        int valuesHash = 17;
        for (int index = 0; index < this.count; index++) {
            valuesHash = (valuesHash * 31) + ownValues[index].hashCode();
        }
        return combined + valuesHash;
    }
}
