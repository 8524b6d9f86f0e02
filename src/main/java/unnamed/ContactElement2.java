package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One phone number or email of a contractor's contact: the value and whether it is the favourite.
 * A missing favourite flag stays null.
 */
public class ContactElement2 {

    @JsonProperty("value")
    private final String value;

    @JsonProperty("favorite")
    private final Boolean favorite;

    @JsonCreator
    public ContactElement2(@JsonProperty("value") String value, @JsonProperty("favorite") Boolean favorite) {
        this.value = value;
        this.favorite = favorite;
    }

    public final String getValue() {
        return value;
    }

    public final Boolean getFavorite() {
        return favorite;
    }
}
