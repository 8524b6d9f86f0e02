package com.zenbetor.vicare.screen.forecast

import com.zenbetor.vicare.screen.forecast.bottomsheet.ConsumptionForecastBottomSheetViewModel
import com.zenbetor.vicare.screen.forecast.configuration.Configuration
import unnamed.BaseScreenView
import unnamed.ConsumptionForecastChartConfig
import unnamed.ListItemModel
import unnamed.PickedReportFilter

/**
 * The consumption forecast screen as its presenter drives it: the overview texts, the chart with
 * its date range, the category filters, the summary rows and the temperature toggle.
 */
internal interface ConsumptionForecastView : BaseScreenView {
    fun showBottomSheet(model: ConsumptionForecastBottomSheetViewModel)

    /** Hides the error layout and shows the content. */
    fun showContent()

    /** Shows the error layout in place of the content. */
    fun showError()

    fun showChart(lineChartConfig: ConsumptionForecastChartConfig)

    /** The date range of the charted data, shown as the chart's label. */
    fun showDateRange(currentDate: String)

    fun showFilters(items: List<PickedReportFilter<Configuration.SummaryCategory>>)

    fun showItems(items: List<ListItemModel>)

    fun showTotalDescription(description: String)

    fun setForecastImage(image: Int)

    fun setForecastInfo(forecastInfo: String)

    fun setTemperatureToggleVisible(visible: Boolean)

    /** The stored temperature-chart visibility, shown as the toggle's checked state. */
    fun setTemperatureChartVisible(isChecked: Boolean)
}
