/*
 * Describes one energy summary entry by its property, colours, name and icon. It reads that
 * property's value from a data set summary and builds a DataPoint row with a solid pill.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.Unit

data class EnergyItemPrototype(
    val property: AnalysisProperty,
    @ColorRes
    val color: Int,
    @StringRes
    val name: Int,
    @DrawableRes
    val icon: Int,
    @ColorRes
    val backgroundColor: Int = android.R.color.transparent,
    val isMandatory: Boolean,
) {
    /**
     * Returns null when the data set has no summary.
     */
    fun getValue(dataSet: AnalysisDataSet): Float? = dataSet.summary?.getValue(property)

    /**
     * The name resource goes into valueNumber, which ConsumerListItem shows as string-resource
     * text. The formatted value becomes the title.
     */
    fun toPillItem(unit: Unit, value: Float?): DataPoint = DataPoint(
        status = DataPoint.PillStatus.SolidPillStatus(color = color),
        iconRes = icon,
        valueNumber = name,
        title = StringResources2.formatValue(unit, value),
        backgroundColor = android.R.color.transparent,
    )
}
