/*
 * Describes one inverter under a feed-in tariff, with its power, dates, type and optional pricing;
 * FeedInTariff keeps a list of these and emits their deviceId values.
 */
package com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter

import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType
import java.io.Serializable
import java.math.BigDecimal
import java.time.Instant

/**
 * Nullable fields may be absent, and peakPower accepts any Number subtype.
 */
data class Inverter(
    val deviceId: String,
    val peakPower: Number,
    val installationDate: Instant,
    val startDate: Instant,
    val inverterType: InverterType?,
    val connectionType: ConnectionType?,
    val deactivationDate: Instant?,
    val priceGuaranteeEndDate: Instant?,
    val isOldInverter: Boolean,
    val price: BigDecimal?,
    val annualMarketValue: BigDecimal?,
    val tradingFee: BigDecimal?
) : Serializable
