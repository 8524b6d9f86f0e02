/*
 * Base price of a tariff: a list of volume prices under one billing period, defaulting to no
 * prices, monthly.
 */
package com.zenbetor.viconnect.logic.tariffs.model

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffBasePriceBillingPeriod
import java.io.Serializable

data class TariffBasePrice(
    val volumePrices: List<VolumePrice> = emptyList(),
    val billingPeriod: TariffBasePriceBillingPeriod = TariffBasePriceBillingPeriod.Monthly
) : Serializable
