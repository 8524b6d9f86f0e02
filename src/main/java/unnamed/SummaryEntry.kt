/*
 * One summary row: label resource, optional value, unit and average. The short constructor builds
 * a total row without an average.
 */
package unnamed

import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.Unit

data class SummaryEntry(
    @StringRes val label: Int,
    val value: Float?,
    val unit: Unit?,
    val average: SummaryAverageEntry?
) {
    constructor(unit: Unit?, value: Float?) : this(
        label = R.string.common_total,
        value = value,
        unit = unit,
        average = null
    )
}
