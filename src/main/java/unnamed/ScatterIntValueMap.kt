/*
 * Maps keys to int values in an open-addressed table that keeps one control byte per slot, packed
 * eight to a Long in controlBytes. findKeyIndex splits a key's hash into a 7-bit fragment and a
 * probe start, then scans eight control bytes at a time for fragment matches. When the key is
 * absent, it claims a slot, first rehashing in place or growing if no growth budget remains.
 * allocate and clear fill the control bytes with 0x80 and put 0xFF after the last slot, and
 * markDeleted writes 0xFE. A claimed slot's key and value are written by insertNew, not by
 * findKeyIndex.
 */
package unnamed

import java.util.Arrays

class ScatterIntValueMap<K> : ScatterMapBase<K> {

    /**
     * Number of 0x80 slots that may still be claimed before findKeyIndex must rehash or grow.
     */
    var growthLeft: Int = 0

    init {
        controlBytes = HashCapacity.EMPTY
        keys = ArrayUtils2.EMPTY_KEYS
        hashValues = IntArrays.EMPTY
    }

    constructor(initialCapacity: Int = 6) : super() {
        if (initialCapacity < 0) {
            ErrorReporter.fail("Capacity must be a positive value.")
        }
        allocate(HashCapacity.capacityFor(initialCapacity))
    }

    /**
     * Sets every control word to HIGH, so each byte becomes 0x80, then writes 0xFF back at index
     * capacityMask. The probes depend on that byte never reading as claimable. growthLeft is
     * recomputed after size drops to 0.
     */
    fun clear() {
        size = 0
        val controls = this.controlBytes
        if (controls !== HashCapacity.EMPTY) {
            ArrayUtils.fillLongs(controls, HIGH)
            // re-mark the sentinel slot at the end of the table
            val current = this.controlBytes
            val capacity = capacityMask
            val group = capacity shr 3
            val sentinelMask = 255L shl ((capacity and 7) shl 3)
            current[group] = (current[group] and sentinelMask.inv()) or sentinelMask
        }
        ArrayUtils.fillObjectRange(null, 0, keys, capacityMask)
        growthLeft = HashCapacity.growthLimit(capacityMask) - size
    }

