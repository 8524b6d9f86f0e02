package com.zenbetor.viconnect.logic.tariffs.model.value

/**
 * Where dynamic prices come from.
 */
enum class DynamicPriceProvider {
    MarketPrices,
    Unknown,
}
