package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** Summary rows of an advanced report. */
class ReportSummaryFormatter {

    /** Title text and indicator colour of one summary row (for example the max or min row). */
    data class Label(
        @StringRes val textRes: Int,
        @ColorRes val colorRes: Int,
    )
}
