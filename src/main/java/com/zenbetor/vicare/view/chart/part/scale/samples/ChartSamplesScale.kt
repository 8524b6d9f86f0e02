package com.zenbetor.vicare.view.chart.part.scale.samples

import android.content.Context
import android.util.AttributeSet
import java.util.ArrayList
import java.util.SortedSet
import unnamed.ChartViewport
import unnamed.LongLabelFormatter
import unnamed.MathUtils
import unnamed.TimeSeriesStore

/**
 * Displays [TimeSeriesStore] sample labels.
 */
open class ChartSamplesScale
constructor(context: Context, attrs: AttributeSet?) : AbstractSamplesScale(context, attrs) {
    /**
     * Type of label formatter.
     *
     * Creates label text for corresponding sample time-stamps.
     */
    public var sampleFormatter: SampleFormatter = LongLabelFormatter.INSTANCE
        set(value) {
            // Changing the formatter rebuilds the labels at once.
            field = value
            refresh()
        }

    final override fun fillSamples(
        data: TimeSeriesStore,
        viewport: ChartViewport,
        sampleIdRange: SortedSet<Long>,
        samples: ArrayList<Label>
    ) {
        // The list is reused between updates, so old labels are removed first.
        samples.clear()

        // Format text.
        sampleIdRange.forEach { sampleId ->
            sampleFormatter.formatSample(sampleId, data)?.let { text ->
                samples += Label(
                        sampleId = sampleId,
                        text = text,
                        isSelected = selectedId == sampleId)
            }
        }

        // The formatter's preferredOffset takes precedence over minLabelGap.
        val gap = sampleFormatter.preferredOffset ?: minLabelGap
        // Derived from the workspace width and the visible range width; thinOut compares it with
        // differences between sample ids.
        val samplesGap: Double =
                MathUtils.scaleValue(viewport.wsRect.width().toDouble(), viewport.visibleRange.width(), gap.toDouble())

        // Filter out items.
        val thinner = thinOut(data.getSampleTimes(), samplesGap)
        samples.removeIf { sample -> !thinner.contains(sample.sampleId) }
    }

    interface SampleFormatter {
        val preferredOffset : Float?
            get() = null

        /**
         * Creates label text for corresponding sample time-stamp.
         *
         * @param sampleId Unique id of a sample.
         * @param data Chart data containing the sample.
         * @return The label text.
         */
        fun formatSample(sampleId: Long, data: TimeSeriesStore): String?

    }
}
