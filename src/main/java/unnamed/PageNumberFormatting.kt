package unnamed

/**
 * Receiver form of [PageNumberFormatter.toDisplayIndex]: the zero-based index as the one-based text
 * it is shown and tracked under (0 gives "1").
 */
fun Int.toDisplayIndex(): String = PageNumberFormatter.toDisplayIndex(this)
