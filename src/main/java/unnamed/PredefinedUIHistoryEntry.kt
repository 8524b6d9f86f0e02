/*
 * One history row: a status flag, decision text and preformatted date.
 */
package unnamed

data class PredefinedUIHistoryEntry(
    val status: Boolean,
    val decisionText: String,
    val formattedDate: String
)
