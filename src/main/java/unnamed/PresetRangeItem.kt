package unnamed

import androidx.annotation.AttrRes
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange

/**
 * One row of the report range sheet: the range's title, the theme text colour attribute
 * (primary when the range is available, secondary otherwise), whether it can be picked, and the
 * range itself. AdvancedReportsRangePresenter builds them; PresetTimeRangeListItem shows them.
 */
data class PresetRangeItem(
    val label: String,
    @AttrRes val colorAttr: Int,
    val enabled: Boolean,
    val preset: PresetTimeRange
) {
    /** A row stands for its range. */
    val id: PresetTimeRange
        get() = preset
}
