package com.zenbetor.viconnect.logic.tariffs.providerpricedata

/**
 * How a provider's price was matched to the installation: exactly, or by falling back to another
 * year or postal code.
 */
enum class PriceMatchType {
    Exact,
    FallbackYear,
    FallbackZip,
    Unknown
}
