package unnamed

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * A section title row of the analysis lists (the energy balance and thermal energy balance sections
 * start with one): the title text and the horizontal margin it is laid out with.
 */
data class SectionHeader(
    @StringRes val titleRes: Int,
    @DimenRes val horizontalMarginRes: Int,
) : AnalysisItem
