/*
 * Drives a room temperature gauge built on GaugeView, and is fed only through applyOffState and
 * setLevel. Unlike the Dhw gauge it has no configure step here, so range and unit must be set from
 * outside before applyOffState reads them. The scale factor is 2 for Fahrenheit and 1 for Celsius.
 * applyOffState clears values, inner arcs and target. setLevel either fills or clears values and
 * inner arcs, depending on whether a level is given.
 */
package com.zenbetor.vicare.view.gauge

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.vicare.service.resource.level.LevelStyle

/**
 * A renderer for room temperature views.
 */
class RoomTemperatureGaugeView(context: Context, attrs: AttributeSet): GaugeView(context, attrs) {

    /**
     * The unit to use when rendering the gauge.
     */
    var unit: TemperatureUnit = TemperatureUnit.Celsius

    fun applyOffState() {
        val scaleFactor = when (unit)
        {
            TemperatureUnit.Fahrenheit -> 2f
            TemperatureUnit.Celsius -> 1f
        }

        setScale(GaugeView.Scale(scaleFactor, themeColor(com.zenbetor.vicare.R.attr.colorGaugeScaleOffState)))

        // Reads the range once so the single off-state arc starts at the range start.
        val range = range
        setOuterData(listOf(GaugeView.Arc(themeColor(com.zenbetor.vicare.R.attr.colorGaugeCircleBackground), range.start, 4)))
        setInnerData(emptyList())
        setValues(emptyList())
        setTargetValue(null)
    }

    /**
     * Sets the level value for the level circles.
     */
    fun setLevel(level: Float?, variant: TemperatureLevel.Variant?)
    {
        // A null level clears both values and inner arcs, so the gauge shows no current reading.
        with(level) {
            if (this != null) {
                // A null variant is passed on to getVariantColor as it is.
                val color = resolveColor(LevelStyle.ComfortLevel.getVariantColor(variant))
                // The value's flag is false only for Cooling and true for every other variant,
                // including null.
                setValues(listOf(GaugeView.Value(color, this, variant != TemperatureLevel.Variant.Cooling)))

                // Heating gets one arc of 12 and Cooling one of 8; EnergySaving and a missing
                // variant both get the pair 8 and 12.
                when (variant) {
                    TemperatureLevel.Variant.Heating -> listOf(GaugeView.Arc(color, this, 12))
                    TemperatureLevel.Variant.Cooling -> listOf(GaugeView.Arc(color, this, 8))
                    TemperatureLevel.Variant.EnergySaving, null -> listOf(GaugeView.Arc(color, this, 8), GaugeView.Arc(color, this, 12))
                }.also {
                    setInnerData(it)
                }

            }
            else {
                setValues(emptyList())
                setInnerData(emptyList())
            }
        }
    }

    /**
     * Resolves a color attribute of the current theme.
     */
    private fun themeColor(attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
