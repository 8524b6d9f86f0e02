/*
 * Open-addressing hash map from long keys to int values. It keeps one control byte per slot,
 * packed eight to a long in controlBytes, and stores keys and values in parallel arrays at the
 * same slot index. indexOf finds a key by testing eight control bytes at a time, while equals,
 * hashCode and toString walk the control words and visit only slots whose control byte has its top
 * bit clear.
 */
package unnamed;

public abstract class LongIntMap {
    public long[] controlBytes;
    public long[] keys;
    /**
     * Slot indexes are ANDed with mask, so probing wraps around the table.
     */
    public int mask;
    public int size;
    public int[] values;

    public final int indexOf(long j) {
        int hashCode = Long.hashCode(j) * -862048943;
        int i = hashCode ^ (hashCode << 16);
        // The scrambled hash is split in two: its low 7 bits are the tag matched against control
        // bytes, and the remaining bits, masked, give the first slot probed.
        int i2 = i & 127;
        int i3 = this.mask;
        int i4 = (i >>> 7) & i3;
        int i5 = 0;
        // Probes 8 control bytes per step; a group containing an empty slot ends the search.
        while (true) {
            long[] jArr = this.controlBytes;
            int i6 = i4 >> 3;
            int i7 = (i4 & 7) << 3;
            long j2 = jArr[i6];
            // Assembles the eight control bytes starting at slot i4 even when they span two words.
            // The sign trick zeroes the upper part when i7 is 0, because a Java shift by 64 acts
            // as a shift by 0 and would OR in the whole next word. jArr[i6 + 1] is always read, so
            // controlBytes needs a word beyond the one covering slot mask.
            long j3 = ((-(long) i7) >> 63) & (jArr[i6 + 1] << (64 - i7));
            long j4 = (j2 >>> i7) | j3;
            // Copies the tag into every byte; after the XOR, bytes holding the tag become zero and
            // j7 marks them by their high bits. A mark is only a candidate, so the key itself is
            // compared.
            long j5 = i2 * 72340172838076673L;
            long j6 = j4 ^ j5;
            long j7 = (~j6) & (j6 - 72340172838076673L) & (-9187201950435737472L);
            while (j7 != 0) {
                // Byte position is trailing zeros divided by 8; e.g. a mark at bit 23 means the
                // third byte, which is slot i4 + 2. j7 &= j7 - 1 then clears that mark.
                int i8 = (i4 + (Long.numberOfTrailingZeros(j7) >> 3)) & i3;
                if (this.keys[i8] == j) {
                    return i8;
                }
                j7 &= j7 - 1;
            }
            if ((j4 & ((~j4) << 6) & (-9187201950435737472L)) != 0) {
                return -1;
            }
            // Each miss moves the window further than the last one did: from slot 5 with mask 31,
            // the probes start at 13, then 29, then 21.
            i4 = (i4 + (i5 + 8)) & i3;
            i5 = i5 + 8 + 0;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int lastIndex;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongIntMap)) {
            return false;
        }
        LongIntMap longIntMap = (LongIntMap) obj;
        // With equal sizes, it is enough to check that every entry here exists with the same value
        // in the other map.
        if (longIntMap.size != this.size) {
            return false;
        }
        long[] jArr = this.keys;
        int[] iArr = this.values;
        long[] jArr2 = this.controlBytes;
        // Scans control words 0 through length - 2. On the last word, lastIndex2 - i2 is 0, so
        // lastIndex is 8 - 1 = 7; only seven slots of that word are visited, and the break ends
        // the scan.
        int lastIndex2 = jArr2.length - 2;
        if (lastIndex2 >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr2[i2];
                // Skip groups whose control bytes are all empty or deleted.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    if (i2 != lastIndex2) {
                        lastIndex = 8;
                    } else {
                        lastIndex = 8 - ((~(lastIndex2 - i2)) >>> 31);
                    }
                    for (int i3 = 0; i3 < lastIndex; i3++) {
                        // A control byte below 128 marks an occupied slot; j is shifted each round
                        // so the next slot's byte sits at the bottom.
                        if ((j & 255) < 128) {
                            int i4 = (i2 << 3) + i3;
                            long j2 = jArr[i4];
                            int i5 = iArr[i4];
                            int indexOf = longIntMap.indexOf(j2);
                            if (indexOf < 0 || i5 != longIntMap.values[indexOf]) {
                                return false;
                            }
                        }
                        j >>= 8;
                    }
                    if (lastIndex != 8) {
                        break;
                    }
                }
                if (i2 == lastIndex2) {
                    break;
                }
                i2++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int lastIndex;
        long[] jArr = this.keys;
        int[] iArr = this.values;
        long[] jArr2 = this.controlBytes;
        int lastIndex2 = jArr2.length - 2;
        int i = 0;
        if (lastIndex2 >= 0) {
            int i2 = 0;
            int i3 = 0;
            while (true) {
                long j = jArr2[i2];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    if (i2 != lastIndex2) {
                        lastIndex = 8;
                    } else {
                        lastIndex = 8 - ((~(lastIndex2 - i2)) >>> 31);
                    }
                    for (int i4 = 0; i4 < lastIndex; i4++) {
                        if ((j & 255) < 128) {
                            int i5 = (i2 << 3) + i4;
                            // Summing the per-entry hashes makes the result independent of slot
                            // order, so equal maps with different layouts hash alike.
                            i3 += Integer.hashCode(iArr[i5]) ^ Long.hashCode(jArr[i5]);
                        }
                        j >>= 8;
                    }
                    if (lastIndex != 8) {
                        break;
                    }
                }
                if (i2 == lastIndex2) {
                    break;
                }
                i2++;
            }
            i = i3;
        }
        return i;
    }

    @Override
    public final String toString() {
        int lastIndex;
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        long[] jArr = this.keys;
        int[] iArr = this.values;
        long[] jArr2 = this.controlBytes;
        int lastIndex2 = jArr2.length - 2;
        if (lastIndex2 >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long j = jArr2[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    if (i != lastIndex2) {
                        lastIndex = 8;
                    } else {
                        lastIndex = 8 - ((~(lastIndex2 - i)) >>> 31);
                    }
                    int i3 = 0;
                    while (true) {
                        if (i3 >= lastIndex) {
                            break;
                        }
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            long j2 = jArr[i4];
                            int i5 = iArr[i4];
                            sb.append(j2);
                            sb.append("=");
                            sb.append(i5);
                            int i6 = i2 + 1;
                            // Counts the entries written so that ", " goes only between them; e.g.
                            // two entries give {3=7, 9=1}.
                            if (i6 >= this.size) {
                                i2 = i6;
                                break;
                            }
                            sb.append(", ");
                            i2 = i6;
                        }
                        j >>= 8;
                        i3++;
                    }
                    if (lastIndex != 8) {
                        break;
                    }
                }
                if (i == lastIndex2) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
