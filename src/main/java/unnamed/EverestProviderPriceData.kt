/*
 * An immutable price entry that Jackson binds from JSON: a base price and an additional component
 * as BigDecimal, plus resolution, currency and price match type. All five properties are marked as
 * required.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.resolution.EverestDynamicPriceResolution
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.providerpricedata.EverestPriceMatchType
import java.math.BigDecimal

/**
 * Provider price data entry
 */
data class EverestProviderPriceData
/**
 * Jackson builds instances through this constructor, mapping each JSON field to the parameter
 * named in its JsonProperty.
 */
@JsonCreator
constructor(
    @JsonProperty(
        required = true,
        value = "basePrice"
    )
    val basePrice: BigDecimal,
    @JsonProperty(
        required = true,
        value = "additionalPriceComponent"
    )
    val additionalPriceComponent: BigDecimal,
    @JsonProperty(
        required = true,
        value = "resolution"
    )
    val resolution: EverestDynamicPriceResolution,
    @JsonProperty(
        required = true,
        value = "currency"
    )
    val currency: String,
    @JsonProperty(
        required = true,
        value = "priceMatchType"
    )
    val priceMatchType: EverestPriceMatchType
)
