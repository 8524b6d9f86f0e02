package unnamed

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * A section title row of the analysis lists (the energy balance and thermal energy balance sections
 * start with one): the title text and the spacing below it (FootprintAnalysisProvider names it
 * bottomSpace; the callers pass margin_0x_screen_horizontal).
 */
data class SectionHeader(
    @StringRes val titleRes: Int,
    @DimenRes val bottomSpace: Int,
) : AnalysisItem
