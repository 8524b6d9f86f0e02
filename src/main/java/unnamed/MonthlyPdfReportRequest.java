/*
 * Immutable value holding a year and a month, both nullable Integers that Jackson writes under the
 * keys "year" and "month"; equals and hashCode compare both fields by value.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class MonthlyPdfReportRequest {

    @JsonProperty("year")
    private final Integer year;

    @JsonProperty("month")
    private final Integer month;

    public MonthlyPdfReportRequest(final Integer year, final Integer month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // Objects.equals counts two null years, or two null months, as equal, and Objects.hash
        // below accepts nulls as well, so hashCode stays consistent with equals.
        return Objects.equals(year, ((MonthlyPdfReportRequest) obj).year) &&
                Objects.equals(month, ((MonthlyPdfReportRequest) obj).month);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(year, month);
    }

    @Override
    public final String toString() {
        return "EverestTriggerMonthlyPdfReportCalculationRequest" +
                "(" +
                "year=" + year +
                ", month=" + month +
                ")";
    }
}
