/*
 * Splits text into lines lazily, treating \n, \r and \r\n as line breaks. hasNext finds the next
 * break and caches where the line ends and how long the break is. next then cuts the cached line
 * and moves index past the break.
 */
package unnamed

internal class LineIterator(private val text: String) : Iterator<String> {
  private var index = 0
  /**
   * 0 means the next line is not yet found, 1 means it is found and cached, and 2 means the
   * iteration has ended.
   */
  private var state = 0

  private var lineEnd = 0
  private var nextOffset = 0

  override fun hasNext(): Boolean {
    when (state) {
      1 -> return true
      2 -> return false
      else -> {}
    }

    val offset = nextOffset

    // A negative offset means the line just returned had no break after it, so it was the last
    // one; for example, "a\n" yields "a" and then "".
    if (offset < 0) {
      state = 2
      return false
    }

    // stays -1 when no further line break follows, which ends the iteration
    var delimiterLength = -1
    var currentLineEnd: Int = text.length

    run currentLineEnd@ {
      for (i in index until text.length) {
        val currentChar = text[i]
        if (currentChar == '\n' || currentChar == '\r') {
          // \r counts as a two-character break only when \n follows it, so "a\r\nb" yields "a" and
          // "b" with no empty line between them.
          val isSingleCharDelimiter = currentChar != '\r' || i + 1 >= text.length || text[i + 1] != '\n'
          delimiterLength = if (isSingleCharDelimiter) 1 else 2

          currentLineEnd = i
          return@currentLineEnd
        }
      }
    }

    nextOffset = delimiterLength
    lineEnd = currentLineEnd
    state = 1

    return true
  }

  override fun next(): String {
    if (!hasNext()) {
      throw NoSuchElementException()
    }

    state = 0

    val result = text.substring(index, lineEnd)
    index = lineEnd + nextOffset

    return result
  }
}
