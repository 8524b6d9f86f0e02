/*
 * Enumerates the four working-price kinds a tariff may take.
 */
package com.zenbetor.viconnect.logic.tariffs.data

enum class TariffWorkingPriceType {

    STATIC,

    TIME_BASED,

    TIER_BASED,

    DYNAMIC;

    companion object
}
