/*
 * Reads a sorted, immutable set of Flag entries from an InputReader and compares sets by content.
 * parse reads a count, then for each flag a header long whose low three bits give the value type
 * and whose upper bits give either an id delta from the previous numbered flag or zero for an
 * inline name, followed by a type-specific payload. Because ids are delta-encoded, flags must be
 * decoded in stream order; the builder then sorts them by Flag's natural order.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.io.IOException;

public final class FlagSet {
    public static final FlagSet EMPTY = new FlagSet(ImmutableSortedSet.of());
    public final ImmutableSortedSet flags;

    public FlagSet(ImmutableSortedSet immutableSortedSet) {
        this.flags = immutableSortedSet;
    }

    public static FlagSet parse(InputReader input) throws IOException {
        int count = input.readInt();
        // A zero count yields an empty set; a negative one reaches the parse error at the end.
        if (count >= 0) {
            ImmutableSortedSet.Builder builder = ImmutableSortedSet.naturalOrder();
            // The delta base starts at 0, so the first numbered flag's delta is its absolute id:
            // deltas 5 then 3 give ids 5 and 8.
            long lastId = 0L;
            for (int i = 0; i < count; i++) {
                long header = input.readLong();
                // Only the low three bits of this truncated value are used, for the type.
                int headerBits = (int) header;
                // Upper bits hold the id delta; zero means the flag carries an explicit name.
                long delta = header >>> 3;
                long id;
                String name;
                // Named flags get id 0 and leave lastId unchanged.
                if (delta == 0L) {
                    name = input.readString();
                    id = 0L;
                } else {
                    id = delta + lastId;
                    if (id > 2305843009213693951L) {
                        MultiFunctionAdapter2.throwParseError("Flag name larger than max size");
                        return null;
                    }
                    name = null;
                }
                // Lower three bits hold the value type.
                int type = headerBits & 7;
                Flag flag;
                // Types 0 and 1 read no payload and store 0 as their value.
                if (type == 0 || type == 1) {
                    flag = new Flag(id, name, type, 0L, null);
                } else if (type == 2) {
                    flag = new Flag(id, name, type, input.readLong(), null);
                } else if (type == 3) {
                    // A double is kept as its raw bit pattern in the long value slot.
                    flag = new Flag(id, name, type, Double.doubleToRawLongBits(input.readDouble()), null);
                } else if (type == 4) {
                    flag = new Flag(id, name, type, 0L, input.readString());
                } else if (type == 5) {
                    flag = new Flag(id, name, type, 0L, input.readBytes());
                } else {
                    int length = String.valueOf(type).length();
                    MultiFunctionAdapter2.throwParseError(StringBuilders.appendAndToString(type, "Unrecognized flag type ", new StringBuilder(length + 23)));
                    return null;
                }
                // Only nonzero ids move the base, so deltas 5, 0 (named), 2 give ids 5, 0, 7.
                long flagId = flag.id;
                if (flagId != 0L) {
                    lastId = flagId;
                }
                builder.add(flag);
            }
            return new FlagSet(builder.build());
        }
        MultiFunctionAdapter2.throwParseError("Negative number of flags");
        return null;
    }

    /**
     * Equality and hashing depend only on the flag set, so order in the stream does not matter.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof FlagSet) {
            return this.flags.equals(((FlagSet) obj).flags);
        }
        return false;
    }

    public final int hashCode() {
        return this.flags.hashCode();
    }
}
