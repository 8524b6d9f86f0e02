package unnamed

import kotlin.math.min

internal open class StringTruncation {
    internal companion object {
        /**
         * Returns a substring of the given String, starting from the beginning.
         *
         * If the requested character count is greater than the original String's length,
         * the whole String will be returned, otherwise a `substring` delivered.
         *
         * @param characterCount Number of characters that should remain
         *
         * @throws IllegalArgumentException in case the caller provides a negative number
         */
        @JvmStatic
        fun takeFirst(characterCount: Int, text: String): String? {
            require(characterCount >= 0) {
                "Requested character count $characterCount is less than zero."
            }
            // takeFirst(3, "abcdef") gives "abc", and a count above the length returns the whole
            // text. The result is never null despite the nullable return type.
            return text.substring(startIndex = 0, endIndex = min(a = characterCount, b = text.length))
        }

        /**
         * Returns the last n characters of the given `String`.
         *
         * If the requested character count is greater than the original String's length,
         * the whole String will be returned, otherwise a `substring` delivered.
         *
         * @param characterCount Number of characters that should remain.
         *
         * @throws IllegalArgumentException in case the caller provides a negative number
         */
        @JvmStatic
        fun takeLast(characterCount: Int, text: String): String? {
            require(characterCount >= 0) {
                "Requested character count $characterCount is less than zero."
            }
            // coerceAtMost binds to characterCount before the subtraction, so the start is never
            // negative. For "abcdef", count 2 gives start 4 and "ef". Count 10 is coerced to 6,
            // giving start 0 and the whole text.
            return text.substring(
                startIndex = text.length - characterCount
                        .coerceAtMost(text.length),
            )
        }
    }
}
