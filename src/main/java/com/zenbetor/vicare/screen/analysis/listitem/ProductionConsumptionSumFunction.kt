/*
 * Sums two floats; StackedChartListItem passes it to TimeSeries.mergeSeries to combine series.
 */
package com.zenbetor.vicare.screen.analysis.listitem

internal object ProductionConsumptionSumFunction : (Float, Float) -> Float {
    override fun invoke(a: Float, b: Float) = a + b
}
