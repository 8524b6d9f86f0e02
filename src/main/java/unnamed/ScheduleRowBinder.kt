package unnamed

import androidx.annotation.DrawableRes
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryScheduleView

/**
 * Static form of [setRow] (ScheduleRowExt.kt), as DhwDetailsFragment's standby, pause and schedule
 * summaries bind the schedule row: the icon (0 hides it), the text, and whether the modulation value
 * under the text shows.
 */
object ScheduleRowBinder {
    @JvmStatic
    fun bind(view: DetailsSummaryScheduleView, @DrawableRes icon: Int, text: String?, subTextVisible: Boolean) =
        view.setRow(icon, text, subTextVisible)
}
