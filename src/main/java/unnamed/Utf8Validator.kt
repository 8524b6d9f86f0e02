/*
 * Checks whether a byte range is well-formed UTF-8 and reports success, a malformed sequence, or
 * the bytes of a sequence cut off at the limit. validateUtf8 checks the bounds, skips a leading
 * run of non-negative bytes, then walks the rest one sequence at a time, using the lead byte's
 * range to decide how many following bytes to check. When the range ends inside a sequence, it
 * hands the partial bytes to decodeIncomplete, which packs them into the returned state.
 */
package unnamed

class Utf8Validator : PlatformBridge(0) {
    // Returns 0 for a well-formed range, -1 for a malformed one, or the state of a truncated trailing sequence.
    override fun validateUtf8(start: Int, bytes: ByteArray, limit: Int): Int {
        // OR-ing the three values gives a negative number whenever any of them is negative, so one
        // comparison rejects a negative start, a negative limit or a limit beyond the array.
        if ((start or limit or bytes.size - limit) >= 0) {
            val offset = start.toLong()
            val size = (limit - offset).toInt()
            var asciiCount: Int

            // Fast-path for ASCII.
            if (size >= 16) {
                // Ranges under 16 bytes skip this loop, and the slow path below then skips their
                // non-negative bytes one at a time anyway.
                var position = offset
                asciiCount = 0
                while (true) {
                    if (asciiCount >= size) {
                        asciiCount = size
                        break
                    }
                    val next = position + 1L
                    if (UnsafeBytes.getByte(bytes, position) < 0) {
                        break
                    }
                    asciiCount++
                    position = next
                }
            } else {
                asciiCount = 0
            }

            var remaining = size - asciiCount
            var position = offset + asciiCount
            while (true) {
                var first: Byte = 0

                // Slow path.
                while (remaining > 0) {
                    val next = position + 1L
                    first = UnsafeBytes.getByte(bytes, position)
                    if (first < 0) {
                        position = next
                        break
                    }
                    remaining--
                    position = next
                }

                if (remaining == 0) {
                    return 0
                }

                // left counts the bytes after the lead byte: the scan stops with position past the
                // lead byte but without decrementing remaining for it.
                val left = remaining - 1
                if (first < -32) {
                    // A lone lead byte at the end is returned as it is; for example, a final byte
                    // of -40 returns -40.
                    if (left == 0) {
                        return first.toInt()
                    }

                    remaining -= 2
                    if (first >= -62) {
                        val next = position + 1L
                        if (UnsafeBytes.getByte(bytes, position) <= -65) {
                            position = next
                            continue
                        }
                    }
                } else if (first < -16) {
                    if (left < 2) {
                        return decodeIncomplete(position, bytes, first.toInt(), left)
                    }

                    remaining -= 3
                    val next = position + 1L
                    val second = UnsafeBytes.getByte(bytes, position)
                    if (second <= -65 && (first.toInt() != -32 || second >= -96) && (first.toInt() != -19 || second < -96)) {
                        position += 2L
                        if (UnsafeBytes.getByte(bytes, next) <= -65) {
                            continue
                        }
                    }
                } else {
                    if (left < 3) {
                        return decodeIncomplete(position, bytes, first.toInt(), left)
                    }

                    remaining -= 4
                    val next = position + 1L
                    var second = UnsafeBytes.getByte(bytes, position).toInt()
                    if (second <= -65) {
                        second += 112
                        // second was shifted by 112 so that this single shift test checks the lead
                        // byte and the second byte together, and a nonzero result falls through to
                        // -1.
                        if (((second + (first.toInt() shl 28)) shr 30) == 0) {
                            val thirdPosition = 2L + position
                            if (UnsafeBytes.getByte(bytes, next) <= -65) {
                                position += 3L
                                if (UnsafeBytes.getByte(bytes, thirdPosition) <= -65) {
                                    continue
                                }
                            }
                        }
                    }
                }

                // Reached when any byte check in the branches above fails.
                return -1
            }
        }
        IndexErrors.outOfBounds(
            "Array length=%d, index=%d, limit=%d",
            arrayOf<Any>(bytes.size, start, limit)
        )
        return 0
    }

    companion object {
        // Packs the bytes of a truncated trailing sequence into a state value, or -1 if they are malformed.
        @JvmStatic
        fun decodeIncomplete(bytes1: Long, bytes2: ByteArray, first: Int, size: Int): Int {
            if (size != 0) {
                if (size != 1) {
                    if (size == 2) {
                        val second = UnsafeBytes.getByte(bytes2, bytes1)
                        val third = UnsafeBytes.getByte(bytes2, bytes1 + 1L)
                        if (first <= -12 && second <= -65 && third <= -65) {
                            // With two bytes after the lead byte, all three are folded into one
                            // int by shifting and xor.
                            return (third.toInt() shl 16) xor ((second.toInt() shl 8) xor first)
                        }
                        return -1
                    }

                    Checks.unreachable()
                    return 0
                }
                val second = UnsafeBytes.getByte(bytes2, bytes1)
                if (first <= -12 && second <= -65) {
                    return (second.toInt() shl 8) xor first
                }
                return -1
            }

            // With no bytes after the lead byte, leads above -12 are rejected and all others are
            // returned unchanged.
            if (first > -12) {
                return -1
            }
            return first
        }
    }
}
