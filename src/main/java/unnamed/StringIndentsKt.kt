package unnamed

/**
 * Prepends a four-space indent to every line of the string.
 */
fun String.prependIndent(): String {
    val indent = "    "
    return lineSequence().joinToString("\n") {
        when {
            // A blank line shorter than the indent becomes exactly the indent, so "  " turns into
            // "    " rather than six spaces; longer blank lines are still prefixed.
            it.isBlank() && (it.length < indent.length) -> indent
            else -> indent + it
        }
    }
}

/**
 * Detects the smallest common indent of the non-blank lines and trims it from every line,
 * removing the first and the last lines if blank.
 */
fun String.trimIndent(): String {
    val lines = lineSequence().toList()

    // Blank lines are left out so that whitespace-only lines cannot lower the minimum; if every
    // line is blank the indent is 0.
    val minCommonIndent = lines
        .filter { !it.isBlank() }
        .map { line -> line.takeWhile { c -> c.isWhitespace() }.length }
        .minOrNull() ?: 0

    return lines
        .mapIndexed { i, line ->
            if ((i == 0 || i == lines.size - 1) && line.isBlank()) {
                // ignore the first and last empty lines
                null
            } else {
                // A blank line can be shorter than the common indent, e.g. indent 4 and line "  "
                // gives substring(2), an empty line, instead of throwing.
                line.substring(minOf(minCommonIndent, line.length))
            }
        }
        .filterNotNull()
        .joinToString("\n")
}

/**
 * Trims leading whitespace characters followed by `|` from every line of a source string and removes
 * the first and the last lines if blank.
 *
 * Doing this allows to keep multiline strings indented without affecting the output string.
 * For example:
 * ```
 * fun main() {
 *     println(
 *         """
 *             |Hello,
 *             |    world!
 *             """.trimMargin()
 *     )
 * }
 * ```
 *
 * will output:
 * ```
 * Hello,
 *     world!
 * ```
 *
 * If a line starts with `|` after its leading whitespace, then that whitespace and the `|` are removed.
 * Otherwise the line is left unchanged.
 *
 * @return the modified string
 */
fun String.trimMargin(): String {
    return trimMargin(this, "|")
}

private fun trimMargin(source: String, marginPrefix: String): String {
    // Throws IllegalArgumentException for an empty or whitespace-only prefix.
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = source.lineSequence().toList()
    return lines.mapIndexed { i, line ->
            if ((i == 0 || i == lines.size - 1) && line.isBlank()) {
                // ignore the first and last empty lines
                return@mapIndexed null
            }
            val firstNonWhitespaceIndex = line.indexOfFirst { c -> !c.isWhitespace() }

            // Lines with no visible character, or whose first visible text is not the prefix, are
            // kept with their leading whitespace.
            if (firstNonWhitespaceIndex == -1 || !line.startsWith(marginPrefix, startIndex = firstNonWhitespaceIndex)) {
                line
            } else {
                line.substring(firstNonWhitespaceIndex + marginPrefix.length)
            }
        }
        .filterNotNull()
        .joinToString("\n")
}
