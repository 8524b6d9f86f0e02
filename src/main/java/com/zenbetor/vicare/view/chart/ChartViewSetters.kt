package com.zenbetor.vicare.view.chart

import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTaggedPeriodSamplesScale
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import unnamed.TimeSeriesStore

/*
 * The setter-call form of five chart view properties. The chart screens (advanced reports, comparison,
 * savings overview, energy history, air quality statistics, consumption forecast) set them as
 * `setValueFormatter(..)`, `setSampleFormatter(..)`, `setOnSegmentSelectedListener(..)`, `setData(..)`
 * and `setTimePeriod(..)`, the form Java callers get for free; Kotlin callers get it only from these
 * functions. Each one assigns the property, with the same effect (the scales redraw their labels, the
 * donut forwards the listener, the layout notifies its listeners of the new data).
 */

fun ChartValuesScale.setValueFormatter(formatter: ChartValuesScale.ValueFormatter) {
    valueFormatter = formatter
}

fun ChartSamplesScale.setSampleFormatter(formatter: ChartSamplesScale.SampleFormatter) {
    sampleFormatter = formatter
}

fun LabeledChartDonut.setOnSegmentSelectedListener(listener: ((SelectableChartDoughnut.Segment?) -> Unit)?) {
    onSegmentSelectedListener = listener
}

fun ChartLayout.setData(data: TimeSeriesStore?) {
    this.data = data
}

internal fun ChartTaggedPeriodSamplesScale.setTimePeriod(period: TimePeriod) {
    timePeriod = period
}
