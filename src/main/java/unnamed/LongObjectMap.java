/*
 * Open-addressing hash map from primitive long keys to values. Keys and values sit in parallel
 * arrays, and the control array packs one byte per slot into longs. Lookups scan eight control
 * bytes at a time as a group, starting at the high hash bits (h1) and stepping by growing
 * multiples of eight. Each full slot stores the low seven bits (h2), so most keys that do not
 * match are skipped without reading keys. In the code, byte 128 marks an empty slot, 254 a deleted
 * one, 255 the end marker at index capacityMask, and values below 128 a full slot. put grows the
 * table or rehashes in place when growthLeft reaches zero.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap<V> extends LongObjectMapBase<V> {

    /**
     * The number of empty slots that may still be filled before put must grow or rehash. Deleted
     * slots do not count against it.
     */
    public int growthLeft;

    public LongObjectMap() {
        // Requests room for 6 entries by default.
        this(6);
    }

    public LongObjectMap(int initialCapacity) {
        this.control = HashCapacity.EMPTY_METADATA;
        this.keys = EmptyLongArrayHolder.EMPTY;
        this.values = ArrayUtils2.EMPTY_OBJECTS;
        // Only negative capacities are rejected.
        if (initialCapacity < 0) {
            Checks2.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // unloadedCapacity turns the requested entry count into a slot capacity before allocate
        // sizes the arrays.
        this.allocate(HashCapacity.unloadedCapacity(initialCapacity));
    }

    /**
     * Empties the map without shrinking it. Every control word is reset, the end marker is
     * restored and values are nulled. keys are left as they are, because the control bytes alone
     * decide which slots are full.
     */
    public final void clear() {
        this.size = 0;
        long[] control = this.control;
        // The shared empty control array is never written.
        if (control != HashCapacity.EMPTY_METADATA) {
            ArrayUtils.fillLongs(control, -9187201950435737472L);
            long[] control2 = this.control;
            int capacityMask = this.capacityMask;
            // Puts 255 back at byte capacityMask, because the fill overwrote it; e.g. capacityMask
            // 15 sets byte 7 of word 1.
            int i = capacityMask >> 3;
            long j = control2[i];
            long i2 = 255;
            long j2 = i2 << ((capacityMask & 7) << 3);
            control2[i] = (~j2 & j) | j2;
        }
        ArrayUtils.fillObjectRange(null, 0, this.values, this.capacityMask);
        // size is now 0, so growthLeft becomes the full loaded capacity.
        this.growthLeft = HashCapacity.loadedCapacity(this.capacityMask) - this.size;
    }

    /**
     * Returns the first slot whose control byte is empty or deleted, probing groups of eight from
     * hash1 & mask. It keeps probing until it finds one, so the table must hold at least one such
     * slot.
     */
    public final int findInsertSlot(int hash1) {
        int mask = this.capacityMask;
        int index = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            // shift is the bit offset of the index byte within its word. When shift is 0, the mask
            // -(long) shift >> 63 is zero and drops the next word, because a Java shift by 64
            // leaves the value unchanged instead of clearing it.
            int shift = (index & 7) << 3;
            // The 8 control bytes of the group starting at index.
            long group = ((control[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | (control[word] >>> shift);
            // Keeps the high bit of each byte whose top bit is set and lowest bit is clear. That
            // is true for 128 and 254, but not for 255 or for full bytes below 128.
            long emptyOrDeleted = group & (~group << 7) & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                // Trailing zeros divided by 8 give the byte offset of the lowest hit within the
                // group; e.g. a hit in byte 2 from index 13 with mask 15 gives slot 15.
                return (index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & mask;
            }
            // The step grows by 8 each round, so group starts move by 8, then 16, then 24; e.g.
            // index 3 with mask 31 goes to 11, then 27.
            probeOffset += 8;
            index = (index + probeOffset) & mask;
        }
    }

    public final void allocate(int capacity) {
        // The requested capacity is normalized into a slot count of at least 7. That count is
        // stored in capacityMask and also serves as the mask.
        this.capacityMask = capacity > 0 ? Math.max(7, HashCapacity.normalizeCapacity(capacity)) : 0;
        int i = this.capacityMask;
        long[] control;
        if (i == 0) {
            control = HashCapacity.EMPTY_METADATA;
        } else {
            // The word count covers the slots plus the clone bytes, rounded up, so reading
            // control[word + 1] stays in bounds for any group start; e.g. 7 slots need 2 words, 15
            // need 3.
            int words = (i + 15 & ~7) >> 3;
            control = new long[words];
            Arrays.fill(control, 0, words, -9187201950435737472L);
        }
        this.control = control;
        int i2 = this.capacityMask;
        int i3 = i2 >> 3;
        long j = control[i3];
        long i4 = 255;
        // The byte at index capacityMask becomes 255, the end marker. findInsertSlot never picks
        // it, because it is neither empty nor deleted.
        long j2 = i4 << ((i2 & 7) << 3);
        control[i3] = (j & ~j2) | j2;
        // size is not reset here, so during a grow the entries about to be reinserted are already
        // subtracted from growthLeft.
        this.growthLeft = HashCapacity.loadedCapacity(this.capacityMask) - this.size;
        this.keys = new long[i];
        this.values = new Object[i];
    }

    /**
     * Removes key and returns its value, or null when the key is absent. A stored null value also
     * returns null.
     */
    public final V remove(long key) {
        // Uses the same hash mixing as put, so both follow one probe sequence: h1 is hash >>> 7
        // and h2 is its low 7 bits.
        int hashCode = Long.hashCode(key) * (-862048943);
        int hash = hashCode ^ (hashCode << 16);
        int h2 = hash & 0x7f;
        int mask = this.capacityMask;
        int index = (hash >>> 7) & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = ((control[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | (control[word] >>> shift);
            long diff = (h2 * 72340172838076673L) ^ group;
            // matches marks the group bytes that may equal h2. Each hit is confirmed against
            // keys[slot], and matches &= matches - 1 drops the lowest hit.
            long matches = ~diff & (diff - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = ((Long.numberOfTrailingZeros(matches) >> 3) + index) & mask;
                    if (this.keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // Probing stops only at a group holding a byte with the high bit set and bit 1
                    // clear. That is true for 128 but not for 254, so deleted slots keep the probe
                    // going.
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = (index + probeOffset) & mask;
                        break;
                    }
                    // The key is absent, so slot -1 leads to returning null.
                    slot = -1;
                }
                if (slot >= 0) {
                    // growthLeft is left unchanged, because put can later reuse the deleted slot
                    // without using up growth.
                    this.size--;
                    long[] control2 = this.control;
                    int mask2 = this.capacityMask;
                    int slotWord = slot >> 3;
                    int slotShift = (slot & 7) << 3;
                    // Mark the slot as deleted (254) in the group and in its mirrored copy.
                    control2[(((slot - 7) & mask2) + (mask2 & 7)) >> 3] = control2[slotWord] = (control2[slotWord] & ~(255L << slotShift)) | (254L << slotShift);
                    Object[] objArr = this.values;
                    Object v = objArr[slot];
                    // The value is cleared so it is not held, but the key stays in keys; the
                    // deleted byte makes it invisible to lookups.
                    objArr[slot] = null;
                    return (V) v;
                }
                return null;
            }
        }
    }

    /**
     * Inserts a key or replaces its value, probing the same way as remove. A matching key only has
     * its value overwritten. Reaching a group with an empty byte means the key is absent:
     * findInsertSlot then picks a free slot, after growing or rehashing if growthLeft is zero and
     * that slot is not a deleted one.
     */
    public final void put(long key, V value) {
        int hashCode = Long.hashCode(key) * (-862048943);
        int hash = hashCode ^ (hashCode << 16);
        int h1 = hash >>> 7;
        int h2 = hash & 0x7f;
        int mask = this.capacityMask;
        int index = h1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int groupWord = index >> 3;
            int groupShift = (index & 7) << 3;
            long group = ((control[groupWord + 1] << (64 - groupShift)) & (-(long) groupShift >> 63)) | (control[groupWord] >>> groupShift);
            long tag = h2;
            long diff = group ^ (tag * 72340172838076673L);
            long matches = ~diff & (diff - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (index + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                    if (this.keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // Uses the same empty-byte stop test as remove.
                    if (((~group << 6) & group & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = (index + probeOffset) & mask;
                        break;
                    }
                    slot = this.findInsertSlot(h1);
                    // A deleted slot (254) can be reused at no growth cost, so resizing is
                    // triggered only when an empty slot is needed and no growth is left.
                    if (this.growthLeft == 0 && ((this.control[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) != 254L) {
                        int capacity = this.capacityMask;
                        // Grows when the mask is at most 8 or size exceeds 25/32 of capacity;
                        // otherwise the table is rehashed in place to reclaim deleted slots.
                        // Example: mask 31 with 25 entries gives 800 > 775 and grows; with 24
                        // entries, 768 <= 775 rehashes in place.
                        if (capacity <= 8 || Long.compareUnsigned(this.size * 32L, capacity * 25L) > 0) {
                            int newCapacity = HashCapacity.nextCapacity(capacity);
                            long[] oldControl = this.control;
                            long[] oldKeys = this.keys;
                            Object[] oldValues = this.values;
                            int oldCap = this.capacityMask;
                            // allocate replaces the arrays but keeps size, so the old arrays are
                            // held in locals first.
                            this.allocate(newCapacity);
                            long[] newControl = this.control;
                            long[] newKeys = this.keys;
                            Object[] newValues = this.values;
                            int newMask = this.capacityMask;
                            for (int i = 0; i < oldCap; i++) {
                                // Only full slots (byte below 128) are copied. Empty and deleted
                                // slots and the end marker are skipped.
                                if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L) {
                                    long k = oldKeys[i];
                                    int hc = Long.hashCode(k) * (-862048943);
                                    int rehash = hc ^ (hc << 16);
                                    // Keys are already distinct, so each key goes to the first
                                    // free slot without any key comparison.
                                    int target = this.findInsertSlot(rehash >>> 7);
                                    int targetWord = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    // Writes h2 into the new control byte and its mirrored copy,
                                    // the same way the final write of put does.
                                    newControl[(((target - 7) & newMask) + (newMask & 7)) >> 3] = newControl[targetWord] = (newControl[targetWord] & ~(255L << targetShift)) | ((long) (rehash & 0x7f) << targetShift);
                                    newKeys[target] = k;
                                    newValues[target] = oldValues[i];
                                }
                            }
                        } else {
                            // Enough deleted slots: rehash in place instead of growing.
                            long[] metadata = this.control;
                            long[] keys = this.keys;
                            Object[] values = this.values;
                            int groupCount = (capacity + 7) >> 3;
                            for (int w = 0; w < groupCount; w++) {
                                // Turns every byte with the high bit set (empty, deleted, or the
                                // marker) into 128, and every full byte into 254. The 254 bytes
                                // mark the entries still to place.
                                long special = metadata[w] & 0x8080808080808080L;
                                metadata[w] = 0xfefefefefefefefeL & (~special + (special >>> 7));
                            }
                            int lastIndex = kotlin.collections.ArraysKt.getLastIndex(metadata);
                            int beforeLast = lastIndex - 1;
                            // Puts 255 back into the top byte of the next-to-last word, because
                            // the conversion turned the marker into 128; e.g. with 15 slots, that
                            // is byte 15 in word 1.
                            metadata[beforeLast] = (metadata[beforeLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                            // The last word, which clones bytes 0 to 7 for groups that wrap past
                            // the end, is refreshed from word 0.
                            metadata[lastIndex] = metadata[0];
                            int entryIndex = 0;
                            // Walks every slot, but only bytes now equal to 254 are moved.
                            while (entryIndex != capacity) {
                                int entryWord = entryIndex >> 3;
                                long entryBits = metadata[entryWord];
                                int entryShift = (entryIndex & 7) << 3;
                                long entryTag = (entryBits >> entryShift) & 0xffL;
                                if (entryTag == 128L || entryTag != 254L) {
                                    entryIndex++;
                                    continue;
                                }
                                int entryHashCode = Long.hashCode(keys[entryIndex]) * (-862048943);
                                int entryHash = entryHashCode ^ (entryHashCode << 16);
                                int entryH1 = entryHash >>> 7;
                                int target = this.findInsertSlot(entryH1);
                                // probeStart uses capacity as the mask here.
                                int probeStart = entryH1 & capacity;
                                // If the entry's current slot and the free target lie in the same
                                // probe group counted from probeStart, the entry stays and its
                                // byte goes back to h2; e.g. with probeStart 3, entry 5, target 9
                                // and mask 15, both 2 / 8 and 6 / 8 are 0.
                                if (((target - probeStart) & capacity) / 8 == ((entryIndex - probeStart) & capacity) / 8) {
                                    metadata[entryWord] = ((long) (entryHash & 0x7f) << entryShift) | (metadata[entryWord] & ~(255L << entryShift));
                                    // After each write, word 0 is copied into the last word again,
                                    // with its top byte set to 128.
                                    metadata[metadata.length - 1] = (metadata[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    entryIndex++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetBits = metadata[targetWord];
                                int targetShift = (target & 7) << 3;
                                // The target is empty, so the entry moves there and its old slot
                                // becomes empty.
                                if (((targetBits >> targetShift) & 0xffL) == 128L) {
                                    metadata[targetWord] = (targetBits & ~(255L << targetShift)) | ((long) (entryHash & 0x7f) << targetShift);
                                    metadata[entryWord] = (metadata[entryWord] & ~(255L << entryShift)) | (128L << entryShift);
                                    keys[target] = keys[entryIndex];
                                    keys[entryIndex] = 0L;
                                    values[target] = values[entryIndex];
                                    values[entryIndex] = null;
                                } else {
                                    // The target holds another entry not yet placed (254), so the
                                    // two are swapped. entryIndex-- together with the later ++
                                    // re-examines the same index for the swapped-in entry.
                                    metadata[targetWord] = ((long) (entryHash & 0x7f) << targetShift) | (targetBits & ~(255L << targetShift));
                                    long swappedKey = keys[target];
                                    keys[target] = keys[entryIndex];
                                    keys[entryIndex] = swappedKey;
                                    Object swappedValue = values[target];
                                    values[target] = values[entryIndex];
                                    values[entryIndex] = swappedValue;
                                    entryIndex--;
                                }
                                metadata[metadata.length - 1] = (metadata[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                entryIndex++;
                            }
                        }
                        // The slot is searched again, because growing or rehashing changed the
                        // arrays or the bytes.
                        this.growthLeft = HashCapacity.loadedCapacity(this.capacityMask) - this.size;
                        slot = this.findInsertSlot(h1);
                    }
                    this.size++;
                    int growthLeft = this.growthLeft;
                    long[] slotControl = this.control;
                    int slotWord = slot >> 3;
                    long slotBits = slotControl[slotWord];
                    int slotShift = (slot & 7) << 3;
                    // Only filling an empty slot (128) uses up growth; a reused deleted slot does not.
                    this.growthLeft = growthLeft - (((slotBits >> slotShift) & 0xffL) != 128L ? 0 : 1);
                    int slotMask = this.capacityMask;
                    // Writes h2 into the slot's word and its mirror word. For example, with mask
                    // 15 and slot 2, the slot word is 0 and the mirror word is ((2 - 7) & 15 + 7)
                    // >> 3 = 2, so word 2 receives a copy of word 0. For slot 10, both are word 1.
                    slotControl[(((slot - 7) & slotMask) + (slotMask & 7)) >> 3] = slotControl[slotWord] = (slotBits & ~(255L << slotShift)) | (tag << slotShift);
                }
                // Reached both for an existing key, which keeps size unchanged, and for a newly
                // claimed slot.
                this.keys[slot] = key;
                this.values[slot] = value;
                return;
            }
        }
    }
}
