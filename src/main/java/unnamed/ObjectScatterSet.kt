/*
 * Open-addressing hash set that keeps one metadata byte per slot in a LongArray, parallel to the
 * element array, and scans the metadata eight bytes at a time. A byte below 128 marks a full slot
 * and holds 7 hash bits; 128 marks an empty slot, 254 a deleted one, and a 255 sentinel follows
 * the last slot. findSlot is the insertion path for add, insertUnchecked and addAll; it may rehash
 * in place or call resize, and both go through allocate and probeEmptySlot. remove and
 * removeElement leave deleted bytes that findSlot later reuses or clears.
 */
package unnamed

class ObjectScatterSet<E>(
    initialCapacity: Int = 6
) : ScatterSetBase<E>() {

    /**
     * Inserts into empty (128) slots still allowed before findSlot must rehash or resize. Reusing
     * a deleted slot does not consume it, and removeAt never gives it back.
     */
    var growthLeft: Int = 0

    init {
        metadata = HashCapacity.EMPTY_METADATA
        elements = ArrayUtils2.EMPTY_ELEMENTS
        // Negative capacities throw before any table is allocated.
        if (initialCapacity < 0) {
            throwIllegalArgumentException("Capacity must be a positive value.")
        }
        // allocate subtracts size, still 0 here, so a new set starts with the full growth limit.
        allocate(HashCapacity.initialCapacity(initialCapacity))

    }


    /**
     * findSlot increments size only when it reserves a new slot, so a size change means the
     * element was new. For an element already present, its slot is overwritten with the equal
     * argument.
     */
    fun add(element: E): Boolean {
        val size = size
        val index = findSlot(element)
        elements[index] = element
        return size != this.size
    }

    /**
     * Removes all elements from this collection.
     */
    fun clear() {

        // Every metadata byte is reset with the same fill makeMetaData uses, then the 255 sentinel
        // that the fill overwrote is restored. The EMPTY_METADATA array is left untouched.
        size = 0
        if (metadata !== HashCapacity.EMPTY_METADATA) {
            ArrayUtils.fillLongs(metadata, -9187201950435737472L)
            val metadataWords = this.metadata
            val currentCapacity = this.capacity
            val sentinelWord = currentCapacity shr 3
            val sentinelMask = 255L shl ((currentCapacity and 7) shl 3)
            metadataWords[sentinelWord] = (metadataWords[sentinelWord] and sentinelMask.inv()) or sentinelMask
        }

        ArrayUtils.fillObjectRange(null, 0, elements, capacity)
        // With size now 0, growthLeft returns to the full limit for the unchanged capacity.
        growthLeft = HashCapacity.growthLimit(capacity) - size

    }


    /**
     * Returns the index at which [element] is stored, or the slot newly reserved for it.
     */
    fun findSlot(element: E): Int {

        // Null hashes as 0. The mixed hash splits into h1 (its top 25 bits, which choose the start
        // slot) and h2 (its low 7 bits, which are stored in metadata). remove, removeElement,
        // resize and the rehash loop repeat this derivation, and all copies must stay identical or
        // lookups will miss.
        val hash = (element?.hashCode() ?: 0) * -862048943
        val mixedHash = hash xor (hash shl 16)
        val h1 = mixedHash ushr 7
        val h2 = mixedHash and 0x7f
        val capacity = this.capacity

        // capacity acts as a bit mask, so index wraps within 0..capacity.
        var index = h1 and capacity

        var probeOffset = 0

        while (true) {

            val metadataWords = this.metadata
            val wordIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            // Reads the 8 metadata bytes starting at index, even across a word boundary. The mask
            // term is 0 when bitOffset is 0, because a Kotlin shift by 64 acts as a shift by 0 and
            // would OR in the whole next word. It is all ones otherwise; for example, bitOffset 8
            // gives -8 shr 63 = -1.
            val group = ((metadataWords[wordIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (metadataWords[wordIndex] ushr bitOffset)
            val h2Long = h2.toLong()
            val matches = group xor (h2Long * 0x0101010101010101L)
            // Bytes equal to h2 become zero in matches, and this expression sets the high bit of
            // zero bytes. It can also flag a neighbouring byte, which does no harm because each
            // candidate is confirmed with == below.
            var bitmask = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L

            while (bitmask != 0L) {

                val bitIndex = bitmask.countTrailingZeroBits() shr 3
                val elementIndex = (index + bitIndex) and capacity
                if (elements[elementIndex] == element) {
                    return elementIndex
                }

                bitmask = bitmask and (bitmask - 1L)

            }

            // True when the group holds an empty byte. Only bytes with bit 7 set and bit 1 clear
            // pass: 128 passes, while 254 and 255 do not. An empty byte proves the element is
            // absent, so an insertion slot is chosen; deleted bytes do not end the search.
            if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) != 0L) {
                var emptyMatchIndex = probeEmptySlot(h1)
                // probeEmptySlot can return an empty or a deleted slot. A deleted one is reused
                // without spending growthLeft.
                val isSlotDeleted = ((this.metadata[emptyMatchIndex shr 3] shr ((emptyMatchIndex and 7) shl 3)) and 0xffL) == 254L

                // The table is rebuilt only when an empty slot would be consumed and no growth
                // remains.
                if (growthLeft == 0 && !isSlotDeleted) {
                    val currentCapacity = this.capacity
                    // Capacities up to 8 always resize. For example, capacity 15 with size 11
                    // gives 352 <= 375 and rehashes in place; size 12 gives 384 > 375 and resizes.
                    if (currentCapacity > 8
                        && (size.toLong() * 32L).toULong() <= (currentCapacity.toLong() * 25L).toULong()
                    ) {
                        // Rehash in place to clear deleted slots when the table is at most 25/32 full.
                        val rehashMetadata = this.metadata
                        val rehashCapacity = this.capacity
                        val rehashElements = this.elements

                        val groupCount = (rehashCapacity + 7) shr 3
                        for (i in 0 until groupCount) {
                            val fullBits = rehashMetadata[i] and -0x7f7f7f7f7f7f7f80L
                            // Every full byte becomes 254 and every other byte becomes 128. A full
                            // byte yields 255 with its low bit then cleared, giving 254; a byte
                            // with the high bit set yields 127 + 1 = 128. The 254 bytes now mark
                            // elements still to be placed.
                            rehashMetadata[i] = (fullBits.inv() + (fullBits ushr 7)) and -0x0101010101010102L
                        }
                        val lastIndex = rehashMetadata.lastIndex
                        // The conversion turned the 255 in the top byte of the next-to-last word
                        // into 128, so 255 is written back there.
                        rehashMetadata[lastIndex - 1] = (rehashMetadata[lastIndex - 1] and 0x00ffffffffffffffL) or
                            -0x0100000000000000L

                        // The last word mirrors word 0, so group reads that run past the end see
                        // the first slots. The loop refreshes it, with the top byte forced to 128,
                        // after every metadata change.
                        rehashMetadata[lastIndex] = rehashMetadata[0]
                        var i = 0
                        while (i != rehashCapacity) {

                            val slotWordIndex = i shr 3
                            val slotBitOffset = (i and 7) shl 3
                            val readSlot = (rehashMetadata[slotWordIndex] shr slotBitOffset) and 0xffL

                            // Only bytes still at 254 (elements not yet placed) are processed; 128
                            // bytes and rebuilt h2 bytes are skipped.
                            if (readSlot == 128L || readSlot != 254L) {
                                i++
                                continue
                            }
                            val movedElement = rehashElements[i]
                            var putElement = (movedElement?.hashCode() ?: 0) * -862048943
                            putElement = putElement xor putElement.shl(16)

                            val putHash = putElement ushr 7
                            val newPutSlot = probeEmptySlot(putHash)
                            val idealIndex = putHash.and(rehashCapacity)

                            // When the new slot and the current one sit in the same 8-slot probe
                            // group relative to the ideal index, the element stays put and only
                            // its h2 byte is written. For example, with ideal 3, i 5 and new slot
                            // 4: (4 - 3) / 8 = (5 - 3) / 8 = 0.
                            if (((newPutSlot - idealIndex) and rehashCapacity) / 8
                                == ((i - idealIndex) and rehashCapacity) / 8
                            ) {
                                rehashMetadata[slotWordIndex] = ((putElement and 0x7f).toLong() shl slotBitOffset) or
                                    ((255L shl slotBitOffset).inv() and rehashMetadata[slotWordIndex])
                                rehashMetadata[rehashMetadata.size - 1] =
                                    (rehashMetadata[0] and 0x00ffffffffffffffL) or Long.MIN_VALUE
                                i++
                                continue
                            }
                            val newWordIndex = newPutSlot shr 3
                            val newWord = rehashMetadata[newWordIndex]
                            val newBitOffset = (newPutSlot and 7) shl 3

                            // An empty target receives the element, and the old slot becomes
                            // empty.
                            if (((newWord shr newBitOffset) and 0xffL) == 128L) {
                                rehashMetadata[newWordIndex] = ((255L shl newBitOffset).inv() and newWord) or
                                    ((putElement and 0x7f).toLong() shl newBitOffset)
                                rehashMetadata[slotWordIndex] =
                                    (rehashMetadata[slotWordIndex] and (255L shl slotBitOffset).inv()) or
                                        (128L shl slotBitOffset)
                                rehashElements[newPutSlot] = rehashElements[i]
                                rehashElements[i] = null
                            } else {
                                // A 254 target holds another unplaced element, so the two swap
                                // places. The i-- below, combined with the i++ at the loop end,
                                // reprocesses slot i for the swapped-in element.
                                rehashMetadata[newWordIndex] = ((putElement and 0x7f).toLong() shl newBitOffset) or
                                    ((255L shl newBitOffset).inv() and newWord)
                                val temp = rehashElements[newPutSlot]
                                rehashElements[newPutSlot] = rehashElements[i]
                                rehashElements[i] = temp
                                i--
                            }

                            rehashMetadata[rehashMetadata.size - 1] =
                                (rehashMetadata[0] and 0x00ffffffffffffffL) or Long.MIN_VALUE
                            i++
                        }
                        // Former deleted slots are now empty, so growth is recomputed from size.
                        growthLeft = HashCapacity.growthLimit(this.capacity) - size

                    } else {
                        resize(HashCapacity.nextCapacity(this.capacity))

                    }
                    // The layout changed, so the insertion slot is probed again.
                    emptyMatchIndex = probeEmptySlot(h1)

                }

                // add detects a new element through this increment.
                size++
                val growth = growthLeft
                val targetMetadata = this.metadata
                val targetWordIndex = emptyMatchIndex shr 3
                val targetWord = targetMetadata[targetWordIndex]
                val targetBitOffset = (emptyMatchIndex and 7) shl 3
                // Only a slot that was empty (128) consumes growth; filling a deleted (254) slot
                // leaves growthLeft unchanged.
                growthLeft = growth - if (((targetWord shr targetBitOffset) and 0xffL) == 128L) {
                    1
                } else 0
                val targetCapacity = this.capacity
                val newTargetWord = (targetWord and (255L shl targetBitOffset).inv()) or (h2Long shl targetBitOffset)
                targetMetadata[targetWordIndex] = newTargetWord
                targetMetadata[(((emptyMatchIndex - 7) and targetCapacity) + (targetCapacity and 7)) shr 3] =
                    newTargetWord
                return emptyMatchIndex

            }
            // The probe offset grows by 8 each round. For example, with capacity 63 and first
            // index 3, the probe visits 3, 11, 27, 51, then (51 + 32) and 63 = 19.
            probeOffset += 8
            index = (index + probeOffset) and capacity

        }
    }

    /**
     * Finds the first empty or deleted slot for [hash].
     */
    fun probeEmptySlot(hash: Int): Int {
        // Uses the same group read and probing sequence as findSlot but never compares elements.
        // Callers must ensure a free slot exists, since returning is the loop's only exit.
        val capacity = this.capacity
        var index = hash and capacity
        var probeOffset = 0
        while (true) {
            val metadataWords = this.metadata
            val wordIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val group = ((metadataWords[wordIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (metadataWords[wordIndex] ushr bitOffset)
            // Flags bytes with bit 7 set and bit 0 clear: 128 and 254 pass, while full bytes and
            // the 255 sentinel do not. The lowest flagged byte gives the first free slot.
            val emptyBitmask = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (emptyBitmask != 0L) {
                val bitIndex = emptyBitmask.countTrailingZeroBits() shr 3
                val emptyIndex = (index + bitIndex) and capacity
                return emptyIndex
            }

            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }

    fun allocate(capacity: Int) {

        // Any positive request becomes at least 7 after rounding; 0 keeps an empty table built on
        // EMPTY_METADATA and EMPTY_ELEMENTS.
        this.capacity = when {
            capacity > 0 -> maxOf(7, HashCapacity.roundUpCapacity(capacity))
            else -> 0
        }

        this.metadata = when {
            this.capacity == 0 -> HashCapacity.EMPTY_METADATA
            else -> makeMetaData(this.capacity)
        }

        // Marks the sentinel slot right after the last usable one
        val sentinelWord = this.capacity shr 3
        val sentinelMask = 255L shl ((this.capacity and 7) shl 3)
        this.metadata[sentinelWord] = (this.metadata[sentinelWord] and sentinelMask.inv()) or sentinelMask


        // size is subtracted here because resize reinserts every existing element without
        // adjusting growthLeft itself.
        this.growthLeft = HashCapacity.growthLimit(this.capacity) - size


        this.elements = when {
            this.capacity == 0 -> {
                ArrayUtils2.EMPTY_ELEMENTS
            }

            else -> {
                arrayOfNulls(this.capacity)
            }
        }


    }

    private fun makeMetaData(elementsCount: Int): LongArray {
        // Bytes are rounded up to a multiple of 8, leaving room past the last slot for the
        // sentinel and for 8-byte group reads. For example, capacity 7 gives (7 + 15) and 7.inv()
        // = 16 bytes, or 2 words; capacity 15 gives 24 bytes, or 3 words.
        val datSize = (elementsCount + 15) and 7.inv()
        val metaArray = LongArray(datSize shr 3)
        metaArray.fill(-9187201950435737472L, 0, datSize shr 3)
        return metaArray
    }

    /**
     * Removes the specified element from the set.
     */
    fun removeElement(element: E) {
        // Same lookup as remove but with no result. The search ends at the first group that holds
        // the element or an empty byte.
        var probeOffset = 0
        val hash = (element?.hashCode() ?: 0) * -862048943
        val mixedHash = hash xor (hash shl 16)
        val h2 = mixedHash and 0x7f
        val capacity = this.capacity
        var probeIndex = mixedHash ushr 7
        while (true) {
            val index = probeIndex and capacity
            val metadataWords = this.metadata
            val wordIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val group = ((metadataWords[wordIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (metadataWords[wordIndex] ushr bitOffset)
            val matches = (h2 * 0x0101010101010101L) xor group
            var bitmask = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            var foundAt = -1
            while (bitmask != 0L) {
                val bitIndex = bitmask.countTrailingZeroBits() shr 3
                val elementIndex = (bitIndex + index) and capacity
                if (elements[elementIndex] == element) {
                    foundAt = elementIndex
                    break
                }
                bitmask = bitmask and (bitmask - 1L)
            }
            // With neither a match nor an empty byte in this group, probing continues; otherwise
            // the search is over.
            if (foundAt < 0 && (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                probeOffset += 8
                probeIndex = index + probeOffset
                continue
            }
            if (foundAt >= 0) {
                removeAt(foundAt)
            }
            return
        }


    }

    /**
     * Walks the other set's metadata words except the last, skips words whose bytes are all 128 or
     * 254, and inserts every element whose byte is below 128.
     */
    fun addAll(other: ScatterSetBase<E>) {
        val otherMetadata = other.metadata
        val otherElements = other.elements
        for (i in 0..otherMetadata.size - 2) {

            var slot = otherMetadata[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // real is 8 for every word except the next-to-last, where it is 7, so the top byte
                // is not read as a slot. For example, with metadata size 3: i = 0 gives (-1).inv()
                // = 0, so real is 8; i = 1 gives (0).inv() = -1, whose ushr 31 is 1, so real is 7.
                val real = 8 - (i - (otherMetadata.size - 2)).inv().ushr(31)
                for (j in 0 until real) {
                    if ((slot and 0xFFL) < 128L) {
                        val index = (i shl 3) + j
                        @Suppress("UNCHECKED_CAST")
                        val element = otherElements[index] as E
                        // insertUnchecked goes through findSlot, so an element already in this set
                        // keeps its slot and does not change size.
                        insertUnchecked(element)
                    }
                    slot = slot shr 8
                }

                if (real != 8) {
                    return
                }
            }

        }

    }


    /**
     * Removes the specified element from the set.
     *
     * @return `true` if the element was removed, `false` otherwise.
     */
    fun remove(element: E): Boolean {

        var result = false

        val hash = (element?.hashCode() ?: 0) * -862048943
        val mixedHash = hash xor (hash shl 16)

        val h2 = mixedHash and 0x7f
        val capacity = this.capacity
        var seen = 0
        var index = (mixedHash ushr 7) and capacity


        while (true) {

            val metadataWords = this.metadata
            val wordIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val group = ((metadataWords[wordIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (metadataWords[wordIndex] ushr bitOffset)
            val matches = (h2 * 0x0101010101010101L) xor group
            var bitmask = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L

            var foundAt = -1
            while (bitmask != 0L) {
                val positionValue =
                    ((bitmask.countTrailingZeroBits() shr 3) + index) and capacity
                if (elements[positionValue] == element) {
                    foundAt = positionValue
                    break
                }
                bitmask = bitmask and (bitmask - 1L)
            }

            if (foundAt < 0 && (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                seen += 8
                index = (index + seen) and capacity
                continue
            }

            if (foundAt >= 0) {
                result = true
            }
            // result is true only when foundAt holds a matching slot, so removeAt is never called
            // with -1.
            if (result) {
                removeAt(foundAt)
            }
            return result

        }

    }

    /**
     * Marks the slot at [index] as deleted and clears its element.
     */
    fun removeAt(index: Int) {
        // Precondition: index holds an element, because size drops unconditionally. The slot
        // becomes 254 rather than 128, so probe chains that pass over it keep going. growthLeft is
        // not restored because findSlot reuses deleted slots without charging growth.
        size--
        val metadataWords = this.metadata
        val capacity = this.capacity
        val wordIndex = index shr 3
        val bitOffset = (index and 7) shl 3
        val deletedWord = (metadataWords[wordIndex] and (255L shl bitOffset).inv()) or (254L shl bitOffset)
        metadataWords[wordIndex] = deletedWord
        // Keeps the cloned metadata bytes in sync
        metadataWords[(((index - 7) and capacity) + (capacity and 7)) shr 3] = deletedWord
        // Dropping the reference lets the removed element be garbage collected.
        elements[index] = null
    }

    fun insertUnchecked(element: E) {
        val index = findSlot(element)
        elements[index] = element

    }

    /**
     * Keeps the old arrays before allocate replaces them, then places each full slot (byte below
     * 128) through probeEmptySlot. No equality check is needed because entries are already
     * distinct, and deleted slots are dropped. size is unchanged, and allocate has already set
     * growthLeft.
     */
    private fun resize(newCapacity: Int) {

        val oldEntriesMetaData = metadata
        val oldEntriesArray = elements
        val oldCapacity = capacity
        allocate(newCapacity)
        val newMetadata = metadata
        val newElements = elements
        val currentCapacity = capacity

        for (i in 0 until oldCapacity) {
            val isFull = ((oldEntriesMetaData[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L

            if (!isFull) {
                continue
            }
            val element = oldEntriesArray[i]
            var hash = (element?.hashCode() ?: 0) * -862048943
            hash = hash xor hash.shl(16)
            val newIndex = probeEmptySlot(hash ushr 7)
            val wordIndex = newIndex shr 3
            val bitOffset = (newIndex and 7) shl 3
            val newWord = (newMetadata[wordIndex] and (255L shl bitOffset).inv()) or
                ((hash and 0x7f).toLong() shl bitOffset)
            newMetadata[wordIndex] = newWord
            newMetadata[(((newIndex - 7) and currentCapacity) + (currentCapacity and 7)) shr 3] = newWord
            newElements[newIndex] = element

        }
    }


}
