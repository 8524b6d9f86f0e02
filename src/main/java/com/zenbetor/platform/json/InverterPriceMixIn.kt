package com.zenbetor.platform.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Jackson's creator for InverterPrice, which a price-changed remuneration entry reads from its
 * inverterPrices: the keys are the property names, as in the feed-in-added body.
 */
abstract class InverterPriceMixIn @JsonCreator constructor(
    @JsonProperty("inverterId") inverterId: String,
    @JsonProperty("price") price: BigDecimal,
    @JsonProperty("marketValue") marketValue: BigDecimal?,
    @JsonProperty("tradingFee") tradingFee: BigDecimal?
)
