package com.zenbetor.viconnect.logic.tariffs.providerpricedata

import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import java.io.Serializable
import java.math.BigDecimal

/**
 * Represents the potential subset of tariff data received from external dynamic energy tariff providers.
 * This data may be utilized in the logic where applicable.
 *
 * @property resolution The resolution at which the data is represented.
 * @property priceMatchType The match type between the provider units and the technical units in order to perform the price calculation.
 *
 * @see DynamicProviderTariffModel
 */
data class ProviderPriceData(
    val basePrice: BigDecimal?,
    val additionalPriceComponent: BigDecimal?,
    val resolution: Resolution,
    val currency: String?,
    val priceMatchType: PriceMatchType,
): Serializable
