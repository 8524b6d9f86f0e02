/*
 * Splits a number into its integer text and optional fraction text.
 */
package unnamed

internal data class DecomposedNumber(
    val integerPart: String,
    val fractionPart: String?
)
