/*
 * Base for an open-addressing map from int keys to values, stored as parallel keys and values
 * arrays plus a metadata array with one control byte per slot, eight per long. Lookups scramble
 * the key, use its low seven bits as a fingerprint and the rest as a starting slot, then test
 * eight control bytes at once with word-wide bit tricks. They probe further groups with growing
 * steps until a group shows a stopping byte. equals, hashCode and toString walk the metadata words
 * directly and visit only bytes below 128, which mark full slots. The methods here only read the
 * fields; subclasses must keep keys, values, metadata, mask and size consistent.
 */
package unnamed;

public abstract class IntObjectHashMap<V> {
    public long[] metadata;
    public int[] keys;
    public int mask;
    public int size;
    public Object[] values;

    public final boolean containsKey(int key) {
        int scrambled = Integer.hashCode(key) * -862048943;
        int hash = scrambled ^ (scrambled << 16);
        // The low 7 bits become the per-slot fingerprint, and the bits above them pick the
        // starting slot, so the two parts use different bits of the hash.
        int fingerprint = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = (hash >>> 7) & mask;
        int probeDistance = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            // Reads eight control bytes starting at byte probeOffset, spanning two longs. For
            // example, probeOffset 13 gives wordIndex 1 and shift 40. metadata[1] >>> 40 supplies
            // bytes 13 to 15 and metadata[2] << 24 supplies bytes 16 to 20. wordIndex + 1 is
            // always read, so metadata must hold a word past the one holding the last slot.
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // When shift is 0, a left shift by 64 would leave the word unchanged in Java. The mask
            // is all ones only for shift > 0, so the second word is dropped exactly then.
            long group = ((metadata[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long matches = (fingerprint * 72340172838076673L) ^ group;
            // XOR with the fingerprint repeated in every byte zeroes each matching byte. The
            // standard zero-byte test then sets the high bit of those bytes. A byte above a true
            // match may be flagged falsely, which is why each candidate's key is still compared.
            long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // Trailing zeros divided by 8 give the byte position within the group. For
                    // example, 23 trailing zeros mean byte 2, so the slot is (probeOffset + 2) &
                    // mask.
                    index = ((Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset) & mask;
                    if (this.keys[index] != key) {
                        // Clears the lowest set bit so the next candidate in this group is tried.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // Probing stops only at a group containing a byte with its high bit set and
                    // bit 1 clear. Otherwise the next group is tried at steps of 8, 16, 24 and so
                    // on past the previous offset, all wrapped by mask.
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        probeDistance += 8;
                        probeOffset = (probeOffset + probeDistance) & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    public final V get(int key) {
        int scrambled = Integer.hashCode(key) * -862048943;
        int hash = scrambled ^ (scrambled << 16);
        int fingerprint = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = (hash >>> 7) & mask;
        int probeDistance = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = ((metadata[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long matches = (fingerprint * 72340172838076673L) ^ group;
            long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = ((Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset) & mask;
                    if (this.keys[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        probeDistance += 8;
                        probeOffset = (probeOffset + probeDistance) & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return (V) this.values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntObjectHashMap) {
            IntObjectHashMap other = (IntObjectHashMap) obj;
            // With equal sizes, checking that every entry of this map is present in the other with
            // an equal value is enough to prove the two maps equal. Any IntObjectHashMap subclass
            // can compare equal.
            if (other.size != this.size) {
                return false;
            }
            int[] keys = this.keys;
            Object[] values = this.values;
            long[] metadata = this.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // The constant is 0x8080808080808080. A word is skipped only when every byte
                    // has its high bit set and its low bit clear, so none of its slots can be
                    // full.
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                        // group - lastGroup is negative before the last word, which gives 8 slots.
                        // At the last word it is 0, and ~0 >>> 31 is 1, which gives 7. For
                        // example, group 3 with lastGroup 3 scans only 7 bytes and then the loop
                        // stops.
                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((255 & word) < 128) {
                                int index = (group << 3) + slot;
                                int key = keys[index];
                                Object value = values[index];
                                if (value == null) {
                                    // A null value only matches if the other map holds the key and
                                    // maps it to null; get alone cannot tell null from absent, so
                                    // containsKey decides.
                                    if (other.get(key) != null || !other.containsKey(key)) {
                                        return false;
                                    }
                                } else if (!value.equals(other.get(key))) {
                                    return false;
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int result = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            int hashCode = Integer.hashCode(key);
                            // Entries are summed, so the hash does not depend on slot layout or
                            // probe order; two equal maps with different capacities hash alike.
                            result += (value != null ? value.hashCode() : 0) ^ hashCode;
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        } else {
            // A metadata array shorter than two words has no slot to visit, so the hash is 0.
            return 0;
        }
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            if (value == this) {
                                // A map that contains itself prints "(this)" instead of recursing
                                // into its own toString.
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // A separator is written only while fewer than size entries have been
                            // printed, so there is no trailing ", " as long as size matches the
                            // number of full slots.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
