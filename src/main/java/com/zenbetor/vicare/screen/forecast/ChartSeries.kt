package com.zenbetor.vicare.screen.forecast

/**
 * One chart series that [ConsumptionForecastScreen.ConsumptionForecastView.showSeries] receives.
 * No caller reads a member of it.
 */
class ChartSeries
