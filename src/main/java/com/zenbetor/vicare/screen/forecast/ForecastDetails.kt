package com.zenbetor.vicare.screen.forecast

/**
 * The forecast details that [ConsumptionForecastScreen.ConsumptionForecastView.showDetails] receives.
 * No caller reads a member of it.
 */
class ForecastDetails
