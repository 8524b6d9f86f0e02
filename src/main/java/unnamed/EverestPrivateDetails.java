/*
 * Jackson-bound value object carrying one originResponseBody block, read through the @JsonCreator
 * constructor. Equality and hash code depend only on that block and tolerate null through
 * Objects.equals and Objects.hashCode. toString uses String.valueOf, so a null body prints as
 * "null".
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestPrivateDetails {

    @JsonProperty("originResponseBody")
    private final DetailsBlock originResponseBody;

    @JsonCreator
    public EverestPrivateDetails(@JsonProperty("originResponseBody") DetailsBlock originResponseBody) {
        this.originResponseBody = originResponseBody;
    }

    public DetailsBlock getOriginResponseBody() {
        return originResponseBody;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        EverestPrivateDetails that = (EverestPrivateDetails) o;
        return Objects.equals(originResponseBody, that.originResponseBody);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(originResponseBody);
    }

    @Override
    public String toString() {
        return ErrorReporter.concat("EverestPrivateDetails(originResponseBody=", String.valueOf(originResponseBody), ")");
    }
}
