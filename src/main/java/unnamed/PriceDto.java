/*
 * Holds one slot of a dynamic price trend as Jackson reads it: the @JsonCreator constructor binds
 * each named JSON property to a final field, with no checks or conversion.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.resolution.EverestDynamicPriceResolution;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.value.EverestUnavailabilityReason;

import java.math.BigDecimal;
import java.util.List;

/**
 * One price slot of a dynamic price trend: its span, resolution and prices, or why prices are
 * missing.
 */
public final class PriceDto {
    /**
     * Start and end stay as the JSON text; nothing here parses them into times.
     */
    public final String start;
    public final String end;
    public final EverestDynamicPriceResolution resolution;
    public final List<BigDecimal> prices;
    public final EverestUnavailabilityReason unavailabilityReason;

    /**
     * Jackson passes null for any property the JSON leaves out, so every field may be null.
     */
    @JsonCreator
    public PriceDto(@JsonProperty("start") String start, @JsonProperty("end") String end,
            @JsonProperty("resolution") EverestDynamicPriceResolution resolution,
            @JsonProperty("prices") List<BigDecimal> prices,
            @JsonProperty("unavailabilityReason") EverestUnavailabilityReason unavailabilityReason) {
        this.start = start;
        this.end = end;
        this.resolution = resolution;
        this.prices = prices;
        this.unavailabilityReason = unavailabilityReason;
    }
}
