/*
 * Immutable Jackson-bound settings for a dynamic price tariff: an on/off flag, the price provider,
 * a fixed price and an optional resolution. Jackson builds instances through the annotated
 * constructor, and the field annotations map the same four JSON names when writing. Equality,
 * hashing and the text form all cover the same four fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.resolution.EverestDynamicPriceResolution;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestDynamicPriceProvider;

import java.math.BigDecimal;
import java.util.Objects;

public final class DynamicPriceConfig {
    @JsonProperty("fixedPrice")
    private final BigDecimal fixedPrice;
    @JsonProperty("enabled")
    private final Boolean enabled;
    @JsonProperty("provider")
    private final EverestDynamicPriceProvider provider;
    @JsonProperty("resolution")
    private final EverestDynamicPriceResolution resolution;

    /**
     * Jackson rejects input that lacks enabled, provider or fixedPrice, while a missing resolution
     * simply arrives as null.
     */
    @JsonCreator
    public DynamicPriceConfig(@JsonProperty(required = true, value = "enabled") Boolean enabled, @JsonProperty(required = true, value = "provider") EverestDynamicPriceProvider provider, @JsonProperty(required = true, value = "fixedPrice") BigDecimal fixedPrice, @JsonProperty("resolution") EverestDynamicPriceResolution resolution) {
        this.enabled = enabled;
        this.provider = provider;
        this.fixedPrice = fixedPrice;
        this.resolution = resolution;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final BigDecimal getFixedPrice() {
        return this.fixedPrice;
    }

    public final EverestDynamicPriceProvider getProvider() {
        return this.provider;
    }

    public final EverestDynamicPriceResolution getResolution() {
        return this.resolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || DynamicPriceConfig.class != obj.getClass()) {
            return false;
        }
        DynamicPriceConfig dynamicPriceConfig = (DynamicPriceConfig) obj;
        // provider and resolution are compared with ==, so they must be the same instances, while
        // enabled and fixedPrice use Objects.equals; BigDecimal equality counts scale, so 1.0 and
        // 1.00 make two configs unequal.
        return Objects.equals(this.enabled, dynamicPriceConfig.enabled) && this.provider == dynamicPriceConfig.provider && Objects.equals(this.fixedPrice, dynamicPriceConfig.fixedPrice) && this.resolution == dynamicPriceConfig.resolution;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal configs always share a hash
        // code.
        return Objects.hash(this.enabled, this.provider, this.fixedPrice, this.resolution);
    }

    @Override
    public final String toString() {
        Boolean enabled = this.enabled;
        String providerText = String.valueOf(this.provider);
        String fixedPriceText = String.valueOf(this.fixedPrice);
        String resolutionText = String.valueOf(this.resolution);
        // The text is labelled EverestDynamicPrice rather than the class name, and null fields
        // print as null through String.valueOf.
        StringBuilder sb = new StringBuilder("EverestDynamicPrice(enabled=");
        sb.append(enabled);
        sb.append(", provider=");
        sb.append(providerText);
        sb.append(", fixedPrice=");
        return sb.append(fixedPriceText).append(", resolution=").append(resolutionText).append(")").toString();
    }
}
