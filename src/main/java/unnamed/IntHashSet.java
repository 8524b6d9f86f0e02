/*
 * Read-only queries over an open-addressing set of ints. Each slot has one metadata byte, packed
 * eight to a long, and its value sits in elements at the same slot index. A byte below 128 marks a
 * full slot and holds the low seven hash bits of its element. contains compares eight bytes at
 * once to find candidate slots, then checks elements. equals, hashCode and toString walk metadata
 * word by word and skip words with no full slot; all four methods only read the public fields,
 * which are filled elsewhere.
 */
package unnamed;

/** Open-addressing hash set of int elements; one metadata byte per slot tells whether it is full. */
public abstract class IntHashSet {
    /**
     * equals, hashCode and toString never walk the last word, but contains can read it when an
     * eight-byte group runs past the end of a word.
     */
    public long[] metadata;
    public int[] elements;
    /**
     * Used as a mask (index & capacity), so it must be one less than a power of two for probes to
     * stay inside the table.
     */
    public int capacity;
    /**
     * Count of full slots; equals compares it before checking any element.
     */
    public int size;

    public final boolean contains(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int capacity = this.capacity;
        // For example, with capacity 15 and spread >>> 7 equal to 21, probing starts at slot 21 &
        // 15 = 5; the low seven bits in h2 are what a matching slot's byte must equal.
        int probeOffset = spread >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            // For probeOffset 5, wordIndex is 0 and shift is 40, so the group is bytes 5–7 of word
            // 0 followed by bytes 0–4 of word 1. When shift is 0, the mask -(long) shift >> 63 is
            // zero and drops word 1, because a Java shift by 64 would not clear it.
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // group of 8 metadata bytes starting at probeOffset
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long match = h2 * 72340172838076673L ^ group;
            // Sets the high bit of each byte where group equals h2; a borrow can flag a few extra
            // bytes, and the element comparison below rejects those.
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // The lowest flagged byte gives the slot's offset inside the group, wrapped by
                    // the capacity mask.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & capacity;
                    if (elements[index] != element) {
                        // Clears the lowest flagged bit so the next candidate in the same group is
                        // tried.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        // The step grows by 8 each round (8, 16, 24, …), so from slot 5 with
                        // capacity 15 the next group starts at 13.
                        probeOffset = probeOffset + probeIndex & capacity;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /** Hashcode of the set, independent of insertion order */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntHashSet)) {
            return false;
        }
        // With equal sizes and each element in a single slot, checking that every element here is
        // in other is enough to prove equality.
        IntHashSet other = (IntHashSet) o;
        if (other.size != size) {
            return false;
        }
        int[] elements = this.elements;
        long[] metadata = this.metadata;
        // When metadata has fewer than two words, lastIndex is negative and the set counts as
        // equal to any same-sized IntHashSet.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long slots = metadata[i];
                // skip groups without any full slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every word before lastIndex. At i == lastIndex, ~0 is -1
                    // and -1 >>> 31 is 1, so only 7 bytes are read and the walk then returns.
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // A byte below 128 is a full slot; slot j of word i holds elements[i * 8 +
                        // j].
                        if ((0xffL & slots) < 128L && !other.contains(elements[(i << 3) + j])) {
                            return false;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == lastIndex) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long slots = metadata[i];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & slots) < 128L) {
                            // Integer.hashCode returns the value itself, so the result is the
                            // wrapping int sum of the elements, e.g. {1, 2} gives 3 whatever the
                            // slot order.
                            hash = Integer.hashCode(elements[(i << 3) + j]) + hash;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (i == lastIndex) {
                    return hash;
                }
                i++;
            }
        }
        // A table with fewer than two metadata words hashes to 0, the same as an empty sum.
        return 0;
    }

    /**
     * Returns a human-readable representation of this set.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        int[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int count = 0;
            outer:
            while (true) {
                long slots = metadata[i];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    // Elements print in slot order, not insertion order, so {3, 7} may print as
                    // "[3, 7]" or "[7, 3]"; an empty set prints "[]".
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & slots) < 128L) {
                            int element = elements[(i << 3) + j];
                            if (count != 0) {
                                builder.append(", ");
                            }
                            // a limit of -1 never truncates
                            if (count == -1) {
                                builder.append("...");
                                break outer;
                            }
                            builder.append(element);
                            count++;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return builder.append("]").toString();
    }
}
