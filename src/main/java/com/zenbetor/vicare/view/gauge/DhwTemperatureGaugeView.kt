/*
 * Drives a gauge for Dhw temperatures on top of GaugeView by filling its range, scale, inner
 * circle, value, target and arc lists. configure stores the unit and range and builds a neutral
 * scale. setTargetLevel then replaces the outer arcs and rebuilds the scale around the target, and
 * setLevelValues sets the current value and the inner arcs. setPreviewValues shows the expected
 * order: configure first, then target, then level. applyOffState and setTargetLevel read the unit
 * that configure stored, so the scale they build depends on configure having run first; otherwise
 * the Celsius default applies.
 */
package com.zenbetor.vicare.view.gauge

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.vicare.service.resource.level.DhwLevel

/**
 * A renderer for Dhw temperature views.
 */
class DhwTemperatureGaugeView(context: Context, attrs: AttributeSet) : GaugeView(context, attrs) {

    /**
     * The unit to use when rendering the gauge.
     */
    var unit: TemperatureUnit = TemperatureUnit.Celsius

    /** @inheritDoc */
    override fun setPreviewValues()
    {
        // Preview setup: a 10 to 80 Celsius range, a target of 60 and a current value of 44.5,
        // both shown in the Standard level's style.
        configure(10f, 80f, TemperatureUnit.Celsius)
        val level = DhwLevel.Standard
        setTargetLevel(60f, level)
        setLevelValues(44.5f, level)
    }

    /**
     * Resets range, scale and inner circle, and must run before the level and target setters
     * because they read unit and range.
     */
    fun configure(min: Float, max: Float, unit: TemperatureUnit)
    {
        this.unit = unit
        range = GaugeView.Range(min, max)

        // The scale factor passed to GaugeView.Scale depends only on the unit: 4 for Fahrenheit
        // and 2 for Celsius.
        val scaleFactor = when (unit)
        {
            TemperatureUnit.Fahrenheit -> 4f
            TemperatureUnit.Celsius -> 2f
        }

        scale = (
            GaugeView.Scale(
                scaleFactor, themeColor(com.zenbetor.vicare.R.attr.colorGaugeScale)
            )
        )

        innerCircle = GaugeView.InnerCircle(themeColor(com.zenbetor.vicare.R.attr.dhwGaugeInnerCircleColor))
        innerLineAlpha = 0.3f
    }

    /**
     * Shows the gauge in its off state.
     */
    fun applyOffState() {
        // Uses the unit stored by the last configure call, so the off state keeps the same scale
        // factor as the active gauge.
        val scaleFactor = when (unit)
        {
            TemperatureUnit.Fahrenheit -> 4f
            TemperatureUnit.Celsius -> 2f
        }
        scale = GaugeView.Scale(scaleFactor, themeColor(com.zenbetor.vicare.R.attr.colorGaugeScaleOffState))

        val range = range
        // Replaces all outer arcs with a single background-colored arc that starts at the range
        // start, which also drops any target arc.
        outerData = listOf(GaugeView.Arc(themeColor(com.zenbetor.vicare.R.attr.colorGaugeCircleBackground), range.start, 4))
        targetValue = null
    }

    /**
     * An inactive level (activeState null) uses the standby color and gets two inner arcs (8 and
     * 12) instead of one (12).
     */
    fun setLevelValues(level: Float, variant: DhwLevel) {
        val isActive = variant.activeState != null
        val color = if (isActive) {
            resolveColor(variant.variantColor)
        } else {
            resolveColor(com.zenbetor.vicare.R.color.level_standby_src)
        }

        values = listOf(GaugeView.Value(color, level, false))

        val innerData = if (isActive) {
            listOf(GaugeView.Arc(color, level, 12))
        } else {
            listOf(GaugeView.Arc(color, level, 8), GaugeView.Arc(color, level, 12))
        }
        this.innerData = innerData
    }

    /**
     * Replaces both outer arcs and the scale, overriding the plain scale from configure with one
     * built from the variant color and the target level.
     */
    fun setTargetLevel(level: Float, variant: DhwLevel) {
        targetValue = GaugeView.TargetValue(level)
        val outerData = listOf(
            GaugeView.Arc(level, themeColor(com.zenbetor.vicare.R.attr.colorGaugeCircleBackground), true, true),
            GaugeView.Arc(resolveColor(variant.variantColor), level, 12)
        )
        this.outerData = outerData

        val scaleFactor = when (unit)
        {
            TemperatureUnit.Fahrenheit -> 4f
            TemperatureUnit.Celsius -> 2f
        }
        scale = (
            GaugeView.Scale(
                scaleFactor,
                resolveColor(variant.variantColor),
                level,
                themeColor(com.zenbetor.vicare.R.attr.colorGaugeScale),
                true
            )
        )
    }

    /**
     * Resolves a color attribute of the current theme.
     */
    private fun themeColor(attr: Int): Int {
        // resolveAttribute is called with resolveRefs true, so data holds the final value of the
        // attribute; for color attributes that is the packed color int.
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
