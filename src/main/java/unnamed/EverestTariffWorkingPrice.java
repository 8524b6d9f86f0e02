/*
 * Immutable tariff working-price model that Jackson builds through the annotated constructor. It
 * groups four pricing variants: a static price, a time-based config, a tier list and a dynamic
 * config. Equality, hash and string form cover all four fields, so two instances match only when
 * every variant matches.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public final class EverestTariffWorkingPrice {

    public final EnabledValue<BigDecimal> staticPrice;
    public final EverestTimeBasedPriceConfig timeBasedPrice;
    public final EnabledValue<List<VolumePrice2>> tierBasedPrice;
    public final DynamicPriceConfig dynamicPrice;

    /**
     * Jackson fails deserialization when "static", "timeBased" or "tierBased" is absent from the
     * input. "dynamic" is optional, so dynamicPrice may be null.
     */
    @JsonCreator
    public EverestTariffWorkingPrice(@JsonProperty(value = "static", required = true) EnabledValue<BigDecimal> staticPrice, @JsonProperty(value = "timeBased", required = true) EverestTimeBasedPriceConfig timeBasedPrice,
                               @JsonProperty(value = "tierBased", required = true) EnabledValue<List<VolumePrice2>> tierBasedPrice, @JsonProperty(value = "dynamic") DynamicPriceConfig dynamicPrice) {
        this.staticPrice = staticPrice;
        this.timeBasedPrice = timeBasedPrice;
        this.tierBasedPrice = tierBasedPrice;
        this.dynamicPrice = dynamicPrice;
    }

    @Override
    public final boolean equals(final Object o) {
        // Null or any other class yields false. Fields compare with Objects.equals, so a null
        // field matches only null.
        if (o == null || EverestTariffWorkingPrice.class != o.getClass()) return false;
        final EverestTariffWorkingPrice that = (EverestTariffWorkingPrice) o;
        return Objects.equals(staticPrice, that.staticPrice) &&
                Objects.equals(timeBasedPrice, that.timeBasedPrice) &&
                Objects.equals(tierBasedPrice, that.tierBasedPrice) &&
                Objects.equals(dynamicPrice, that.dynamicPrice);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(staticPrice, timeBasedPrice, tierBasedPrice, dynamicPrice);
    }

    @Override
    public final String toString() {
        return "EverestTariffWorkingPrice(staticPrice=" + staticPrice + ", timeBasedPrice=" + timeBasedPrice + ", tierBasedPrice=" + tierBasedPrice + ", dynamicPrice=" + dynamicPrice + ")";
    }
}
