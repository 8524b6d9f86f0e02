/*
 * Keeps a set of elements in an open-addressing table with one control byte per slot, packed eight
 * to a Long, plus a doubly linked insertion-order list held in links. findSlot hashes an element
 * into h1, which picks where probing starts, and h2, the 7 bits stored as the control byte, then
 * tests whole 8-byte groups at once. It either returns the slot already holding the element or
 * claims a new one, rehashing in place or growing first when growthLeft2 is used up. insertElement
 * stores the element in that slot and appends it to the list, while removeElement and retainAllOf
 * free slots through eraseAt, which leaves a deleted marker and unlinks the slot. Here growthLeft
 * holds the list's last slot and head its first, both Int.MAX_VALUE when the list is empty.
 */
package unnamed

import kotlin.math.max

/**
 * Control bytes are 0x80 for empty, 0xFE for deleted, the 0xFF sentinel at byte index mask, and a
 * value below 0x80 (the element's h2) for a full slot. Elements live in slots 0 until mask.
 */
class SwissHashSet<E>(capacity: Int) : HashSetBase<E>() {

    // Empty slots that may still be filled before the table is rehashed or grown
    var growthLeft2 = 0

    /**
     * Starts from the shared empty arrays with an empty insertion-order list, then allocates a
     * table sized by HashCapacity.roundUpCapacity. A negative capacity is reported and then
     * throws.
     */
    init {
        controlBytes = HashCapacity.EMPTY_CONTROL
        slots = ArrayUtils2.EMPTY_OBJECTS
        links = StringResources2.EMPTY_LONG_ARRAY
        growthLeft = Int.MAX_VALUE
        head = Int.MAX_VALUE

        if(capacity < 0) {
            ErrorReporter.report("Capacity must be a positive value.")
            throw NullPointerException()
        }
        allocate(HashCapacity.roundUpCapacity(capacity))
    }

    /**
     * Returns true only when findSlot claimed a new slot, which it signals by raising size. An
     * element already present leaves size unchanged and the result false.
     */
    fun insertElement(element: E) : Boolean {
        val oldSize = size
        val index = findSlot(element)

        slots[index] = element

        // Append to the insertion-order list: the low 31 bits link to the previous element,
        // the next 31 bits to the following one. growthLeft holds the last element, head the first.
        val links = links
        val tail = growthLeft
        // The new element's previous field is the old tail and its next field is all ones
        // (Int.MAX_VALUE, no following element). With an empty list the tail is Int.MAX_VALUE, so
        // both fields read as none.
        links[index] = (tail.toLong() and 0x7FFFFFFFL) or 0x3FFFFFFF80000000L

        if (tail != Int.MAX_VALUE) {
            // Points the old tail's next field (bits 31 to 61) at the new slot while keeping its
            // previous field and top two bits.
            links[tail] = ((index.toLong() and 0x7FFFFFFFL) shl 31) or (links[tail] and 0x3FFFFFFF80000000L.inv())
        }
        growthLeft = index

        // Only the first element into an empty list becomes head.
        if (head == Int.MAX_VALUE) {
            head = index
        }

        return size != oldSize
    }

    /**
     * Empties the table without shrinking it: size becomes 0, slots become null, every link is
     * reset to 0x3FFFFFFFFFFFFFFF (both fields Int.MAX_VALUE), and growthLeft2 returns to the full
     * allowance for this mask.
     */
    fun clearSlots() {
        size = 0
        val bytes = controlBytes
        if (bytes !== HashCapacity.EMPTY_CONTROL) {
            // Mark every slot as empty (0x80)
            ArrayUtils.fillLongs(bytes, -0x7f7f7f7f7f7f7f80L)

            // Restore the sentinel byte (0xFF) right after the last slot
            val groups = controlBytes
            // The sentinel sits at byte index mask. With mask 15 that is word 1 at shift (15 and
            // 7) shl 3 = 56, its top byte.
            val index = mask shr 3
            val tmp: Long = groups[index]
            val toInsert: Long = 0xFFL shl ((mask and 7) shl 3)
            groups[index] = tmp and toInsert.inv() or toInsert
        }
        ArrayUtils.fillObjectRange(null, 0, slots, mask)
        ArrayUtils.fillLongs(links, 0x3FFFFFFFFFFFFFFFL)
        growthLeft = Int.MAX_VALUE
        head = Int.MAX_VALUE
        growthLeft2 = HashCapacity.growthLeftFor(mask) - size
    }

