package summary

import androidx.annotation.DrawableRes

/**
 * The detail row under a summary action (HeatingCircuitDetailsFragment): its icon, an optional
 * label (every caller in this tree passes null), the text, and an optional note such as the room
 * summary. NONE is the empty detail row.
 */
data class SummaryDetail(
    @DrawableRes val iconRes: Int,
    val label: String?,
    val text: String?,
    val note: String?
) {
    companion object {
        @JvmField
        val NONE = SummaryDetail(0, null, null, null)
    }
}
