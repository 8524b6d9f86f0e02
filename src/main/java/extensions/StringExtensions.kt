package extensions

/**
 * The empty string, for fields that start out with no text (the user commissioning password).
 */
fun String.Companion.empty(): String = ""
