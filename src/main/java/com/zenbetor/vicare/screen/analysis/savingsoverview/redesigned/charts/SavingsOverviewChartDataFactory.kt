package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.charts

/**
 * Chart data of the savings overview history.
 */
class SavingsOverviewChartDataFactory {

    companion object {

        /**
         * The savings categories the history can be filtered by. ALL comes first, it is the
         * preselected filter and the only one always offered.
         */
        enum class HistoryFilter {
            ALL,
            DHW,
            HEATING,
            AUTOMATION,
        }
    }
}
