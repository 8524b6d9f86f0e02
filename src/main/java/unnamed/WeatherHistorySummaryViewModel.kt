package unnamed

import androidx.annotation.StringRes

/**
 * Data class, so equality and copy cover label, description and value.
 */
data class WeatherHistorySummaryViewModel(
    /** String resource ID of the label. */
    @StringRes val labelResId: Int,

    val description: String,

    /** The value of this summary, if any. */
    val value: String?,
)
