/*
 * Implements lookups, value search, equality, hashing and printing over an open-addressing table
 * whose keys and values sit in parallel slot-indexed arrays. A lookup hashes the key, keeps its
 * low 7 bits as a tag and starts probing at the slot chosen by the remaining bits. It compares a
 * group of eight control bytes at once and checks keys only where the tag matches. The whole-table
 * methods walk the control words in order and treat a slot as holding an entry only when its
 * control byte is below 128. None of these methods change size or the arrays.
 */
package unnamed

/**
 * Open-addressing hash map; [control] keeps one state byte per slot, eight slots per word.
 */
internal abstract class ProbingHashMap<
        K,
        V,
        > {
    /**
     * Every computed slot index is combined with this using `and`, so probe positions stay within
     * 0..capacityMask.
     */
    @JvmField
    var capacityMask = 0
    /**
     * isEmpty, isNotEmpty, the early return in toString and the first check in equals all read
     * this count instead of scanning the table.
     */
    @JvmField
    var size = 0
    /**
     * keys[i] and values[i] belong to slot i, whose control byte is byte (i and 7) of control[i
     * shr 3].
     */
    lateinit var keys: Array<Any?>
    lateinit var values: Array<Any?>
    lateinit var control: LongArray

    @JvmField
    var entries: MapEntries? = null

    fun containsKey(key: K): Boolean {
        // Scrambles the hash code. A null key hashes as 0 through Kotlin's Any?.hashCode, so it
        // probes like any other key.
        val hashed = key.hashCode() * -862048943
        val hash = hashed xor (hashed shl 16)
        // The low 7 bits become the tag, and the remaining bits pick the first slot; for example,
        // hash 0x1234 gives tag 0x34 and start 0x24 before masking.
        val h2 = hash and 0x7F
        var iSlot = (hash ushr 7) and capacityMask
        var iGroup = 0
        while (true) {
            // Reads the eight control bytes starting at iSlot
            val index = iSlot shr 3
            val offset = (iSlot and 7) shl 3
            // Joins the upper bytes of control[index] with the lower bytes of control[index + 1],
            // so a group can straddle two words; for example, iSlot 13 gives index 1 and offset
            // 40, taking slots 13–15 from word 1 and slots 16–20 from word 2. The sign mask zeroes
            // the second part when offset is 0, because a Kotlin Long shift by 64 shifts by 0.
            // This read requires a word to exist after index.
            val bits = ((control[index + 1] shl (64 - offset)) and (-offset.toLong() shr 63)) or
                (control[index] ushr offset)
            // Copies the tag into all eight bytes; the xor leaves a zero byte wherever a control
            // byte equals the tag.
            val match = (h2 * 0x0101010101010101L) xor bits
            // Sets the top bit of each zero byte. It can also flag the byte next to a real match,
            // which is harmless because every candidate key is compared with ==.
            var equalityMask = match.inv() and (match - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (equalityMask != 0L) {
                // Trailing zeros divided by 8 give the byte position within the group; adding
                // iSlot and masking turns it back into a slot index.
                val i = ((equalityMask.countTrailingZeroBits() shr 3) + iSlot) and capacityMask
                if (keys[i] == key) {
                    return true
                }
                // Clears the lowest set bit to move on to the next candidate.
                equalityMask = equalityMask and (equalityMask - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if (bits and (bits.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) {
                return false
            }
            iGroup += 8
            // Offsets from the start slot grow as +8, +24, +48 and so on, wrapped by capacityMask.
            iSlot = (iSlot + iGroup) and capacityMask
        }
    }

    /**
     * equals uses this to tell a missing key from a key mapped to null.
     */
    fun hasKey(key: K): Boolean = containsKey(key)

    fun containsValue(value: V): Boolean {
        val ct = control
        // Scans every control word except the last one.
        for (cIndex in 0..ct.lastIndex - 1) {
            var bits = ct[cIndex]
            // Skips a word only when the mask flags all eight bytes, so a word with any byte below
            // 128 is always scanned.
            if (bits and bits.inv().shl(7) and -9187201950435737472L != -9187201950435737472L) {
                val bitCount =
                    8 - (cIndex - (ct.lastIndex - 1)).inv().ushr(31)
                for (slot in 0 until bitCount) {
                    // Compares only occupied slots; == also matches a slot that holds null.
                    if (bits and 0xFF <
                        128L &&
                        value == values[cIndex.shl(3) + slot]
                    ) {
                        return true
                    }
                    bits = bits shr 8
                }
                if (bitCount != 8) break
            }
        }
        return false
    }

    /**
     * Uses the same probe as containsKey. A null result can mean a missing key or a key mapped to
     * null.
     */
    operator fun get(key: K): V? {
        val hashed = key.hashCode() * -862048943
        val hash = hashed xor (hashed shl 16)
        val h2 = hash and 0x7F
        var iSlot = (hash ushr 7) and capacityMask
        var iGroup = 0
        while (true) {
            // Reads the eight control bytes starting at iSlot
            val index = iSlot shr 3
            val offset = (iSlot and 7) shl 3
            val bits = ((control[index + 1] shl (64 - offset)) and (-offset.toLong() shr 63)) or
                (control[index] ushr offset)
            val match = (h2 * 0x0101010101010101L) xor bits
            var equalityMask = match.inv() and (match - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (equalityMask != 0L) {
                val i = ((equalityMask.countTrailingZeroBits() shr 3) + iSlot) and capacityMask
                if (keys[i] == key) {
                    @Suppress("UNCHECKED_CAST")
                    return values[i] as V?
                }
                equalityMask = equalityMask and (equalityMask - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if (bits and (bits.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) {
                return null
            }
            iGroup += 8
            iSlot = (iSlot + iGroup) and capacityMask
        }
    }

    val isEmpty: Boolean
        get() = (size == 0)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProbingHashMap<*, *>) return false

        val object1 = this as ProbingHashMap<K, V>
        @Suppress("UNCHECKED_CAST")
        val object2 = other as ProbingHashMap<Any?, Any?>

        // Once the sizes are equal, finding every entry of this in other is enough to decide
        // equality.
        if (object2.size != object1.size) return false

        val keys = object1.keys
        val values = object1.values
        var iString = 0
        val max = object1.control.size - 2
        // max is the last control word visited. With fewer than two words, nothing is scanned and
        // the equal sizes decide the result.
        if (max >= 0) {
            while (true) {
                var bits = object1.control[iString]
                if (
                    bits and (bits.inv() shl 7) and -0x7f7f7f7f7f7f7f80.toLong() !=
                    -0x7f7f7f7f7f7f7f80.toLong()
                ) {
                    val bitCount = 8 - (iString - max).inv().ushr(31)
                    for (j in 0 until bitCount) {
                        if (bits and 0xFF < 128L) {
                            val slot = (iString shl 3) + j
                            val key: Any? = keys[slot]
                            val value: Any? = values[slot]
                            // A null value needs both a null lookup and hasKey, so a key absent
                            // from other does not count as mapped to null.
                            if (value == null) {
                                if (object2[key] != null || !object2.hasKey(key)) {
                                    return false
                                }
                            } else {
                                if (value != object2[key]) {
                                    return false
                                }
                            }
                        }
                        bits = bits shr 8
                    }
                    if (bitCount != 8) break
                }
                if (iString == max) break
                iString++
            }
        }

        return true
    }

    val isNotEmpty: Boolean
        get() = (size != 0)

    override fun hashCode(): Int {
        val object1 = this as ProbingHashMap<K, V>

        val keys = object1.keys
        val values = object1.values
        var iString = 0
        var result = 0
        val max = object1.control.size - 2
        if (max >= 0) {
            while (true) {
                var bits = object1.control[iString]
                if (
                    bits and (bits.inv() shl 7) and -0x7f7f7f7f7f7f7f80.toLong() !=
                    -0x7f7f7f7f7f7f7f80.toLong()
                ) {
                    val bitCount = 8 - (iString - max).inv().ushr(31)
                    for (j in 0 until bitCount) {
                        if (bits and 0xFF < 128L) {
                            val slot = (iString shl 3) + j
                            val key: Any? = keys[slot]
                            val value: Any? = values[slot]
                            // Sums key hash xor value hash for each entry, as java.util.Map
                            // specifies, so slot order does not matter and nulls add 0.
                            result += key.hashCode() xor value.hashCode()
                        }
                        bits = bits shr 8
                    }
                    if (bitCount != 8) break
                }
                if (iString == max) break
                iString++
            }
        }

        return result
    }

    override fun toString(): String {
        if (this.isEmpty) {
            return "{}"
        }

        val object1 = this as ProbingHashMap<K, V>

        val sb = StringBuilder()
        sb.append('{')
        var needDelimiter = false
        val keys = object1.keys
        val values = object1.values
        var iString = 0
        val max = object1.control.size - 2
        if (max >= 0) {
            while (true) {
                var bits = object1.control[iString]
                if (
                    bits and (bits.inv() shl 7) and -0x7f7f7f7f7f7f7f80.toLong() !=
                    -0x7f7f7f7f7f7f7f80.toLong()
                ) {
                    val bitCount = 8 - (iString - max).inv().ushr(31)
                    for (j in 0 until bitCount) {
                        if (bits and 0xFF < 128L) {
                            val slot = (iString shl 3) + j
                            val key: Any? = keys[slot]
                            val value: Any? = values[slot]
                            if (needDelimiter) {
                                sb.append(", ")
                            }
                            // Prints (this) for a key or value that is the map itself, which
                            // prevents endless recursion into toString.
                            sb.append(if (key === object1) "(this)" else key)
                            sb.append("=")
                            sb.append(if (value === object1) "(this)" else value)
                            needDelimiter = true
                        }
                        bits = bits shr 8
                    }
                    if (bitCount != 8) break
                }
                if (iString == max) break
                iString++
            }
        }
        sb.append('}')
        return sb.toString()
    }
}
