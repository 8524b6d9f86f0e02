/*
 * Immutable name and value pair for one HTTP header.
 */
package unnamed

data class HttpHeader(
    val name: String,
    val value: String
)
