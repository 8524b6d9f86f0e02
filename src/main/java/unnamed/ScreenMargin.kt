package unnamed

import androidx.annotation.DimenRes

/**
 * Leading spacer row of a cockpit balance list: the column count the list lays out and the
 * dimension resource of the margin it leaves (CockpitBalanceFragment.buildItems).
 */
data class ScreenMargin(
    val columnCount: Int,
    @DimenRes val marginRes: Int
) : ChartEntry2
