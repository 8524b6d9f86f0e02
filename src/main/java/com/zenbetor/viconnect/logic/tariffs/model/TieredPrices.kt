package com.zenbetor.viconnect.logic.tariffs.model

/**
 * One WorkingPrice form, holding a list of VolumePrice tiers that is empty by default.
 */
data class TieredPrices(val tieredPrices: List<VolumePrice> = emptyList()) : WorkingPrice
