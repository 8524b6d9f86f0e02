/*
 * Jackson payload for a feed-in added event, holding an inverter id, a start date and a price plus
 * an optional market value and trading fee. Jackson builds it only through the annotated
 * constructor, and the public fields serialize under the same JSON names.
 */
package com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.added;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

public class EverestRemunerationEvolutionFeedInAddedBody {

    @JsonProperty("startDate")
    public Date startDate;

    @JsonProperty("price")
    public BigDecimal price;

    @JsonProperty("marketValue")
    public BigDecimal marketValue;

    @JsonProperty("tradingFee")
    public BigDecimal tradingFee;

    @JsonProperty("inverterId")
    public String inverterId;

    /**
     * Jackson fails the read when inverterId, startDate or price is missing as a key; marketValue
     * and tradingFee stay null when they are absent.
     */
    @JsonCreator
    public EverestRemunerationEvolutionFeedInAddedBody(
        @JsonProperty(required = true, value = "inverterId") String inverterId,
        @JsonProperty(required = true, value = "startDate") Date startDate,
        @JsonProperty(required = true, value = "price") BigDecimal price,
        @JsonProperty(required = false, value = "marketValue") BigDecimal marketValue,
        @JsonProperty(required = false, value = "tradingFee") BigDecimal tradingFee) {
        this.startDate = startDate;
        this.inverterId = inverterId;
        this.price = price;
        this.marketValue = marketValue;
        this.tradingFee = tradingFee;
    }
}
