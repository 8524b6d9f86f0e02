/*
 * Immutable Jackson value holding a single reason string, bound to the JSON property reason both
 * when read and when written. Equality, hash code and text form all derive from that one field, so
 * two payloads whose reasons are equal, or both null, compare equal.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestOriginExtendedPayload {
    @JsonProperty("reason")
    private final String reason;

    @JsonCreator
    public EverestOriginExtendedPayload(@JsonProperty("reason") String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            Class otherClass = obj.getClass();
            // Requires the exact class rather than instanceof; for this final class the two checks
            // accept the same objects.
            if (EverestOriginExtendedPayload.class == otherClass) {
                return Objects.equals(this.reason, ((EverestOriginExtendedPayload)obj).reason);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return ErrorReporter.concat("EverestOriginExtendedPayload(reason=", this.reason, ")");
    }
}
