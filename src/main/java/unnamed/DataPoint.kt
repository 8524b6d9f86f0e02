package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.StringLocator

/**
 * One row of an analysis list: a coloured pill, an icon, a name and its formatted value.
 * ConsumerListItem binds it.
 */
data class DataPoint(
    val status: PillStatus,
    @DrawableRes val iconRes: Int,
    /** String resource shown in the info text; wins over valueText. */
    @StringRes val valueNumber: Int?,
    val title: String,
    val valueText: String? = null,
    val subtitle: String? = null,
    val tooltip: StringLocator? = null,
    @ColorRes val backgroundColor: Int? = null,
    @DimenRes val marginRes: Int = R.dimen.vcl_default_margin,
    val clickable: Boolean = false,
    val showInfoIcon: Boolean = false,
    val showDivider: Boolean = false,
) : AnalysisItem, ChartEntry2 {

    /**
     * The name's string resource id, so screens can tell rows apart by it; the title's hash when the
     * row has no name resource.
     */
    @JvmField
    val id: Long = valueNumber?.toLong() ?: title.hashCode().toLong()

    sealed class PillStatus {
        /** The pill's colour resource; 0 hides the pill. */
        abstract fun colorRes(): Int

        data class SolidPillStatus(@ColorRes val color: Int) : PillStatus() {
            override fun colorRes(): Int = color
        }

        data class DottedPillStatus(@ColorRes val color: Int) : PillStatus() {
            override fun colorRes(): Int = color
        }
    }
}
