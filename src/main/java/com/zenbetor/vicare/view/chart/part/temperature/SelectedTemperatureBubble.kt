/*
 * Shows the value of one named series at the sample chosen by a chart touch, as a bubble with an
 * optional label. The series name is a required styled attribute. Selecting a point whose entry
 * has no value hides the bubble, and so does every new data result, so a value only shows between
 * a selection and the next data load. The view only changes its text and visibility; it never
 * moves itself.
 */
package com.zenbetor.vicare.view.chart.part.temperature

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.TimeSeriesStore
import unnamed.ResultCallback7
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import unnamed.ChartTouchHandler
import butterknife.ButterKnife
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import unnamed.SelectedTemperatureBubbleBinding

class SelectedTemperatureBubble constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), ResultCallback7, ChartTouchHandler.Listener {

    private val binding: SelectedTemperatureBubbleBinding

    private var trackedSeriesName: String

    private var labelText: String?

    init {
        binding = SelectedTemperatureBubbleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val attributes = context.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.SelectedTemperatureBubble,
            0,
            0
        )

        // A missing attribute throws here, before the edit-mode check below, so the attribute is
        // needed in the layout editor too.
        trackedSeriesName = attributes.getString(AppResources.Styleable.SelectedTemperatureBubble_trackedSeriesName)
            ?: throw IllegalArgumentException(
                "Please specify series name to track temperatures from"
            )

        // In the layout editor the tracked name is replaced by a fixed one.
        if (isInEditMode) {
            trackedSeriesName = "test_primary"
        }

        labelText = attributes.getString(AppResources.Styleable.SelectedTemperatureBubble_labelText)

        attributes.recycle()
    }

    private fun setLabelText(text: String?) {
        labelText = text
        if (labelText != null) {
            binding.label.text = text
            binding.label.isVisible = true
        } else {
            binding.label.isInvisible = true
        }
    }

    // ChartTouchHandler.Listener //////////////////////////////////////////////////////////

    override fun onPointSelected(data: TimeSeriesStore, sampleId: Long?, selectionEpicenter: PointF) {
        // Both a missing entry and an entry with a null value lead to hide.
        val value = data.findEntry(trackedSeriesName, sampleId)?.value
        if (value != null) {
            setValue(value)
        } else {
            hide()
        }
    }

    // ResultCallback7 ///////////////////////////////////////////////////////////////////////////

    override fun onResult(data: TimeSeriesStore?) {
        // Any new result, null included, hides the bubble until the next point selection.
        hide()
    }

    // Selected temperature bubble //////////////////////////////////////////////////////////////

    fun hide() {
        isInvisible = true
    }

    // ViewBase ////////////////////////////////////////////////////////////////////////////////////

    override fun onFinishInflate() {
        super.onFinishInflate()

        ButterKnife.bind(this)

        setLabelText(labelText)
    }

    /**
     * Uses formatTemperature, whereas CurrentTemperatureBubble uses format for its value text.
     */
    fun setValue(value: Float) {
        binding.value.text = TemperatureFormatter.formatTemperature(value)

        isVisible = true
    }
}
