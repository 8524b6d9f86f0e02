/*
 * Dynamic working price that names a provider, resolution and match type, with an optional fixed
 * price.
 */
package com.zenbetor.viconnect.logic.tariffs.model

import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import com.zenbetor.viconnect.logic.tariffs.model.value.DynamicPriceProvider
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.PriceMatchType
import java.math.BigDecimal

/**
 * Every field defaults to null, so DynamicPrice() is valid with nothing set, and readers must
 * handle each absent value.
 */
data class DynamicPrice(
    val provider: DynamicPriceProvider? = null,
    val fixedPrice: BigDecimal? = null,
    val resolution: Resolution? = null,
    val priceMatchType: PriceMatchType? = null
): WorkingPrice
