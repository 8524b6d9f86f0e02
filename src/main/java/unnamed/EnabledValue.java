/*
 * Immutable JSON-bound pair of an enabled flag and an optional value of any type, with value-based
 * equality. Jackson builds it through the annotated constructor, where enabled is required and
 * value may be missing.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EnabledValue<T> {
    @JsonProperty("enabled")
    private final Boolean enabled;
    /**
     * ALWAYS keeps the value key in serialized output even when the value is null, e.g.
     * {"enabled":false,"value":null}.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("value")
    private final T value;

    @JsonCreator
    public EnabledValue(@JsonProperty(required = true, value = "enabled") Boolean enabled, @JsonProperty("value") T value) {
        this.enabled = enabled;
        this.value = value;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final T getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same runtime class; both fields are compared with Objects.equals, so
        // two null values match.
        if (obj != null && EnabledValue.class == obj.getClass()) {
            EnabledValue enabledValue = (EnabledValue) obj;
            return Objects.equals(this.enabled, enabledValue.enabled) && Objects.equals(this.value, enabledValue.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.enabled, this.value);
    }

    @Override
    public final String toString() {
        return "EverestEnabledValue(enabled=" + this.enabled + ", value=" + String.valueOf(this.value) + ")";
    }
}