    fun findSlot(element: E): Int {
        // The multiply and the xor with the value shifted by 16 spread the hash bits before they
        // are split. A null element hashes as 0.
        val hash = (element?.hashCode() ?: 0) * -0x3361d2af
        val spread = hash xor (hash shl 16)

        // h1 selects the probe start, h2 (the lowest 7 bits) is stored in the control byte
        val h1 = spread ushr 7
        val h2 = spread and 0x7F
        val mask = mask
        var probeStart = h1 and mask
        var offset = 0

        while (true) {
            // The 8 control bytes starting at probeStart
            val controlBytes = controlBytes
            val groupIndex = probeStart shr 3
            val shift = (probeStart and 7) shl 3
            // Reads the 8 bytes starting at probeStart across two words. When shift is 0, (-shift)
            // shr 63 is 0 and drops the next word, because shl 64 on the JVM shifts by 0 and would
            // otherwise OR the whole next word in. For shift 16 the mask is all ones, and the next
            // word's low 2 bytes fill the top 2 bytes.
            val group = ((controlBytes[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (controlBytes[groupIndex] ushr shift)

            // Bytes of the group equal to h2
            val h2Long = h2.toLong()
            val m = group xor (h2Long * 0x101010101010101L)
            // Sets the high bit of each byte that became zero after the xor. The borrow can also
            // flag a byte just above a real match, so each candidate is checked with == on its
            // slot before it is returned.
            var matches = (m - 0x101010101010101L) and m.inv() and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // numberOfTrailingZeros shr 3 gives the byte position 0 to 7 within the group. For
                // example, a flag at bit 23 is byte 2, which gives slot (probeStart + 2) and mask.
                val index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeStart) and mask
                if (slots[index] == element) {
                    return index
                }
                // Clears the lowest set bit to move on to the next candidate.
                matches = matches and (matches - 1L)
            }

            // An empty slot in the group ends the probe: the element is not present
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // The test above flags bytes with bit 7 set and bit 1 clear, so only 0x80 ends the
                // probe, while deleted 0xFE and the 0xFF sentinel do not. findEmptySlot then
                // probes again from h1 and may return an earlier deleted slot instead of this
                // empty one, so deleted slots get reused.
                var targetIndex = findEmptySlot(h1)

                // No room left and the target is not a deleted slot: rehash in place or grow
                if (growthLeft2 == 0 &&
                    ((this.controlBytes[targetIndex shr 3] shr ((targetIndex and 7) shl 3)) and 0xFFL) != 0xFEL
                ) {
                    val currentMask = this.mask
                    // Rehashes in place only with more than 8 slots and size*32 <= mask*25, which
                    // is at most about 78% of mask live. For example, mask 127 gives 3175, so up
                    // to 99 elements rehash in place and 100 trigger growth.
                    if (currentMask > 8 &&
                        java.lang.Long.compareUnsigned(size.toLong() * 32L, currentMask * 25L) <= 0
                    ) {
                        // Enough deleted slots: rehash in place
                        val bytes: LongArray? = this.controlBytes
                        if (bytes != null) {
                            val capacity = this.mask
                            val slots = slots
                            val links = links

                            // Per slot: low half is where the element first found there went,
                            // high half is the original slot of the element now there
                            val moves = LongArray(capacity)
                            // 0x7FFFFFFF in either half means no entry.
                            moves.fill(0x7FFFFFFF7FFFFFFFL, 0, capacity)

                            // Turn deleted slots into empty ones and full slots into deleted ones
                            val groupCount = (capacity + 7) shr 3
                            for (i in 0 until groupCount) {
                                val highBits = bytes[i] and -0x7f7f7f7f7f7f7f80L
                                // A full byte (high bit clear) becomes 0xFF and then has bit 0
                                // cleared to give 0xFE. An empty or deleted byte (high bit set)
                                // becomes 0x7F + 1 = 0x80, and no byte carries into its neighbour.
                                bytes[i] = (highBits.inv() + (highBits ushr 7)) and 0x101010101010101L.inv()
                            }
                            val length = bytes.size
                            // Writes 0xFF back into the top byte of the second-to-last word, which
                            // the conversion above had turned into 0x80. It then refreshes the
                            // last word as the copy of word 0.
                            bytes[length - 2] = (bytes[length - 2] and 0xFFFFFFFFFFFFFFL) or -0x100000000000000L
                            bytes[length - 1] = bytes[0]

                            var i = 0
                            while (i != capacity) {
                                val slotGroup = i shr 3
                                val slotShift = (i and 7) shl 3
                                val ctrl = (bytes[slotGroup] shr slotShift) and 0xFFL
                                // Only slots marked 0xFE, whose elements are not yet placed, are
                                // processed. Empty slots and those already given an h2 byte are
                                // skipped.
                                if (ctrl == 0x80L || ctrl != 0xFEL) {
                                    i++
                                    continue
                                }

                                val elem = slots[i]
                                val elemHash = (elem?.hashCode() ?: 0) * -0x3361d2af
                                val elemSpread = elemHash xor (elemHash shl 16)
                                val elemH1 = elemSpread ushr 7
                                val newIndex = findEmptySlot(elemH1)
                                val probeOrigin = elemH1 and capacity

                                // Positions are compared in 8-slot steps from probeOrigin, and if
                                // the free slot falls in the same step as the current one, a
                                // lookup still reaches the element where it is. For example, mask
                                // 63, origin 10, current slot 12 and free slot 15 all give step 0.
                                if (((newIndex - probeOrigin) and capacity) / 8 == ((i - probeOrigin) and capacity) / 8) {
                                    // Already in the right probe group: only restore its control byte
                                    bytes[slotGroup] = (bytes[slotGroup] and (0xFFL shl slotShift).inv()) or
                                        ((elemSpread and 0x7F).toLong() shl slotShift)
                                    // Records that the element stays put, unless an earlier swap
                                    // already recorded where it came from.
                                    if (moves[i] == 0x7FFFFFFF7FFFFFFFL) {
                                        val self = i.toLong()
                                        moves[i] = self or (self shl 32)
                                    }
                                    bytes[bytes.size - 1] = bytes[0]
                                    i++
                                    continue
                                }

                                val newGroup = newIndex shr 3
                                val newGroupBytes = bytes[newGroup]
                                val newShift = (newIndex and 7) shl 3
                                if (((newGroupBytes shr newShift) and 0xFFL) == 0x80L) {
                                    // Move into the empty slot
                                    bytes[newGroup] = (newGroupBytes and (0xFFL shl newShift).inv()) or
                                        ((elemSpread and 0x7F).toLong() shl newShift)
                                    bytes[slotGroup] = (bytes[slotGroup] and (0xFFL shl slotShift).inv()) or
                                        (0x80L shl slotShift)
                                    slots[newIndex] = slots[i]
                                    slots[i] = null
                                    links[newIndex] = links[i]
                                    links[i] = 0x3FFFFFFFFFFFFFFFL

                                    // The high half of moves[i] names the slot this element
                                    // started in. When it is set, that slot's low half is
                                    // redirected to newIndex.
                                    val origin = ((moves[i] shr 32) and 0xFFFFFFFFL).toInt()
                                    if (origin != Int.MAX_VALUE) {
                                        moves[origin] = newIndex.toLong() or (moves[origin] and 0xFFFFFFFFL.inv())
                                        moves[i] = (moves[i] and 0xFFFFFFFFL) or 0xFFFFFFFFL.inv()
                                    } else {
                                        // Otherwise the element started at i, so i now maps to
                                        // newIndex.
                                        moves[i] = 0x7FFFFFFF00000000L or newIndex.toLong()
                                    }
                                    // newIndex holds the element from i, and since it was empty,
                                    // no element first found there needs a target.
                                    moves[newIndex] = (i.toLong() shl 32) or 0x7FFFFFFFL
                                } else {
                                    // Swap with the element still waiting there and process this slot again
                                    bytes[newGroup] = ((elemSpread and 0x7F).toLong() shl newShift) or
                                        (newGroupBytes and (0xFFL shl newShift).inv())
                                    val swappedElement = slots[newIndex]
                                    slots[newIndex] = slots[i]
                                    slots[i] = swappedElement
                                    val swappedLink = links[newIndex]
                                    links[newIndex] = links[i]
                                    links[i] = swappedLink

                                    var origin = ((moves[i] shr 32) and 0xFFFFFFFFL).toInt()
                                    if (origin != Int.MAX_VALUE) {
                                        val target = newIndex.toLong()
                                        moves[origin] = (moves[origin] and 0xFFFFFFFFL.inv()) or target
                                        moves[i] = (moves[i] and 0xFFFFFFFFL) or (target shl 32)
                                    } else {
                                        val target = newIndex.toLong()
                                        moves[i] = target or (target shl 32)
                                        origin = i
                                    }
                                    // newIndex now holds the element that started at origin (high
                                    // half), and the element first found at newIndex has gone to i
                                    // (low half).
                                    moves[newIndex] = (origin.toLong() shl 32) or i.toLong()
                                    // Together with the i++ below, this processes slot i again,
                                    // now holding the swapped-in element that is still marked
                                    // 0xFE.
                                    i--
                                }
                                // Keeps the last word a copy of word 0 after every change, so
                                // groups read near the end of the table see the current first
                                // bytes.
                                bytes[bytes.size - 1] = bytes[0]
                                i++
                            }
                            // The former deleted slots are empty again, so the allowance is
                            // recomputed from the full size.
                            growthLeft2 = HashCapacity.growthLeftFor(this.mask) - size

                            // Point the insertion-order links to the new slots
                            val currentLinks = this.links
                            for (j in currentLinks.indices) {
                                val link = currentLinks[j]
                                val next = ((link shr 31) and 0x7FFFFFFFL).toInt()
                                val previous = (link and 0x7FFFFFFFL).toInt()
                                // Each stored neighbour is an old slot, and the low half of moves
                                // gives the slot its element ended in. Int.MAX_VALUE, meaning no
                                // neighbour, is kept as it is.
                                val newNext = if (next == Int.MAX_VALUE) Int.MAX_VALUE else (moves[next] and 0xFFFFFFFFL).toInt()
                                val newPrevious =
                                    if (previous == Int.MAX_VALUE) Int.MAX_VALUE else (moves[previous] and 0xFFFFFFFFL).toInt()
                                currentLinks[j] = (((link and -0x4000000000000000L) or newNext.toLong()) shl 31) or
                                    newPrevious.toLong()
                            }
                            val tail = growthLeft
                            if (tail != Int.MAX_VALUE) {
                                growthLeft = (moves[tail] and 0xFFFFFFFFL).toInt()
                            }
                            val first = head
                            if (first != Int.MAX_VALUE) {
                                head = (moves[first] and 0xFFFFFFFFL).toInt()
                            }
                        }
                    } else {
                        // Grow the table and reinsert every element
                        val newCapacity = HashCapacity.maskToCapacity(this.mask)
                        val oldControlBytes = this.controlBytes
                        val oldSlots = this.slots
                        val oldLinks = this.links
                        val oldMask = this.mask
                        // Maps each old slot to the slot its element gets in the new table, so
                        // links can be rewritten afterwards.
                        val newOrder = IntArray(oldMask)

                        // allocate sets growthLeft2 to the new allowance minus the unchanged size,
                        // so the reinsertion below does not adjust it.
                        allocate(newCapacity)
                        val newControlBytes = this.controlBytes
                        val newSlots = this.slots
                        val newLinks = this.links
                        val newMask = this.mask

                        for (j in 0 until oldMask) {
                            // Only full slots (control byte below 0x80) are copied, so the new
                            // table has no deleted markers. No equality check is needed because
                            // the elements are already distinct.
                            if (((oldControlBytes[j shr 3] shr ((j and 7) shl 3)) and 0xFFL) < 0x80L) {
                                val elem = oldSlots[j]
                                val elemHash = (elem?.hashCode() ?: 0) * -0x3361d2af
                                val elemSpread = elemHash xor (elemHash shl 16)
                                val newIndex = findEmptySlot(elemSpread ushr 7)
                                val newGroup = newIndex shr 3
                                val newShift = (newIndex and 7) shl 3
                                val newCtrl = (newControlBytes[newGroup] and (0xFFL shl newShift).inv()) or
                                    ((elemSpread and 0x7F).toLong() shl newShift)
                                newControlBytes[newGroup] = newCtrl
                                // Mirror the byte into the cloned bytes at the end of the array
                                newControlBytes[(((newIndex - 7) and newMask) + (newMask and 7)) shr 3] = newCtrl
                                newSlots[newIndex] = elem
                                newLinks[newIndex] = oldLinks[j]
                                newOrder[j] = newIndex
                            }
                        }

                        val remapped = this.links
                        for (j in remapped.indices) {
                            val link = remapped[j]
                            val next = ((link shr 31) and 0x7FFFFFFFL).toInt()
                            val previous = (link and 0x7FFFFFFFL).toInt()
                            // Old neighbour slots are translated through newOrder, and
                            // Int.MAX_VALUE stays as none.
                            val newNext = if (next == Int.MAX_VALUE) Int.MAX_VALUE else newOrder[next]
                            val newPrevious = if (previous == Int.MAX_VALUE) Int.MAX_VALUE else newOrder[previous]
                            remapped[j] = (((link and -0x4000000000000000L) or newNext.toLong()) shl 31) or
                                newPrevious.toLong()
                        }

                        // The list ends are old slots too and are translated the same way.
                        val tail = growthLeft
                        if (tail != Int.MAX_VALUE) {
                            growthLeft = newOrder[tail]
                        }
                        val first = head
                        if (first != Int.MAX_VALUE) {
                            head = newOrder[first]
                        }
                    }
                    // Searches for the target again because rehashing or growing moved every
                    // element.
                    targetIndex = findEmptySlot(h1)
                }

                // size rises here, before insertElement stores the element, which is how
                // insertElement tells a new element from an existing one.
                size++
                val growth = growthLeft2
                val bytes = this.controlBytes
                val targetGroup = targetIndex shr 3
                val ctrl = bytes[targetGroup]
                val targetShift = (targetIndex and 7) shl 3
                // Filling an empty slot (not a deleted one) uses up growth
                growthLeft2 = growth - (if (((ctrl shr targetShift) and 0xFFL) == 0x80L) 1 else 0)

                // Store h2 as the control byte, also in its mirrored copy
                val currentMask = this.mask
                val newCtrl = (ctrl and (0xFFL shl targetShift).inv()) or (h2Long shl targetShift)
                bytes[targetGroup] = newCtrl
                // With mask 15, slot 3 gives ((3 - 7) and 15) + 7 = 19, which is word 2, the last
                // word that copies word 0. Slot 12 gives 5 + 7 = 12, which is word 1, its own
                // word, so that write simply repeats.
                bytes[(((targetIndex - 7) and currentMask) + (currentMask and 7)) shr 3] = newCtrl
                return targetIndex
            }
            // Probe steps grow by 8 each time. From start 5 the groups begin at 5, 13, 29 and 53,
            // wrapped by and mask.
            offset += 8
            probeStart = (probeStart + offset) and mask
        }
    }

