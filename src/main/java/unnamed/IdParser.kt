/*
 * Parses decimal strings into Int or Long. It returns null instead of throwing for empty input, a
 * lone sign, a non-digit or a value out of range. Both parsers build the value as a negative
 * number so that MIN_VALUE fits, and they check for overflow before each multiply and each
 * subtract.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

object IdParser : NumberParsing() {
    @JvmStatic
    fun invalidNumberFormat(s: String) {
        throw NumberFormatException("Invalid number format: '$s'")
    }

    @JvmStatic
    fun toIntOrNull(string: String): Int? {
        checkRadix(10)

        val length = string.length
        if (length == 0) return null

        var index = 0
        var minus = false
        var limit: Int = -Int.MAX_VALUE
        val firstChar = string[index]
        // Any first character below '0' is treated as a sign: '-' widens the bound to MIN_VALUE,
        // '+' is skipped, and anything else yields null.
        if (firstChar < '0') {
            if (length == 1) return null

            index++
            if (firstChar == '-') {
                limit = Int.MIN_VALUE
                minus = true
            } else if (firstChar != '+') return null
        }

        // Int.MIN_VALUE / 36; narrowed to limit / 10 the first time it is passed
        val limitForMaxRadix = -59652323
        var multmin = limitForMaxRadix
        var result = 0
        while (index < length) {
            val digit = Character.digit(string[index].code, 10)
            if (digit < 0) return null
            // Before multiplying, result must not be below limit / 10. The looser radix-36 bound
            // is tested first, and the exact bound is set only when that one is crossed.
            if (result < multmin) {
                if (multmin != limitForMaxRadix) return null
                multmin = limit / 10
                if (result < multmin) return null
            }
            result *= 10
            // Example: for "2147483648" result is -2147483640 after the multiply, which is below
            // limit + 8 = -2147483639, so null is returned. With a leading '-' the limit is
            // -2147483648, and -2147483648 is returned.
            if (result < limit + digit) return null
            result -= digit
            index++
        }
        // The result is accumulated as a negative number
        if (minus) return result
        return -result
    }

    @JvmStatic
    fun toLongOrNull(string: String): Long? {
        // Same steps as toIntOrNull, with Long bounds.
        checkRadix(10)

        val length = string.length
        if (length == 0) return null

        var index = 0
        var minus = false
        var limit: Long = -Long.MAX_VALUE
        val firstChar = string[index]
        if (firstChar < '0') {
            if (length == 1) return null

            index++
            if (firstChar == '-') {
                limit = Long.MIN_VALUE
                minus = true
            } else if (firstChar != '+') return null
        }

        // Long.MIN_VALUE / 36; narrowed to limit / 10 the first time it is passed
        val limitForMaxRadix = -256204778801521550L
        var multmin = limitForMaxRadix
        var result = 0L
        while (index < length) {
            val digit = Character.digit(string[index].code, 10)
            if (digit < 0) return null
            if (result < multmin) {
                if (multmin != limitForMaxRadix) return null
                multmin = limit / 10
                if (result < multmin) return null
            }
            result *= 10
            if (result < limit + digit) return null
            result -= digit
            index++
        }
        // The result is accumulated as a negative number
        if (minus) return result
        return -result
    }
}
