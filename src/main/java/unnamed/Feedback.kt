/*
 * Holds one feedback entry: its text, three integer ratings and a source string.
 */
package unnamed

data class Feedback(
    val message: String,
    val stabilityRating: Int,
    val designRating: Int,
    val functionalityRating: Int,
    val source: String
)
