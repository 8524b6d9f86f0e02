/*
 * Immutable JSON value for a tariff discount, made of an enabled flag and a list of discount
 * entries, which Jackson binds through the annotated constructor. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Discount of an Everest tariff.
 */
public final class TariffDiscount {
    @JsonProperty("enabled")
    private final Boolean enabled;
    @JsonProperty("entries")
    private final List<EverestTariffDiscountEntry> entries;

    /**
     * Both properties are marked required for Jackson; the constructor itself accepts nulls and
     * stores the list it is given.
     */
    @JsonCreator
    public TariffDiscount(@JsonProperty(required = true, value = "enabled") final Boolean enabled,
                          @JsonProperty(required = true, value = "entries") final List<EverestTariffDiscountEntry> list) {
        this.enabled = enabled;
        entries = list;
    }

    /**
     * Gets the flag indicating whether the discount is enabled.
     *
     * @return {@code true} if discount is enabled.
     */
    public final Boolean getEnabled() {
        return enabled;
    }

    /**
     * Gets the discount entries.
     *
     * @return The discount entries.
     */
    public final List<EverestTariffDiscountEntry> getEntries() {
        return entries;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj != null) {
            // Uses an exact class match rather than instanceof; since the class is final, the two
            // give the same result.
            if (TariffDiscount.class != obj.getClass()) {
                return false;
            }
            final TariffDiscount everestTariffDiscount = (TariffDiscount) obj;
            // Objects.equals treats two nulls as equal, so two discounts whose flags are both null
            // and whose lists are equal match.
            if (Objects.equals(enabled, everestTariffDiscount.enabled) && Objects.equals(entries, everestTariffDiscount.entries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(enabled, entries);
    }

    @Override
    public final String toString() {
        // The printed prefix differs from this class's simple name, so any log parsing or test
        // that matches on the text depends on this literal.
        return "EverestTariffDiscount"
                + "(enabled=" + enabled
                + ", entries=" + entries
                + ")";
    }
}