    /**
     * Probes groups of eight starting at scatterHashCode masked to the table, with the step
     * growing by 8 each round. It returns the first slot whose byte has bit 7 set and bit 0 clear,
     * which matches 0x80 and 0xFE but not the 0xFF sentinel. Its only exit is such a match.
     */
    fun findFirstEmptySlot(scatterHashCode: Int): Int {
        val mask = capacityMask
        var index = scatterHashCode and mask
        var probeOffset = 0
        while (true) {
            val controls = controlBytes
            val group = index shr 3
            val shift = (index and 7) shl 3
            val low = controls[group] ushr shift
            // Builds the eight bytes starting at index from two adjacent words. When shift is 0,
            // -shift >> 63 is 0 and discards the second word, because a Long shift by 64 shifts by
            // 0. Example: index 10 gives group 1 and shift 16, so bytes 10 to 15 come from word 1
            // and bytes 16 and 17 from word 2.
            val groupWord = ((controls[group + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
            val maskedControls = groupWord and (groupWord.inv() shl 7) and HIGH
            if (maskedControls != 0L) {
                return (index + (maskedControls.countTrailingZeroBits() shr 3)) and mask
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Returns the slot holding [key], or the inverted index of a newly claimed slot if the key is absent.
     */
    fun findKeyIndex(key: K): Int {
        // Spreads the hash code by a multiply and an xor with its own upper-shifted copy. The low
        // 7 bits become the fragment stored in full bytes, and the remaining bits choose where
        // probing starts.
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val scrambled = hashCode xor (hashCode shl 16)
        val hash1 = scrambled ushr 7
        val hash2 = scrambled and 0x7f
        val mask = capacityMask
        var index = hash1 and mask
        var probeOffset = 0
        while (true) {
            val controls = controlBytes
            val group = index shr 3
            val shift = (index and 7) shl 3
            val low = controls[group] ushr shift
            val groupWord = ((controls[group + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
            val hash2Long = hash2.toLong()
            val matchWord = groupWord xor (hash2Long * 0x0101010101010101L)
            // A byte-wise zero test on the xor sets bit 7 wherever a control byte may equal hash2.
            // Each candidate is confirmed by comparing keys, so a spurious hit only costs one
            // comparison.
            var matches = matchWord.inv() and (matchWord - 0x0101010101010101L) and HIGH
            while (matches != 0L) {
                val slot = (index + (matches.countTrailingZeroBits() shr 3)) and mask
                if (keys[slot] == key) {
                    return slot
                }
                matches = matches and (matches - 1L)
            }
            // an empty slot in this group ends the probe: the key is absent
            if (((groupWord.inv() shl 6) and groupWord and HIGH) != 0L) {
                // A fresh probe from hash1 may return an earlier 0xFE slot rather than the empty
                // slot that ended the search.
                var slot = findFirstEmptySlot(hash1)
                // Rehash or growth happens only when the budget is spent and the chosen slot is
                // not a 0xFE tombstone, since reusing a tombstone needs no budget.
                if (growthLeft == 0 && ((controlBytes[slot shr 3] shr ((slot and 7) shl 3)) and 0xffL) != 254L) {
                    val capacity = capacityMask
                    // Rehashes in place when the table exceeds 8 slots and is at most 25/32 full;
                    // otherwise it grows. Example: capacity 127 with 99 entries gives 3168 <= 3175
                    // and rehashes, while 100 entries give 3200 and grow.
                    if (capacity > 8 && size.toULong() * 32UL <= capacity.toULong() * 25UL) {
                        // rehash in place, dropping deleted markers
                        val metadata = this.controlBytes
                        val slotKeys = this.keys
                        val slotValues = this.hashValues
                        val groupCount = (capacity + 7) shr 3
                        for (i in 0 until groupCount) {
                            val high = metadata[i] and HIGH
                            // Per byte, this turns full bytes into 0xFE and all bytes with bit 7
                            // set into 0x80, marking every live entry for the loop below.
                            metadata[i] = -0x0101010101010102L and (high.inv() + (high ushr 7))
                        }
                        val lastIndex = metadata.lastIndex
                        val beforeLast = lastIndex - 1
                        // The conversion above turned the sentinel into 0x80. This line restores
                        // it as the top byte of the next-to-last word and refreshes the trailing
                        // copy word from word 0.
                        metadata[beforeLast] = (metadata[beforeLast] and 0xffffffffffffffL) or -0x100000000000000L
                        metadata[lastIndex] = metadata[0]
                        var i = 0
                        while (i != capacity) {
                            val currentGroup = i shr 3
                            val currentWord = metadata[currentGroup]
                            val currentShift = (i and 7) shl 3
                            val control = (currentWord shr currentShift) and 0xffL
                            // Only bytes still at 0xFE hold an entry waiting to be placed; all
                            // other bytes are skipped.
                            if (control == 128L || control != 254L) {
                                i++
                                continue
                            }
                            val movedKey = slotKeys[i]
                            val movedHashCode = (movedKey?.hashCode() ?: 0) * -862048943
                            val movedScrambled = movedHashCode xor (movedHashCode shl 16)
                            val movedHash1 = movedScrambled ushr 7
                            val target = findFirstEmptySlot(movedHash1)
                            val probeStart = movedHash1 and capacity
                            // If the new slot lies in the same probe group, counted from the key's
                            // probe start, as the current slot, the entry stays put and only its
                            // fragment is written.
                            if (((target - probeStart) and capacity) / 8 == ((i - probeStart) and capacity) / 8) {
                                metadata[currentGroup] = ((movedScrambled and 0x7f).toLong() shl currentShift) or
                                        (metadata[currentGroup] and (255L shl currentShift).inv())
                                metadata[metadata.size - 1] = (metadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                                i++
                                continue
                            }
                            val targetGroup = target shr 3
                            val targetWord = metadata[targetGroup]
                            val targetShift = (target and 7) shl 3
                            if (((targetWord shr targetShift) and 0xffL) == 128L) {
                                metadata[targetGroup] = ((255L shl targetShift).inv() and targetWord) or
                                        ((movedScrambled and 0x7f).toLong() shl targetShift)
                                metadata[currentGroup] = (metadata[currentGroup] and (255L shl currentShift).inv()) or
                                        (128L shl currentShift)
                                slotKeys[target] = slotKeys[i]
                                slotKeys[i] = null
                                slotValues[target] = slotValues[i]
                                slotValues[i] = 0
                            } else {
                                // The target still holds an entry waiting to be placed, so the two
                                // entries swap. i is decremented so the same slot is examined
                                // again with the swapped-in entry.
                                metadata[targetGroup] = ((movedScrambled and 0x7f).toLong() shl targetShift) or
                                        ((255L shl targetShift).inv() and targetWord)
                                val swappedKey = slotKeys[target]
                                slotKeys[target] = slotKeys[i]
                                slotKeys[i] = swappedKey
                                val swappedValue = slotValues[target]
                                slotValues[target] = slotValues[i]
                                slotValues[i] = swappedValue
                                i--
                            }
                            metadata[metadata.size - 1] = (metadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                            i++
                        }
                        growthLeft = HashCapacity.growthLimit(capacityMask) - size
                    } else {
                        // grow the table and reinsert every full slot
                        val newCapacity = HashCapacity.nextCapacity(capacityMask)
                        val oldMetadata = this.controlBytes
                        val oldKeys = this.keys
                        val oldValues = this.hashValues
                        val oldCapacity = capacityMask
                        // allocate recomputes growthLeft from the unchanged size, so the
                        // reinserted entries are already counted against the new budget.
                        allocate(newCapacity)
                        val newMetadata = this.controlBytes
                        val newKeys = this.keys
                        val newValues = this.hashValues
                        val newMask = capacityMask
                        for (i in 0 until oldCapacity) {
                            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                                val movedKey = oldKeys[i]
                                val movedHashCode = (movedKey?.hashCode() ?: 0) * -862048943
                                val movedScrambled = movedHashCode xor (movedHashCode shl 16)
                                val target = findFirstEmptySlot(movedScrambled ushr 7)
                                val targetGroup = target shr 3
                                val targetShift = (target and 7) shl 3
                                val updated = (newMetadata[targetGroup] and (255L shl targetShift).inv()) or
                                        ((movedScrambled and 0x7f).toLong() shl targetShift)
                                newMetadata[targetGroup] = updated
                                // Writes the same word at the mirror position. For slots 0 to 6
                                // this is the trailing copy read by probes that run past the end;
                                // for other slots it is the slot's own group. Example: mask 15 and
                                // slot 2 give ((2 - 7) and 15) + 7 = 18, which is word 2.
                                newMetadata[(((target - 7) and newMask) + (newMask and 7)) shr 3] = updated
                                newKeys[target] = movedKey
                                newValues[target] = oldValues[i]
                            }
                        }
                    }
                    // Probes again, because the earlier slot index refers to the table before
                    // rehash or growth.
                    slot = findFirstEmptySlot(hash1)
                }
                size++
                val growth = growthLeft
                val table = this.controlBytes
                val slotGroup = slot shr 3
                val slotWord = table[slotGroup]
                val slotShift = (slot and 7) shl 3
                // Only claiming a 0x80 slot spends budget; reusing a 0xFE slot leaves growthLeft
                // unchanged.
                growthLeft = growth - if (((slotWord shr slotShift) and 0xffL) == 128L) 1 else 0
                val currentCapacity = capacityMask
                val updated = (slotWord and (255L shl slotShift).inv()) or (hash2Long shl slotShift)
                table[slotGroup] = updated
                table[(((slot - 7) and currentCapacity) + (currentCapacity and 7)) shr 3] = updated
                // Inverted so the result is negative. size and the control byte are already
                // updated, but keys and hashValues at this slot are not.
                return slot.inv()
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Writes 0xFE so probes for other keys continue past this slot, and updates the mirror word.
     * The value stays in hashValues and growthLeft is not raised. size is decremented
     * unconditionally, so the slot must hold an entry.
     */
    fun markDeleted(index: Int) {
        size--

        val controls = this.controlBytes
        val mask = capacityMask
        val group = index shr 3
        val shift = (index and 7) shl 3
        val updated = (controls[group] and (255L shl shift).inv()) or (254L shl shift)
        controls[group] = updated
        controls[(((index - 7) and mask) + (mask and 7)) shr 3] = updated

        keys[index] = null
    }

    /**
     * For an existing key this replaces its value; for a new key it fills the slot findKeyIndex
     * just claimed.
     */
    fun insertNew(value: Int, key: K) {
        var index = findKeyIndex(key)

        // a negative result is the inverted index of a freshly claimed slot
        if (index < 0) {
            index = index.inv()
        }

        keys[index] = key
        hashValues[index] = value
    }

    fun allocate(capacity: Int) {
        // A positive request is rounded by HashCapacity.roundUpCapacity, with a floor of 7.
        val newCapacity = if (capacity > 0) maxOf(7, HashCapacity.roundUpCapacity(capacity)) else 0
        capacityMask = newCapacity
        val totalSlots = newCapacity
        val controls = if (totalSlots == 0) HashCapacity.EMPTY else {
            // Room for the slots, the sentinel and a trailing copy, rounded to whole words:
            // capacity 7 gives (7 + 15) and ~7 = 16 bytes, which is two words.
            val slots = (totalSlots + 15) and 7.inv()
            val actualGroups = slots shr 3
            val groups = LongArray(actualGroups)
            Arrays.fill(groups, 0, actualGroups, HIGH)
            groups
        }
        controlBytes = controls

        // mark the sentinel slot at the end of the table
        val group = totalSlots shr 3
        // The sentinel sits at index capacity, right after the last slot. For capacity 7 it is the
        // top byte of word 0.
        val sentinelMask = 255L shl ((totalSlots and 7) shl 3)
        controls[group] = (controls[group] and sentinelMask.inv()) or sentinelMask
        growthLeft = HashCapacity.growthLimit(capacityMask) - size
        keys = arrayOfNulls<Any>(totalSlots)
        hashValues = IntArray(totalSlots)
    }

    companion object {
        /**
         * Equal to 0x8080808080808080: bit 7 set in every byte, used both as the empty fill and as
         * the per-byte flag mask.
         */
        private const val HIGH = -0x7f7f7f7f7f7f7f80L
    }
}
