package unnamed

import androidx.compose.runtime.Composer

/**
 * Merged composable lambda (marker byte, case), like the tree's other (byte, int) lambda classes.
 * Built by ScheduleHelper.composableFooterLambda (case 2), the Compose content of
 * SavingsOverviewRedesignedHelpBottomSheetFragment's savingsOverviewRedesignedTileHeader view.
 * The marker byte is not read.
 */
class FooterLambda(marker: Byte, val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                // Case 2: nothing in this tree shows more (the only help text the tree names,
                // savings_overview_help_title, is the sheet's title, set by the fragment).
            }
        }
    }
}
