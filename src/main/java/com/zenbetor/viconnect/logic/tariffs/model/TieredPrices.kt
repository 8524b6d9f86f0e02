package com.zenbetor.viconnect.logic.tariffs.model

/**
 * One WorkingPrice form, holding a list of VolumePrice tiers that is empty by default.
 */
data class TieredPrices(val tieredPrices: List<VolumePrice> = emptyList()) : WorkingPrice

/**
 * The same list as tieredPrices, under the name the tariff summary presenter reads.
 */
val TieredPrices.tierPrices: List<VolumePrice>
    get() = tieredPrices
