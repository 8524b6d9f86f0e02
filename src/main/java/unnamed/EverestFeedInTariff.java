/*
 * Immutable feed-in tariff value read from JSON through the annotated constructor, with all eight
 * properties marked required so Jackson rejects input missing any key. A key present with an
 * explicit null still passes, so fields can hold null. The parsed values are exposed as public
 * final fields with no further checks. equals and hashCode cover all eight fields null-safely, and
 * toString prints them in constructor order.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolution;

public final class EverestFeedInTariff {
    public final String id;
    public final String type;
    public final String timeZone;
    /**
     * Boxed Boolean, so isDraft is null when the JSON sends null.
     */
    public final Boolean isDraft;
    public final String currency;
    /**
     * Stored as given, without a copy; equality compares elements in order through List.equals.
     */
    public final List<EverestInverterInfo> inverters;
    /**
     * Compared with BigDecimal.equals, which counts scale: 0.08 and 0.080 make two tariffs
     * unequal.
     */
    public final BigDecimal remuneration;
    public final RemunerationEvolution remunerationEvolution;

    @JsonCreator
    public EverestFeedInTariff(
            @JsonProperty(required = true, value = "id") String id,
            @JsonProperty(required = true, value = "type") String type,
            @JsonProperty(required = true, value = "timeZone") String timeZone,
            @JsonProperty(required = true, value = "isDraft") Boolean isDraft,
            @JsonProperty(required = true, value = "currency") String currency,
            @JsonProperty(required = true, value = "inverters") List<EverestInverterInfo> inverters,
            @JsonProperty(required = true, value = "remuneration") BigDecimal remuneration,
            @JsonProperty(required = true, value = "remunerationEvolution") RemunerationEvolution remunerationEvolution) {
        this.id = id;
        this.type = type;
        this.timeZone = timeZone;
        this.isDraft = isDraft;
        this.currency = currency;
        this.inverters = inverters;
        this.remuneration = remuneration;
        this.remunerationEvolution = remunerationEvolution;
    }

    @Override
    public final boolean equals(Object o) {
        // Null and any other exact class return false before the cast.
        if (o == null || EverestFeedInTariff.class != o.getClass()) {
            return false;
        }
        EverestFeedInTariff rhs = (EverestFeedInTariff) o;
        return Objects.equals(this.id, rhs.id) &&
                Objects.equals(this.type, rhs.type) &&
                Objects.equals(this.timeZone, rhs.timeZone) &&
                Objects.equals(this.isDraft, rhs.isDraft) &&
                Objects.equals(this.currency, rhs.currency) &&
                Objects.equals(this.inverters, rhs.inverters) &&
                Objects.equals(this.remuneration, rhs.remuneration) &&
                Objects.equals(this.remunerationEvolution, rhs.remunerationEvolution);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, keeping equal tariffs at equal hashes.
        return Objects.hash(id, type, timeZone, isDraft, currency, inverters, remuneration, remunerationEvolution);
    }

    @Override
    public final String toString() {
        // The object-typed fields are turned to text first; String.valueOf yields "null" for each
        // missing one.
        String invertersText = String.valueOf(this.inverters);
        String remunerationText = String.valueOf(this.remuneration);
        String remunerationEvolutionText = String.valueOf(this.remunerationEvolution);
        StringBuilder builder = new StringBuilder("EverestFeedInTariff(id=").append(this.id).append(", type=").append(this.type).append(", timeZone=");
        builder.append(this.timeZone);
        builder.append(", isDraft=");
        builder.append(this.isDraft);
        builder.append(", currency=");
        builder.append(this.currency).append(", inverters=").append(invertersText).append(", remuneration=");
        return builder.append(remunerationText).append(", remunerationEvolution=").append(remunerationEvolutionText).append(")").toString();
    }
}
