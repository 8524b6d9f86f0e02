package com.zenbetor.viconnect.logic.analysis.data

/**
 * Hints the backend adds to an analysis answer: which tariff the user still has to enter.
 */
enum class AnalysisDataAdditionalInformation {
    HeatingTariffNeeded,
    HouseholdTariffNeeded,
}
