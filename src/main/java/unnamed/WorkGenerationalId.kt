/*
 * Data class pairing a work spec id with its generation; equality and hash cover both.
 */
package unnamed

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int,
)
