package unnamed

import androidx.annotation.StringRes

/**
 * Data class, so equality and copy cover label, description and value.
 */
data class LabelValueItem(
    /** String resource ID of the label. */
    @StringRes @JvmField val labelResId: Int,

    @JvmField val description: String,

    /** The value of this summary, if any. */
    @JvmField val value: String?,
)
