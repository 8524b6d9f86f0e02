/*
 * Floats a bubble over its parent chart that shows the current temperature and sits at the
 * viewport's current position horizontally and at that temperature vertically. The data, viewport
 * and value arrive separately through onResult, onViewportChanged and setCurrentValue. Each stores
 * its input and calls updatePosition, which keeps the bubble invisible until all three are set and
 * the parent is a View. setMinMaxValues only stores the range, which the next reposition uses to
 * choose which arrow shows and how far the bubble is shifted.
 */
package com.zenbetor.vicare.view.chart.part.temperature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.TimeSeriesStore
import unnamed.ResultCallback7
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import unnamed.ChartViewport
import butterknife.ButterKnife
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.DisplayUtils
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import cq.ViewConstructor
import unnamed.CurrentTemperatureBubbleBinding
import kotlin.math.abs

/**
 * Bubble denoting chart's current temperature.
 */
class CurrentTemperatureBubble @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), ResultCallback7, ChartViewport.ChartEventListener {

    private val binding: CurrentTemperatureBubbleBinding

    /**
     * Held from the styled attributes until onFinishInflate applies it to the label view.
     */
    private var labelText: String?

    private var data: TimeSeriesStore? = null

    private var viewport: ChartViewport? = null

    /**
     * Null means no value yet, which keeps the bubble hidden.
     */
    private var currentValue: Float? = null

    private var minValue: Float? = null

    private var maxValue: Float? = null

    init {
        binding = CurrentTemperatureBubbleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val attributes = context.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.CurrentTemperatureBubble,
            0,
            0
        )

        labelText = attributes.getString(AppResources.Styleable.CurrentTemperatureBubble_labelText)
        // Only set when the attribute exists, so an absent attribute leaves the value null rather
        // than 0.
        if (attributes.hasValue(AppResources.Styleable.CurrentTemperatureBubble_currentValue)) {
            currentValue = attributes.getFloat(AppResources.Styleable.CurrentTemperatureBubble_currentValue, 0f)
        }

        attributes.recycle()
    }

    // Private /////////////////////////////////////////////////////////////////////////////////////

    /**
     * If both [minValue] and [maxValue] are known and position is "closer" to [maxValue], the bottom
     * arrow is hidden and the bubble is centered on the position; otherwise the top arrow is hidden.
     * Without [minValue] and [maxValue] a small fixed margin is used.
     */
    private fun computeOffset(height: Float, position: Float): Float {
        // 6dp margin between the bubble and the pointed value
        var margin = DisplayUtils.dpToPx(
            6f,
            context
        )

        val safeMinValue = minValue
        val safeMaxValue = maxValue
        // Without both bounds, the arrow visibility stays as last set and only the 6dp margin
        // applies.
        if (safeMinValue != null && safeMaxValue != null) {
            val minDistance = abs(safeMinValue - position)
            val maxDistance = abs(safeMaxValue - position)
            // Ties go to the max side. E.g. with min 15, max 25 and value 24, the distances are 9
            // and 1, so the top arrow shows and the offset is half the bubble height.
            if (maxDistance <= minDistance) {
                binding.bottomArrow.isVisible = false
                binding.bottomArrowSpacer.isVisible = false
                binding.topArrow.isVisible = true
                binding.topArrowSpacer.isVisible = true
                margin = height / 2f
            } else {
                binding.topArrow.isVisible = false
                binding.topArrowSpacer.isVisible = false
                binding.bottomArrow.isVisible = true
                binding.bottomArrowSpacer.isVisible = true
            }
        }

        return margin
    }

    private fun updatePosition(
        data: TimeSeriesStore?,
        viewport: ChartViewport?,
        value: Float?
    ) {
        if (data == null || viewport == null || value == null || parent !is View) {
            isInvisible = true
            return
        }

        // Only the x axis uses the viewport position; the y axis comes from the temperature value.
        val position = viewport.currentPosition()

        // Before the first layout pass, width and height are 0, so the measured size is used
        // instead.
        var w = width.toFloat()
        if (w == 0f) w = measuredWidth.toFloat()

        var h = height.toFloat()
        if (h == 0f) h = measuredHeight.toFloat()

        val p = parent as View
        val x = viewport.positionToPixelX(position, p)
        // The temperature value, not the x position, is compared with the min and max.
        val o = computeOffset(h, value)
        val y = viewport.valueToPixelY(value, p)

        // Centres the bubble horizontally on the position and lifts it by the computed offset.
        this.x = x - w / 2f
        this.y = y - o

        isVisible = true
    }

    private fun setLabelText(text: String?) {
        labelText = text
        if (labelText != null) {
            binding.label.text = text
            binding.label.isVisible = true
        } else {
            // Invisible rather than gone, so the label keeps its space in the layout.
            binding.label.isInvisible = true
        }
    }

    // ViewBase ////////////////////////////////////////////////////////////////////////////////////

    override fun onFinishInflate() {
        super.onFinishInflate()

        ButterKnife.bind(this)

        // Applies the values read in init now that the child views exist.
        setLabelText(labelText)
        setCurrentValue(currentValue)
    }

    // ResultCallback7 ///////////////////////////////////////////////////////////////////////////

    override fun onResult(data: TimeSeriesStore?) {
        this.data = data
        updatePosition(data, viewport, currentValue)
    }

    // ChartViewport.ChartEventListener //////////////////////////////////////////////////////////////

    override fun onViewportChanged(changedViewport: ChartViewport) {
        this.viewport = changedViewport
        updatePosition(data, changedViewport, currentValue)
    }

    // CurrentTemperatureBubble ////////////////////////////////////////////////////////////////////

    fun setMinMaxValues(min: Float?, max: Float?) {
        this.minValue = min
        this.maxValue = max
    }

    /**
     * Repositions the bubble before updating its text, and does so even for a null value.
     */
    fun setCurrentValue(value: Float?) {
        currentValue = value
        updatePosition(data, viewport, value)
        binding.value.setText(TemperatureFormatter.format(value))
    }
}
