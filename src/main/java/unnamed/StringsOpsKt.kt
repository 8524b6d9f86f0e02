/*
 * String helpers for comparisons that can ignore case, plus repeat and replace-all. Case-sensitive
 * paths call the java.lang.String methods directly. Case-insensitive paths go through
 * regionMatches with ignoreCase set.
 */
@file:JvmName("StringsOpsKt")

package unnamed

/**
 * Returns `true` if this character sequence ends with the specified [suffix].
 */
fun String.endsWith(suffix: String, ignoreCase: Boolean): Boolean {
    // The case-insensitive path compares the last suffix.length characters. If the suffix is
    // longer than the string, the offset is negative and regionMatches returns false.
    if (!ignoreCase)
        return (this as java.lang.String).endsWith(suffix)
    else
        return (this as java.lang.String).regionMatches(true, this.length - suffix.length, suffix, 0, suffix.length)
}

/**
 * Returns `true` if this character sequence starts with the specified [prefix].
 */
fun String.startsWith(prefix: String, ignoreCase: Boolean): Boolean {
    if (!ignoreCase)
        return (this as java.lang.String).startsWith(prefix)
    else
        return regionMatchesAt(0, 0, prefix.length, this, prefix, ignoreCase)
}

/**
 * A null receiver equals only a null argument. A non-null receiver never equals null on either
 * path.
 */
internal fun String?.equalsNullSafe(second: String?, ignoreCase: Boolean): Boolean {
    val first = this
    if (first === null) {
        return second === null
    }
    if (!ignoreCase)
        return first.equals(second)
    return (first as java.lang.String).equalsIgnoreCase(second)
}

/**
 * Compares length characters of string starting at thisOffset with other starting at otherOffset.
 * Case is ignored only when ignoreCase is true.
 */
internal fun regionMatchesAt(
    thisOffset: Int, otherOffset: Int, length: Int,
    string: String, other: String, ignoreCase: Boolean
): Boolean {
    if (!ignoreCase)
        return (string as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    return (string as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)
}

internal fun String.startsWithAt(startIndex: Int, prefix: String, ignoreCase: Boolean): Boolean {
    if (!ignoreCase)
        return (this as java.lang.String).startsWith(prefix, startIndex)
    else
        return regionMatchesAt(startIndex, 0, prefix.length, this, prefix, ignoreCase)
}

fun String.repeat(n: Int): String {
    require(n >= 0) { "Count 'n' must be non-negative, but was $n." }

    // For example, "ab".repeat(3) gives "ababab" and "x".repeat(4) fills a CharArray with four
    // 'x'. An empty receiver gives "" for any count.
    return when (n) {
        0 -> ""
        1 -> this
        else -> {
            when (length) {
                0 -> ""
                1 -> {
                    val char = this[0]
                    String(CharArray(n) { char })
                }
                else -> {
                    val sb = StringBuilder(length * n)
                    for (i in 1..n) {
                        sb.append(this)
                    }
                    sb.toString()
                }
            }
        }
    }
}

/**
 * Replaces each non-overlapping match, scanning from left to right. If target is not found, the
 * receiver itself is returned.
 */
fun String.replaceAllOccurrences(target: String, replacement: String): String {
    var occurrenceIndex = indexOf(target, 0, false)
    if (occurrenceIndex < 0) return this

    val targetLength = target.length
    // A step of at least 1 keeps an empty target from matching the same index forever. Replacing
    // "" in "ab" with "-" gives "-a-b-".
    val searchStep = if (targetLength >= 1) targetLength else 1
    // This is only the starting capacity, the length after a single replacement; the builder grows
    // as needed. For "aXbX" with "X" replaced by "yy", the hint is 5 and the result "ayybyy" has
    // length 6.
    val newLengthHint = replacement.length + (length - targetLength)
    // A negative hint means the resulting length overflowed
    if (newLengthHint < 0) throw OutOfMemoryError()

    val builder = StringBuilder(newLengthHint)
    var copiedUpTo = 0
    while (true) {
        builder.append(this, copiedUpTo, occurrenceIndex).append(replacement)
        copiedUpTo = occurrenceIndex + targetLength
        if (occurrenceIndex < length) {
            occurrenceIndex = indexOf(target, occurrenceIndex + searchStep, false)
            // Searches start at an index of at least 1, so any match is above 0. Only -1 ends the
            // loop.
            if (occurrenceIndex > 0) {
                continue
            }
        }
        // Appends the text after the last match.
        return builder.append(this, copiedUpTo, length).toString()
    }
}
