/*
 * Immutable value for a backend maintenance notice deserialized by Jackson: a status string plus
 * start, end and reminder times, stored as Date. Equality, hashing and toString all cover the same
 * four fields, so equal objects always hash alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.Date;
import java.util.Objects;

public class EverestUpcomingBackendMaintenance {

    public final String status;
    public final Date startDate;
    public final Date endDate;
    public final Date remindFromDate;

    /**
     * Jackson calls this creator with the JSON keys status, start_date, end_date and remind_from.
     * Each one is marked required, so a missing key makes deserialization fail instead of
     * producing a partial object. Instants are converted to Date through
     * CommonUtils3.instantToDate.
     */
    @JsonCreator
    public EverestUpcomingBackendMaintenance(@JsonProperty(required = true, value = "status") String status,
                                             @JsonProperty(required = true, value = "start_date") Instant startDate,
                                             @JsonProperty(required = true, value = "end_date") Instant endDate,
                                             @JsonProperty(required = true, value = "remind_from") Instant remindFromDate) {
        this.status = status;
        this.startDate = CommonUtils3.instantToDate(startDate);
        this.endDate = CommonUtils3.instantToDate(endDate);
        this.remindFromDate = CommonUtils3.instantToDate(remindFromDate);
    }

    @Override
    public boolean equals(Object object) {
        // Requires an exact class match, so a subclass instance never equals a base instance even
        // when all four fields match.
        if (object == null || getClass() != object.getClass()) return false;

        EverestUpcomingBackendMaintenance that = (EverestUpcomingBackendMaintenance) object;
        return Objects.equals(status, that.status)
                && Objects.equals(startDate, that.startDate)
                && Objects.equals(endDate, that.endDate)
                && Objects.equals(remindFromDate, that.remindFromDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, startDate, endDate, remindFromDate);
    }

    @Override
    public String toString() {
        // String.valueOf prints a null date as "null" rather than throwing.
        String startDateString = String.valueOf(startDate);
        String endDateString = String.valueOf(endDate);
        String remindFromDateString = String.valueOf(remindFromDate);

        return "EverestUpcomingBackendMaintenance(status=" + status
                + ", startDate=" + startDateString + ", endDate=" + endDateString + ", remindFromDate=" + remindFromDateString + ")";
    }
}
