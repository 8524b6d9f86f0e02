/*
 * Holds the status of one backend as Jackson reads it from JSON. The id, status and name keys are
 * marked required, and next_maintenance is optional and may end up null. Equality, hashing and the
 * text form all use the same four fields, so equal objects hash alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class EverestBackendStatus {
    public final String id;
    public final String name;
    public final String status;
    public final EverestUpcomingBackendMaintenance nextMaintenance;

    /**
     * The parameter order is id, status, name, which differs from the field declaration order.
     * Callers building this by hand must pass status before name.
     */
    @JsonCreator
    public EverestBackendStatus(
            @JsonProperty(required = true, value = "id") String id,
            @JsonProperty(required = true, value = "status") String status,
            @JsonProperty(required = true, value = "name") String name,
            @JsonProperty("next_maintenance") EverestUpcomingBackendMaintenance nextMaintenance
    ) {
        this.id = id;
        this.status = status;
        this.name = name;
        this.nextMaintenance = nextMaintenance;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality uses getClass rather than instanceof, so an instance of a subclass never equals
        // an instance of this class, even when all four fields match.
        if (o != null && this.getClass() == o.getClass()) {
            EverestBackendStatus that = (EverestBackendStatus) o;
            return Objects.equals(this.id, that.id) && Objects.equals(this.status, that.status) && Objects.equals(this.name, that.name) && Objects.equals(this.nextMaintenance, that.nextMaintenance);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so two equal statuses always give the same hash. A null
        // nextMaintenance is hashed like any other null.
        return Objects.hash(new Object[]{this.id, this.status, this.name, this.nextMaintenance});
    }

    @Override
    public final String toString() {
        return "EverestBackendStatus(id=" + this.id + ", status=" + this.status + ", name=" + this.name + ", nextMaintenance=" + String.valueOf(this.nextMaintenance) + ")";
    }
}
