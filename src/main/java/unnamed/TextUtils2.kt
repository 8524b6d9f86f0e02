package unnamed

object TextUtils2 {

    /**
     * Indicates whether two strings are equal, where the actual string may or may not be wrapped
     * in a set of parentheses.
     *
     * @param actualString A string that may be wrapped in parentheses.
     *
     * @param expectedString The string to be compared to actualString.
     *
     * @return `true` if the strings are equal or the unwrapped and trimmed actual string equals
     * the expected string, and `false` otherwise.
     */
    fun isParenthesizedEqual(actualString: String, expectedString: String?): Boolean {
        if (actualString == expectedString) {
            return true
        }
        // Guards the final substring, which would throw on an empty string because substring(1,
        // -1) is out of range.
        if (actualString.isEmpty()) {
            return false
        }

        // Verify the string is a valid parenthesized string.
        var numParentheses = 0
        for ((index, char) in actualString.withIndex()) {
            // The string has to start with an opening parenthesis.
            if (index == 0 && char != '(') {
                return false
            }
            when (char) {
                '(' -> {
                    numParentheses++
                }
                ')' -> {
                    numParentheses--
                    // If a separate set of parentheses was closed, the string is invalid.
                    if (numParentheses == 0 && index != actualString.length - 1) {
                        return false
                    }
                }
            }
        }

        // If the parentheses are unbalanced, the string is invalid.
        if (numParentheses != 0) {
            return false
        }

        // Only the outer pair is removed, and inner whitespace is trimmed: "( abc )" matches
        // "abc", while "((a))" compares as "(a)". A null expectedString never matches.
        return actualString.substring(1, actualString.length - 1).trim() == expectedString
    }

    /**
     * Formats a collection as a comma-separated block followed by a closing brace.
     *
     * @param collection Collection that should be formatted.
     * @return [String] representation of given [collection]
     */
    fun formatCollection(collection: Collection<*>): String {
        return if (collection.isNotEmpty()) {
            // Each element gets its own line indented by four spaces, and the text ends with "
            // },". An empty collection gives " }" with no comma.
            collection.joinToString(prefix = "\n", separator = ",\n", postfix = "\n").prependIndent() + "},"
        } else {
            " }"
        }
    }
}
