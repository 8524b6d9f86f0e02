package summary

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The action row of a details summary (HeatingCircuitDetailsFragment): its icon, its title, an
 * optional text resource shown under the title, and whether the row leads on (only the operating
 * program row does). DISABLED is the row with nothing to show and no action.
 */
data class SummaryAction(
    @DrawableRes val iconRes: Int,
    val title: String?,
    @StringRes val textRes: Int?,
    val isNavigable: Boolean,
    val isEnabled: Boolean = true
) {
    companion object {
        @JvmField
        val DISABLED = SummaryAction(0, null, null, isNavigable = false, isEnabled = false)
    }
}
