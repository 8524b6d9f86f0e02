/*
 * String extensions check a number's shape by hand before parsing, so the parse helpers return
 * null instead of throwing on malformed text. isDecimal accepts an optional sign, digits, an
 * optional fraction and an optional exponent, and gates toBigDecimalOrNull. isFloatLiteral accepts
 * the wider Java float syntax with surrounding whitespace, hex mantissas, NaN, Infinity and f or d
 * suffixes, and gates toFloatOrNull. Each parser still catches NumberFormatException for text the
 * checks let through.
 */
package unnamed

import java.math.BigDecimal

open class NumberParsing {
    companion object {
        fun String.isDecimal(): Boolean {
            if (length == 0) {
                return false
            }

            var index = 0
            // Allow an initial sign
            if (this[index] == '-' || this[index] == '+') {
                index++
            }
            val start = index

            while (index < length && this[index].isDigit()) {
                index++
            }

            if (index == length) {
                // We managed to hit the end in the matching digits, so it was
                // composed entirely of at least one digit before, optionally preceded by a sign.
                return index - start > 0
            }

            // See if we have a decimal point
            if (this[index] == '.') {
                index++
                if (index == length) {
                    // Text ending right after the point needs a digit before it: "1." gives 2 > 1
                    // and passes, while "." and "-." fail.
                    return index - start > 1
                }

                while (index < length && this[index].isDigit()) {
                    index++
                }
            }

            // If not at end, check if we might have an exponent "e" or "E"
            if (index != length) {
                // The mantissa needs at least one digit before any exponent
                if (index - start == 0 || (index - start == 1 && this[start] == '.')) {
                    // For example ".e5" stops here because its mantissa is only the point.
                    return false
                }
                // If we are not an e, then this isn't a valid number
                if (this[index] != 'e' && this[index] != 'E') {
                    return false
                }

                // Allow for an exponent sign
                var possibleIndex = index + 1
                // An e at the very end, as in "2e", or followed only by a sign, as in "2e+", is
                // rejected.
                if (possibleIndex == length) {
                    return false
                } else if (this[possibleIndex] == '+' || this[possibleIndex] == '-') {
                    possibleIndex = index + 2
                }

                if (possibleIndex == length) {
                    return false
                }

                while (possibleIndex < length && this[possibleIndex].isDigit()) {
                    possibleIndex++
                }

                // Any non-digit after the exponent digits, such as the d in "2e5d", makes this
                // false.
                return possibleIndex == length
            }

            // Reached when the fraction digits run to the end, as in "-3.25" or ".5".
            return true
        }

        // Accepts decimal and hexadecimal floating point literals, NaN and Infinity, surrounded by optional whitespace
        fun String.isFloatLiteral(): Boolean {
            var end = length - 1
            var index = 0
            // Characters at or below the space character count as whitespace and are trimmed from
            // both ends; end is an inclusive index.
            while (index <= end && this[index] <= ' ') {
                index++
            }
            if (index > end) {
                return false
            }
            while (end > index && this[end] <= ' ') {
                end--
            }
            if (this[index] == '+' || this[index] == '-') {
                index++
            }
            if (index > end) {
                return false
            }

            var isHex = false
            if (this[index] == '0') {
                val next = index + 1
                if (next > end) {
                    // A lone zero after the optional sign, such as "-0", is accepted at once.
                    return true
                }
                // OR-ing 0x20 lowercases ASCII letters, so x and X both mark a hex literal; the
                // same folding handles a to f, p, e, f and d below.
                if ((this[next].code or 0x20) == 'x'.code) {
                    index += 2
                    var digitsEnd = index
                    while (digitsEnd <= end &&
                        (this[digitsEnd] in '0'..'9' || (this[digitsEnd].code or 0x20) in 'a'.code..'f'.code)) {
                        digitsEnd++
                    }
                    val hasIntegerDigits = index != digitsEnd
                    if (digitsEnd <= end) {
                        var hasFractionDigits = false
                        if (this[digitsEnd] == '.') {
                            digitsEnd++
                            var fractionEnd = digitsEnd
                            while (fractionEnd <= end &&
                                (this[fractionEnd] in '0'..'9' || (this[fractionEnd].code or 0x20) in 'a'.code..'f'.code)) {
                                fractionEnd++
                            }
                            hasFractionDigits = digitsEnd != fractionEnd
                            digitsEnd = fractionEnd
                        }
                        // The hex mantissa needs a digit on at least one side of the point, so
                        // "0x.p1" gets -1 here.
                        index = if (hasIntegerDigits || hasFractionDigits) digitsEnd else -1
                    } else {
                        // Hex digits running to the end, as in "0x1F", leave no room for the
                        // binary exponent and are rejected.
                        index = -1
                    }
                    // A hexadecimal literal must be followed by a binary exponent
                    if (index == -1 || index > end) {
                        return false
                    }
                    isHex = true
                }
            }

            if (!isHex) {
                var digitsEnd = index
                while (digitsEnd <= end && this[digitsEnd] in '0'..'9') {
                    digitsEnd++
                }
                val hasIntegerPart = index != digitsEnd
                if (digitsEnd > end) {
                    index = digitsEnd
                } else {
                    val hasDecimal: Boolean
                    if (this[digitsEnd] == '.') {
                        digitsEnd++
                        index = digitsEnd
                        while (index <= end && this[index] in '0'..'9') {
                            index++
                        }
                        hasDecimal = digitsEnd != index
                    } else {
                        index = digitsEnd
                        hasDecimal = false
                    }
                    if (!hasIntegerPart && !hasDecimal) {
                        // With no digits at all the text can only be NaN or Infinity, picked by
                        // remaining length: end = index + 2 fits the three letters of NaN and
                        // index + 7 the eight of Infinity, and the match is case-sensitive.
                        val special = when (end) {
                            index + 2 -> "NaN"
                            index + 7 -> "Infinity"
                            else -> null
                        }
                        index = if (special == null || indexOf(special, index, false) != index) -1 else end + 1
                    }
                }
                if (index == -1) {
                    return false
                }
                // A complete mantissa reaching the end passes, as in "12", "1.5", ".5" or a
                // matched "NaN".
                if (index > end) {
                    return true
                }
            }

            var exponentIndex = index + 1
            // After the mantissa comes either the exponent marker, p for hex or e for decimal, or
            // a suffix; so "1.5f" passes while "1.5fx" fails.
            val marker = this[index].code or 0x20
            if (marker != (if (isHex) 'p'.code else 'e'.code)) {
                // Only a trailing type suffix may follow the mantissa
                return !isHex && (marker == 'f'.code || marker == 'd'.code) && exponentIndex > end
            }
            if (exponentIndex > end) {
                return false
            }
            if (this[exponentIndex] == '+' || this[exponentIndex] == '-') {
                exponentIndex = index + 2
                // A sign with nothing after it, as in "1e-", is rejected.
                if (exponentIndex > end) {
                    return false
                }
            }
            val exponentDigitsStart = exponentIndex
            while (exponentIndex <= end && this[exponentIndex] in '0'..'9') {
                exponentIndex++
            }
            if (exponentIndex == exponentDigitsStart) {
                return false
            }
            if (exponentIndex > end) {
                return true
            }
            // One trailing f or d may follow the exponent digits, as in "1e5f" or "0x1p3d";
            // anything longer fails.
            if (exponentIndex == end) {
                val suffix = this[exponentIndex].code or 0x20
                return suffix == 'f'.code || suffix == 'd'.code
            }
            return false
        }

        @JvmStatic
        fun String.toBigDecimalOrNull(): BigDecimal? {
            return try {
                // Surrounding whitespace fails isDecimal, so " 1" yields null here even though
                // toFloatOrNull accepts it.
                if (this.isDecimal()) {
                    BigDecimal(this)
                } else {
                    null
                }
            } catch (e: NumberFormatException) {
                null
            }
        }

        fun String.toFloatOrNull(): Float? {
            return try {
                if (isFloatLiteral()) {
                    // Float.parseFloat also trims whitespace, so the padding isFloatLiteral allows
                    // parses as well.
                    java.lang.Float.parseFloat(this)
                } else {
                    null
                }
            } catch (e: NumberFormatException) {
                null
            }
        }
    }


}
