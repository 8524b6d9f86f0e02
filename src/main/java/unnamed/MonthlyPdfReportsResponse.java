/*
 * Jackson-built wrapper for a response whose "data" field holds a list of monthly PDF reports,
 * with value equality based on that list.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public final class MonthlyPdfReportsResponse {

    public final List<EverestMonthlyPdfReport> data;

    @JsonCreator
    public MonthlyPdfReportsResponse(@JsonProperty("data") List<EverestMonthlyPdfReport> list) {
        this.data = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires an exact class match rather than instanceof. Two instances are equal when their
        // lists are equal or both are null.
        if (obj != null && MonthlyPdfReportsResponse.class == obj.getClass()) {
            return Objects.equals(this.data, ((MonthlyPdfReportsResponse) obj).data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "EverestMonthlyPdfReportsResponse(data=" + String.valueOf(this.data) + ")";
    }
}