    /**
     * Walks the same probe sequence as findSlot and returns the first empty or deleted slot
     * without looking at elements. Its only exit is finding such a slot.
     */
    fun findEmptySlot(hash1: Int): Int {
        val mask = mask
        var probeStart = hash1 and mask
        var offset = 0
        while (true) {
            val controlBytes = controlBytes
            val groupIndex = probeStart shr 3
            val shift = (probeStart and 7) shl 3
            val group = ((controlBytes[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (controlBytes[groupIndex] ushr shift)
            // Empty (0x80) or deleted (0xFE) slots of the group
            val emptyOrDeleted = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            // The test needs bit 7 set and bit 0 clear, so 0x80 and 0xFE pass but the 0xFF
            // sentinel and full bytes do not.
            if (emptyOrDeleted != 0L) {
                return (probeStart + (java.lang.Long.numberOfTrailingZeros(emptyOrDeleted) shr 3)) and mask
            }
            offset += 8
            probeStart = (probeStart + offset) and mask
        }
    }

    /**
     * Replaces the control, slot and link arrays with fresh ones for the given capacity but leaves
     * size, growthLeft and head as they are. The grow path in findSlot relies on this when it
     * reinserts elements and remaps the links.
     */
    fun allocate(capacity: Int) {
        val mask = if (capacity > 0) {
            max(7, HashCapacity.normalizeCapacity(capacity))
        } else {
            0
        }
        this.mask = mask
        val controlBytes: LongArray
        if (mask == 0) {
            controlBytes = HashCapacity.EMPTY_CONTROL
        } else {
            // Allots one byte per slot plus the sentinel and an extra mirror word. For example,
            // mask 7 gives (22 and -8) shr 3 = 2 words, and mask 15 gives 3.
            val groupCount = ((mask + 15) and 7.inv()) shr 3
            controlBytes = LongArray(groupCount)
            controlBytes.fill(-0x7f7f7f7f7f7f7f80L, 0, groupCount)
        }
        this.controlBytes = controlBytes

        // Sentinel byte (0xFF) right after the last slot
        val index = mask shr 3
        val tmp = controlBytes[index]
        val toInsert = 0xFFL shl ((mask and 7) shl 3)
        controlBytes[index] = tmp and toInsert.inv() or toInsert

        growthLeft2 = HashCapacity.growthLeftFor(this.mask) - size

        slots = if (mask == 0) ArrayUtils2.EMPTY_OBJECTS else arrayOfNulls<Any>(mask)

        links = if (mask == 0) {
            StringResources2.EMPTY_LONG_ARRAY
        } else {
            // Every link starts with both fields at Int.MAX_VALUE, meaning the slot is not in the
            // list.
            LongArray(mask).also { it.fill(0x3FFFFFFFFFFFFFFFL, 0, mask) }
        }
    }

    /**
     * Probes like findSlot but never claims a slot: it stops at the element or at the first group
     * holding an empty slot, then erases through eraseAt. An absent element returns false and
     * leaves the table unchanged.
     */
    fun removeElement(element: E) : Boolean {
        var removed = false
        val hash = (element?.hashCode() ?: 0) * -0x3361d2af
        val spread = hash xor (hash shl 16)
        val h2 = spread and 0x7F
        val mask = mask
        var probeStart = (spread ushr 7) and mask
        var offset = 0

        while (true) {
            val controlBytes = controlBytes
            val groupIndex = probeStart shr 3
            val shift = (probeStart and 7) shl 3
            val group = ((controlBytes[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (controlBytes[groupIndex] ushr shift)
            val m = (h2.toLong() * 0x101010101010101L) xor group
            var matches = m.inv() and (m - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L

            var index = -1
            while (matches != 0L) {
                val candidate = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeStart) and mask
                if (slots[candidate] == element) {
                    index = candidate
                    break
                }
                matches = matches and (matches - 1L)
            }
            // Keep probing while the group has no empty slot
            if (index < 0 && (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                // Neither the element nor an empty slot was seen, so the element may still lie
                // further along the probe sequence.
                offset += 8
                probeStart = (probeStart + offset) and mask
                continue
            }

            if (index >= 0) {
                removed = true
            }
            if (removed) {
                eraseAt(index)
            }
            return removed
        }
    }

    /**
     * Takes index to be a full slot, since size drops by one unconditionally. The byte becomes
     * deleted (0xFE) rather than empty so that probes for elements placed past this slot keep
     * going. growthLeft2 is not given back, and deleted slots are cleared only by findSlot's
     * in-place rehash or growth.
     */
    fun eraseAt(index: Int) {
        size--
        val controlBytes = controlBytes
        val mask = mask
        val groupIndex = index shr 3
        val shift = (index and 7) shl 3

        // Assigns control byte to `254` = 11111110, also in its mirrored copy
        val toInsert = (controlBytes[groupIndex] and (0xFFL shl shift).inv()) or (0xFEL shl shift)
        controlBytes[groupIndex] = toInsert
        controlBytes[(((index - 7) and mask) + (mask and 7)) shr 3] = toInsert

        slots[index] = null

        // Unlink the slot from the insertion-order list
        val links = links
        val link = links[index]
        val next = ((link shr 31) and 0x7FFFFFFFL).toInt()
        val previous = (link and 0x7FFFFFFFL).toInt()
        if (next != Int.MAX_VALUE) {
            // The following element's previous field now skips over index. If index was last,
            // growthLeft, the tail, moves back to previous.
            links[next] = (links[next] and 0x7FFFFFFFL.inv()) or (previous.toLong() and 0x7FFFFFFFL)
        } else {
            growthLeft = previous
        }

        if (previous != Int.MAX_VALUE) {
            // The previous element's next field is updated the same way. If index was first, head
            // moves to next, which is Int.MAX_VALUE when the list becomes empty.
            links[previous] = ((next.toLong() and 0x7FFFFFFFL) shl 31) or
                (links[previous] and 0x3FFFFFFF80000000L.inv())
        } else {
            head = next
        }
        links[index] = 0x3FFFFFFFFFFFFFFFL
    }

    /**
     * Erases every full slot whose element is not in collection and returns true if any was
     * erased. Each word is copied into group before its bytes are tested, so eraseAt changing
     * control bytes does not disturb the scan of the current word.
     */
    @Suppress("UNCHECKED_CAST")
    fun retainAllOf(collection: Collection<E>): Boolean {
        val slots = slots
        val oldSize = size
        val controlBytes = controlBytes
        // The last word only mirrors word 0, so scanning stops at the second-to-last word. An
        // array of fewer than two words scans nothing.
        val last = controlBytes.size - 2
        if (last >= 0) {
            var index = 0
            while (true) {
                // A word is skipped only when all 8 bytes have bit 7 set and bit 0 clear, that is,
                // empty or deleted. Any full byte, or a 0xFF byte, keeps the word in the scan.
                var group: Long = controlBytes[index]
                // Skip groups without any full slot
                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last group is scanned one byte short
                    val count = 8 - ((index - last).inv() ushr 31)
                    // count is 8 below last and 7 at last: for index = last, (index - last).inv()
                    // is -1 and ushr 31 gives 1. That leaves the top byte of that word unread.
                    for (i in 0 until count) {
                        // Bytes below 0x80 are full, and group shifts right by one byte per step,
                        // so its low byte is always slot (index shl 3) + i.
                        if ((0xFFL and group) < 0x80L) {
                            val element = (index shl 3) + i
                            if (!collection.contains(slots[element] as E)) {
                                eraseAt(element)
                            }
                        }
                        group = group shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (index == last) {
                    break
                }
                index++
            }
        }
        return oldSize != size
    }
}
