/*
 * Wraps an optional description string, null by default, as an inline value class.
 */
package unnamed

@JvmInline
value class Span(val description: String? = null)
