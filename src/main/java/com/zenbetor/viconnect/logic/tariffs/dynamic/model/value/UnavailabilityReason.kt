package com.zenbetor.viconnect.logic.tariffs.dynamic.model.value

/**
 * Why the dynamic prices of a day are missing.
 */
enum class UnavailabilityReason {
    DynamicPricesNotAvailable,
    ExternalApiNotAvailable,
    DynamicTariffNotFound,
    Unknown,
}
