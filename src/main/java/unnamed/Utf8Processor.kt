/*
 * Validates UTF-8 in bytes from the start index up to limit, skipping an ASCII prefix and then
 * walking one encoded character at a time. Continuation bytes are recognised as signed values at
 * or below -65. Each multi-byte branch advances record past the whole sequence before checking its
 * last byte, so a failing check falls through to the single -1 return. A sequence cut off at limit
 * returns a non-zero state instead: the lead byte itself for two-byte forms, or
 * Utf8Codec.decodeUtf8Char's result for longer ones.
 */
package unnamed

class Utf8Processor : PlatformBridge(0) {
    // Returns 0 for well-formed input, -1 for a malformed sequence, or a non-zero
    // state describing a sequence cut off at the limit.
    override fun findMalformedIndex(record: Int, bytes: ByteArray, limit: Int): Int {
        var record: Int = record
        // Skip the leading ASCII bytes.
        while (record < limit && bytes[record] >= 0) {
            record++
        }
        // Every byte was ASCII; this also covers an empty range where record already equals limit.
        if (record >= limit) {
            return 0
        }
        while (record < limit) {
            val next = record + 1
            val lead = bytes[record].toInt()
            if (lead < 0) {
                if (lead < -32) {
                    // Two-byte sequence.
                    if (next >= limit) {
                        return lead
                    }
                    // Lead bytes below -62, meaning the overlong C0 and C1 leads or a stray
                    // continuation byte, skip the advance and reach -1.
                    if (lead >= -62) {
                        record += 2
                        if (bytes[next] <= -65) {
                            continue
                        }
                    }
                } else if (lead < -16) {
                    // Three-byte sequence.
                    if (next >= limit - 1) {
                        return Utf8Codec.decodeUtf8Char(next, bytes, limit)
                    }
                    val third = record + 2
                    val second = bytes[next].toInt()
                    // The extra tests reject overlong forms after an E0 lead and UTF-16 surrogate
                    // code points after an ED lead.
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        record += 3
                        if (bytes[third] <= -65) {
                            continue
                        }
                    }
                } else {
                    // Four-byte sequence.
                    if (next >= limit - 2) {
                        return Utf8Codec.decodeUtf8Char(next, bytes, limit)
                    }
                    val third = record + 2
                    var second = bytes[next].toInt()
                    // Adding 112 and shifting the lead's low bits into the top of the int checks
                    // overlong and above-U+10FFFF forms in one test. For example, lead -16 with
                    // second -112 gives 0 and passes, while second -128 gives -16, whose shift by
                    // 30 is -1, so it fails.
                    if (second <= -65) {
                        second += 112
                        if ((second + (lead shl 28)) shr 30 == 0) {
                            val fourth = record + 3
                            if (bytes[third] <= -65) {
                                record += 4
                                if (bytes[fourth] <= -65) {
                                    continue
                                }
                            }
                        }
                    }
                }
                return -1
            }
            // An ASCII byte inside the loop advances by one.
            record = next
        }
        return 0
    }
}
