/*
 * Immutable price configuration bound to JSON by Jackson, holding an enabled flag, a default mode
 * name, a list of modes and a container of schedule entries. Jackson builds it through the
 * annotated constructor, and equality, hashing and the text form all cover the four fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public final class EverestTimeBasedPriceConfig {

    /**
     * The JSON key modes feeds the levels parameter; enabled is marked required, so input without
     * it fails to deserialize, while the other three may be absent and stay null.
     */
    @JsonCreator
    public EverestTimeBasedPriceConfig(
            @JsonProperty(required = true, value = "enabled") Boolean enabled,
            @JsonProperty("defaultMode") String defaultMode,
            @JsonProperty("modes") List<EverestPriceMode> levels,
            @JsonProperty("entries") EverestEntries<EverestSchedule> entries) {
        this.enabled = enabled;
        this.defaultMode = defaultMode;
        this.modes = levels;
        this.entries = entries;
    }

    @JsonProperty("enabled")
    private final Boolean enabled;

    public final Boolean getEnabled() {
        return enabled;
    }

    @JsonProperty("defaultMode")
    private final String defaultMode;

    @JsonProperty("modes")
    private final List<EverestPriceMode> modes;

    @JsonProperty("entries")
    private final EverestEntries<EverestSchedule> entries;

    public final EverestEntries<EverestSchedule> getEntries() {
        return entries;
    }

    public final List<EverestPriceMode> getModes() {
        return modes;
    }

    @Override
    public final boolean equals(final Object o) {
        // Runtime classes are compared, so null or any other type gives false; fields go through
        // Objects.equals, so two null values count as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EverestTimeBasedPriceConfig that = (EverestTimeBasedPriceConfig) o;
        return (Objects.equals(enabled, that.enabled) &&
                Objects.equals(defaultMode, that.defaultMode) &&
                Objects.equals(modes, that.modes) &&
                Objects.equals(entries, that.entries));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(enabled, defaultMode, modes, entries);
    }

    @Override
    public final String toString() {
        return ("EverestTimeBasedPrice(enabled=" + enabled +
                ", defaultLevel=" + defaultMode +
                ", levels=" + modes +
                ", entries=" + entries + ")");
    }
}
