@file:JvmName("Diagnostics")

package unnamed

/**
 * Fails with an IllegalStateException whose message is [error] followed by [value], e.g. for a
 * list item of a type that a when over the known types does not handle.
 */
fun throwIllegalStateWith(value: Any?, error: String): Nothing = ErrorReporter.report(value, error)
