/*
 * An immutable holder that Jackson fills through the annotated constructor. Each JSON property
 * maps by name to the field of the same name, and prices nests a PriceRangeDto.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffType;

/**
 * The dynamic price trend of a tariff, as TariffMapper.toTariff reads it.
 */
public final class TariffDto {
    public final String id;
    public final String name;
    public final String provider;
    public final EverestTariffType type;
    public final String currency;
    public final PriceRangeDto prices;

    @JsonCreator
    public TariffDto(@JsonProperty("id") String id, @JsonProperty("name") String name,
            @JsonProperty("provider") String provider, @JsonProperty("type") EverestTariffType type,
            @JsonProperty("currency") String currency, @JsonProperty("prices") PriceRangeDto prices) {
        this.id = id;
        this.name = name;
        this.provider = provider;
        this.type = type;
        this.currency = currency;
        this.prices = prices;
    }
}
