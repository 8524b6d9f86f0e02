package unnamed

import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights

/**
 * The dynamic assistant chart's bounds for one day, as its view model and fetch handler ask for
 * them: homeMaxValue is the day's rounded consumption peak (DailyData.computeScaleFactor) and
 * consumerGridImportBias the negated lowest price (DailyData.getNegatedPrice). The rule itself is
 * StringResources2.dailyMaxValue.
 */
object ChartBoundsFactory {

    fun create(
        data: DynamicAssistantInsights.DailyData?,
        homeMaxValue: Float,
        consumerGridImportBias: Float
    ): DynamicAssistantChartBounds = StringResources2.dailyMaxValue(data, homeMaxValue, consumerGridImportBias)
}
