/*
 * Immutable value object for a generated monthly PDF report, built by Jackson through the
 * annotated constructor. Equality, hashing and text form all cover all five fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.Objects;

public final class GeneratedMonthlyPdfReport {
    public final Date creationTime;
    public final String fileUri;
    public final String language;
    public final int month;
    public final int year;

    /**
     * All five JSON properties are required, so Jackson fails deserialization when any is absent;
     * the parameter order differs from the field order, so positional callers must follow this
     * signature.
     */
    @JsonCreator
    public GeneratedMonthlyPdfReport(@JsonProperty(required = true, value = "language") String language, @JsonProperty(required = true, value = "creationTime") Date creationTime, @JsonProperty(required = true, value = "fileUri") String fileUri, @JsonProperty(required = true, value = "year") int year, @JsonProperty(required = true, value = "month") int month) {
        this.language = language;
        this.creationTime = creationTime;
        this.year = year;
        this.month = month;
        this.fileUri = fileUri;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares classes exactly rather than with instanceof; null or any other class yields
        // false.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        GeneratedMonthlyPdfReport generatedMonthlyPdfReport = (GeneratedMonthlyPdfReport) obj;
        // Primitives are compared first; Objects.equals treats two null fields as equal, and
        // creationTime compares by Date.equals, that is by millisecond value.
        return this.year == generatedMonthlyPdfReport.year && this.month == generatedMonthlyPdfReport.month && Objects.equals(this.language, generatedMonthlyPdfReport.language) && Objects.equals(this.creationTime, generatedMonthlyPdfReport.creationTime) && Objects.equals(this.fileUri, generatedMonthlyPdfReport.fileUri);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields equals compares, so equal reports share a hash code.
        return Objects.hash(this.language, this.creationTime, Integer.valueOf(this.year), Integer.valueOf(this.month), this.fileUri);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.creationTime);
        // The printed prefix differs from the class name and fileUri is labelled uri, so anything
        // reading these strings must use these labels.
        StringBuilder builder = new StringBuilder("EverestGeneratedMonthlyPdfReport(language=").append(this.language).append(", creationTime=").append(valueOf).append(", year=");
        builder.append(this.year).append(", month=").append(this.month).append(", uri=");
        return builder.append(this.fileUri).append(")").toString();
    }
}
