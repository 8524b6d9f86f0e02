/*
 * Implements a Swiss-table style open-addressing map on ProbingHashMap's control, keys, values,
 * capacityMask and size. Each slot has one control byte, packed eight per long: 0x80 empty, 0xfe
 * deleted, 0xff sentinel, or a 7-bit hash for a full slot. Probes test eight control bytes at
 * once, group by group. insertAt goes through findIndex, which claims slots and calls move or
 * resize when growthLeft runs out; lookup removes what it finds. The file suppression allows calls
 * to androidx.collection internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.EmptyGroup
import androidx.collection.internal.EMPTY_OBJECTS
import androidx.collection.loadedCapacity
import androidx.collection.nextCapacity
import androidx.collection.normalizeCapacity
import androidx.collection.unloadedCapacity
import java.util.Arrays

internal class SwissTableHashMap<K, V> constructor(capacity: Int = 6) : ProbingHashMap<K, V>() {

    /**
     * Counts the empty slots that may still be filled before findIndex must call move or resize.
     * Reusing a deleted slot does not lower it.
     */
    private var growthLeft = 0

    init {
        control = EmptyGroup
        keys = EMPTY_OBJECTS
        values = EMPTY_OBJECTS
        require(capacity >= 0) { "Capacity must be a positive value." }
        allocate(unloadedCapacity(capacity))
    }

    internal fun allocate(capacity: Int) {
        // Zero keeps the shared empty arrays, and any positive request becomes at least 7 slots.
        // capacityMask stores the slot count and also serves as the probe mask, so it takes values
        // like 7 or 15.
        val newCapacity = if (capacity > 0) {
            maxOf(7, normalizeCapacity(capacity))
        } else {
            0
        }
        capacityMask = newCapacity
        control = if (newCapacity == 0) {
            EmptyGroup
        } else {
            // one control byte per slot plus the sentinel and a cloned group, rounded up to whole longs
            val roundedWidth = ((newCapacity + 15) and 7.inv()) shr 3
            // For 7 slots, (7 + 15) and ~7 = 16 and shr 3 gives 2 longs. That holds the slots in
            // bytes 0-6, the sentinel in byte 7 and the clones in bytes 8-15.
            val ctl = LongArray(roundedWidth)
            Arrays.fill(ctl, 0, roundedWidth, EMPTY_MARKER)
            // sentinel byte right after the last slot
            val last = newCapacity shr 3
            val sentinel = 0xffL shl ((newCapacity and 7) shl 3)
            ctl[last] = ctl[last] and sentinel.inv() or sentinel
            ctl
        }
        // Uses the current size, so during resize the entries still being copied are already
        // counted.
        growthLeft = loadedCapacity(capacityMask) - size
        keys = if (newCapacity == 0) EMPTY_OBJECTS else arrayOfNulls(newCapacity)
        values = if (newCapacity != 0) arrayOfNulls(newCapacity) else EMPTY_OBJECTS
    }

    /**
     * Keeps the capacity, refills control with empty bytes, then restores the sentinel that the
     * fill overwrote. On an unallocated table capacityMask is 0, so only the counters change.
     */
    internal fun clearAll() {
        size = 0
        if (control !== EmptyGroup) {
            control.fill(EMPTY_MARKER)
            val last = capacityMask shr 3
            val sentinel = 0xffL shl ((capacityMask and 7) shl 3)
            control[last] = control[last] and sentinel.inv() or sentinel
        }
        values.fill(null, 0, capacityMask)
        keys.fill(null, 0, capacityMask)
        growthLeft = loadedCapacity(capacityMask) - size
    }

    // Removes the entry of the key and returns its value, or null if the key is absent
    internal fun lookup(key: K): V? {
        var stride = 0
        // A null key hashes as 0. The product is xored with itself shifted left by 16. The low 7
        // bits become the control byte and the higher bits the probe start, as in findIndex, move
        // and resize.
        val hash = (key?.hashCode() ?: 0) * MagicHashNumber
        val spread = hash xor (hash shl 16)
        val controlHash = spread and ControlHashMask
        val probeMask = capacityMask
        var offset = spread ushr 7

        while (true) {
            val start = offset and probeMask
            val wordIndex = start shr 3
            val shift = (start and 7) shl 3
            // Reads the eight control bytes from start onward across two longs. When shift is 0
            // the mask term is 0 and only control[wordIndex] counts, because a JVM shl by 64
            // shifts by 0. The array is sized so that wordIndex + 1 always exists.
            val group = ((control[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (control[wordIndex] ushr shift)
            val match = (controlHash * LOW_BITS) xor group
            // Xoring with controlHash repeated in every byte zeroes the matching bytes, and this
            // zero-byte test sets their high bits. A byte just above a real match can be flagged
            // falsely, and the key comparison discards it.
            var mask = match.inv() and (match - LOW_BITS) and HIGH_BITS

            while (mask != 0L) {
                val slotIndex = ((mask.countTrailingZeroBits() shr 3) + start) and probeMask

                if (keys[slotIndex] == key) {
                    return removeSlot(slotIndex)
                }
                mask = mask and (mask - 1L)
            }
            // an empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and HIGH_BITS) != 0L) {
                return null
            }

            stride += 8
            offset = start + stride
        }
    }

    /**
     * Marks the slot 0xfe rather than empty, so probes for other keys still pass through it.
     * growthLeft stays unchanged; the slot is reclaimed only by findIndex reuse, move or resize.
     */
    private fun removeSlot(slotIndex: Int): V? {
        size--
        val wordIndex = slotIndex shr 3
        val shift = (slotIndex and 7) shl 3
        // mark the slot as deleted, in the slot itself and in the cloned group
        val updated = control[wordIndex] and (0xffL shl shift).inv() or (0xfeL shl shift)
        control[wordIndex] = updated
        // For slots 7 and up, ((slot - 7) and capacityMask) + 7 is the slot itself, so the same
        // word is written again. Slots 0 to 6 reach the word that holds their clone byte.
        control[(((slotIndex - 7) and capacityMask) + (capacityMask and 7)) shr 3] = updated
        keys[slotIndex] = null
        val value = values[slotIndex]
        values[slotIndex] = null
        @Suppress("UNCHECKED_CAST")
        return value as V?
    }

    internal fun insertAt(key: K, value: V) {
        var index = findIndex(key)
        if (index < 0) {
            index = index.inv()
        }
        keys[index] = key
        values[index] = value
    }

    // Returns the slot of the key, or the inverted index of a newly claimed slot
    private fun findIndex(key: K): Int {
        val hash = (key?.hashCode() ?: 0) * MagicHashNumber
        val spread = hash xor (hash shl 16)
        // the upper bits pick the probe start, the lowest 7 bits are stored in the control byte
        val probeStart = spread ushr 7
        val controlHash = spread and ControlHashMask
        val probeMask = capacityMask
        var offset = probeStart and probeMask
        var stride = 0

        while (true) {
            val wordIndex = offset shr 3
            val shift = (offset and 7) shl 3
            val group = ((control[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (control[wordIndex] ushr shift)
            val controlHashBits = controlHash.toLong()
            val match = group xor (controlHashBits * LOW_BITS)
            var mask = match.inv() and (match - LOW_BITS) and HIGH_BITS

            while (mask != 0L) {
                val slotIndex = (offset + (mask.countTrailingZeroBits() shr 3)) and probeMask

                if (keys[slotIndex] == key) {
                    return slotIndex
                }
                mask = mask and (mask - 1L)
            }
            // an empty slot in the group means the key is absent, so a free slot is claimed for it
            if (((group.inv() shl 6) and group and HIGH_BITS) != 0L) {
                // Searches again from the probe start, so the earliest empty or deleted slot in
                // the sequence is claimed, not just one in this group.
                var index = findFirstEmptySlot(probeStart)
                // Room is needed only when growthLeft is 0 and the slot is empty rather than
                // deleted. With capacityMask 15 and size 11, 352 <= 375, so move clears deleted
                // slots in place; with size 12, 384 > 375, so the table grows. 7-slot tables
                // always grow.
                if (growthLeft == 0 && ((control[index shr 3] shr ((index and 7) shl 3)) and 0xffL) != 0xfeL) {
                    if (capacityMask > 8 && size.toULong() * 32uL <= capacityMask.toULong() * 25uL) {
                        move()
                    } else {
                        resize(nextCapacity(capacityMask))
                    }
                    index = findFirstEmptySlot(probeStart)
                }
                size++
                val slotWordIndex = index shr 3
                val word = control[slotWordIndex]
                val slotShift = (index and 7) shl 3
                growthLeft -= if (((word shr slotShift) and 0xffL) == 0x80L) 1 else 0
                val updated = word and (0xffL shl slotShift).inv() or (controlHashBits shl slotShift)
                control[slotWordIndex] = updated
                // keep the cloned group after the sentinel in sync
                control[(((index - 7) and capacityMask) + (capacityMask and 7)) shr 3] = updated
                // Inverted so insertAt can tell a newly claimed slot from a found key; slot 0
                // comes back as -1.
                return index.inv()
            }

            stride += 8
            offset = (offset + stride) and probeMask
        }
    }

    /**
     * Follows the same probe sequence and returns the first empty or deleted slot. The sentinel
     * 0xff has bit 0 set and is never picked, and the loop ends only when a slot is found.
     */
    private fun findFirstEmptySlot(hash: Int): Int {
        val probeMask = capacityMask
        var offset = hash and probeMask
        var stride = 0
        while (true) {
            val wordIndex = offset shr 3
            val shift = (offset and 7) shl 3
            val group = ((control[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (control[wordIndex] ushr shift)
            // empty or deleted slots
            val mask = group and (group.inv() shl 7) and HIGH_BITS
            if (mask != 0L) {
                return (offset + (mask.countTrailingZeroBits() shr 3)) and probeMask
            }
            stride += 8
            offset = (offset + stride) and probeMask
        }
    }

    // Turns deleted slots into empty ones and re-places the entries without growing the table
    private fun move() {
        val metadata = control
        val capacity = capacityMask
        val slotKeys = keys
        val slotValues = values
        val words = (capacity + 7) shr 3
        // Works per byte with no carry between bytes. Full bytes (high bit 0) become 0xfe, meaning
        // still to place, via 0xff + 0. Empty and deleted bytes become 0x80 via 0x7f + 1.
        for (i in 0 until words) {
            val highBits = metadata[i] and HIGH_BITS
            metadata[i] = (highBits.inv() + (highBits ushr 7)) and DELETED_BITS
        }
        val lastIndex = metadata.lastIndex
        // The pass also turned the sentinel into 0x80, so the top byte of the word before the
        // last, which holds the sentinel, is set back to 0xff. The last word then copies word 0
        // for the clone bytes.
        metadata[lastIndex - 1] = metadata[lastIndex - 1] and 0x00ffffffffffffffL or TOP_BYTE
        metadata[lastIndex] = metadata[0]

        var index = 0
        while (index != capacity) {
            val wordIndex = index shr 3
            val shift = (index and 7) shl 3
            val controlByte = (metadata[wordIndex] shr shift) and 0xffL
            if (controlByte == 0x80L || controlByte != 0xfeL) {
                index++
                continue
            }
            val key = slotKeys[index]
            val hash = (key?.hashCode() ?: 0) * MagicHashNumber
            val spread = hash xor (hash shl 16)
            val probeStart = spread ushr 7
            val target = findFirstEmptySlot(probeStart)
            val groupStart = probeStart and capacity
            // Compares the groups of the target and of this slot, both counted from the probe
            // start. With capacity 15 and groupStart 3, index 5 gives 2 / 8 = 0 and target 9 gives
            // 6 / 8 = 0, so the entry stays.
            if (((target - groupStart) and capacity) / 8 == ((index - groupStart) and capacity) / 8) {
                // already in the right group, only the control byte is restored
                metadata[wordIndex] = ((spread and ControlHashMask).toLong() shl shift) or
                    (metadata[wordIndex] and (0xffL shl shift).inv())
                metadata[metadata.size - 1] = metadata[0]
                index++
                continue
            }
            val targetWordIndex = target shr 3
            val targetWord = metadata[targetWordIndex]
            val targetShift = (target and 7) shl 3
            if (((targetWord shr targetShift) and 0xffL) == 0x80L) {
                metadata[targetWordIndex] = (0xffL shl targetShift).inv() and targetWord or
                    ((spread and ControlHashMask).toLong() shl targetShift)
                metadata[wordIndex] = metadata[wordIndex] and (0xffL shl shift).inv() or (0x80L shl shift)
                slotKeys[target] = slotKeys[index]
                slotKeys[index] = null
                slotValues[target] = slotValues[index]
                slotValues[index] = null
            } else {
                // swap with the entry in the target slot and process this slot again
                metadata[targetWordIndex] = ((spread and ControlHashMask).toLong() shl targetShift) or
                    ((0xffL shl targetShift).inv() and targetWord)
                val k = slotKeys[target]
                slotKeys[target] = slotKeys[index]
                slotKeys[index] = k
                val v = slotValues[target]
                slotValues[target] = slotValues[index]
                slotValues[index] = v
                // Cancels the index++ below, so the entry just swapped into this slot is handled
                // next.
                index--
            }
            metadata[metadata.size - 1] = metadata[0]
            index++
        }
        growthLeft = loadedCapacity(capacityMask) - size
    }

    /**
     * Copies only old slots whose control byte is below 0x80, so deleted slots are dropped. Keys
     * need no comparison because they are already distinct, and findFirstEmptySlot reads the new
     * control array that allocate installed.
     */
    private fun resize(newCapacity: Int) {
        val oldControl = control
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = capacityMask

        allocate(newCapacity)

        val newControl = control
        val newKeys = keys
        val newValues = values
        val newMask = capacityMask
        for (i in 0 until oldCapacity) {
            if (((oldControl[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 0x80L) {
                val key = oldKeys[i]
                val hash = (key?.hashCode() ?: 0) * MagicHashNumber
                val spread = hash xor (hash shl 16)
                val index = findFirstEmptySlot(spread ushr 7)
                val wordIndex = index shr 3
                val shift = (index and 7) shl 3
                val updated = newControl[wordIndex] and (0xffL shl shift).inv() or
                    ((spread and ControlHashMask).toLong() shl shift)
                newControl[wordIndex] = updated
                newControl[(((index - 7) and newMask) + (newMask and 7)) shr 3] = updated
                newKeys[index] = key
                newValues[index] = oldValues[i]
            }
        }
    }

    private companion object {
        // 0x80 in every byte: a group of empty slots
        const val EMPTY_MARKER = -0x7f7f7f7f7f7f7f80L

        // the high bit of every byte
        const val HIGH_BITS = -0x7f7f7f7f7f7f7f80L

        // the low bit of every byte
        const val LOW_BITS = 0x0101010101010101L

        // 0xfe in every byte
        const val DELETED_BITS = -0x0101010101010102L

        // 0xff in the top byte
        const val TOP_BYTE = -0x0100000000000000L

        /**
         * Keeps 7 hash bits, so a full slot's byte stays below 0x80 and never reads as empty,
         * deleted or sentinel.
         */
        const val ControlHashMask = 0x7f

        const val MagicHashNumber = -862048943
    }
}
