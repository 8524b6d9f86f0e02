package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The two price slots of a dynamic price trend, in order.
 */
public final class PriceRangeDto {
    public final PriceDto first;
    public final PriceDto second;

    @JsonCreator
    public PriceRangeDto(@JsonProperty("first") PriceDto first, @JsonProperty("second") PriceDto second) {
        this.first = first;
        this.second = second;
    }
}
