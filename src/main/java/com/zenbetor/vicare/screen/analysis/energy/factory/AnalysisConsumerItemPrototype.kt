/*
 * Describes one consumer entry of an energy analysis: the property it reads, its colour, icon and
 * title resources, and its flags. getUnit and getValue read a unit and value from AnalysisData,
 * and toItem turns a value and unit into a solid-pill DataPoint.
 */
package com.zenbetor.vicare.screen.analysis.energy.factory

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.Unit

import unnamed.DataPoint

import unnamed.StringResources2

data class AnalysisConsumerItemPrototype(
    val property: AnalysisProperty,
    @ColorRes val indicatorColorRes: Int,
    private val iconRes: (Float?) -> Int,
    @StringRes private val titleRes: Int,
    val policy: Policy = Policy.NotMandatory,
    private val scalable: Boolean = true,
    private val allowedForNotSelected: Boolean = true,
    private val clickable: Boolean = false
) {
    fun isAllowedForNotSelected() = allowedForNotSelected

    fun isScalable() = scalable

    /**
     * Yields null when data is null, without asking the property for a unit.
     */
    fun getUnit(data: AnalysisData?) = data?.let { property.getUnitForData(it) }

    fun getValue(data: AnalysisData?) = data?.getValue(property)

    /**
     * The icon is chosen by passing the same customValue, null included, to iconRes, so it can
     * vary with the value.
     */
    fun toItem(customValue: Float?, unit: Unit?) = DataPoint(
        status = DataPoint.PillStatus.SolidPillStatus(indicatorColorRes),
        iconRes = iconRes(customValue),
        valueNumber = titleRes,
        title = StringResources2.formatValue(unit, customValue),
        clickable = clickable
    )

    /**
     * NotMandatory is the constructor default, and isMandatory and isStandalone each report
     * exactly one constant.
     */
    enum class Policy {
        Mandatory, NotMandatory, Standalone;

        fun isMandatory() = this == Mandatory

        fun isStandalone() = this == Standalone
    }

    /**
     * The colour of an item's series and indicator: a colour resource of its own, or Default, used
     * only by the state-of-charge item; its colour is taken from DetailedProductionItemFactory's
     * state-of-charge row.
     */
    sealed class ItemColor {
        @get:ColorRes
        abstract val colorRes: Int

        data class Resource(@ColorRes override val colorRes: Int) : ItemColor()

        /**
         * Default is a plain class rather than an object or data class, so two Default instances
         * compare unequal.
         */
        class Default : ItemColor() {
            override val colorRes: Int get() = R.color.state_of_charge
        }
    }
}
