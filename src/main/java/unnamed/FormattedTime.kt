package unnamed

/**
 * Formatted time, split into its parts for display
 */
data class FormattedTime(
    val text: String,
    val is24HourFormat: Boolean,
    val hours: String,
    val minutes: String,
    val amPmSymbol: String
)
