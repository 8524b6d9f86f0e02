/*
 * Immutable record of one monthly PDF report, built by Jackson from JSON through the annotated
 * constructor, which maps each named property to the field of the same name. Equality and hashing
 * use all eight fields, so two reports match only when every field matches, and toString prints
 * them for logs.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.reports.EverestMonthlyPdfReportStatus;

import java.util.Date;
import java.util.Objects;

public final class EverestMonthlyPdfReport {
    public final EverestMonthlyPdfReportStatus pdfGenerationStatus;
    public final Date creationTime;
    public final String gatewaySerial;
    public final String installationId;
    public final String processId;
    public final String language;
    /**
     * Year and month are stored as given; no range is checked here.
     */
    public final int year;
    public final int month;

    @JsonCreator
    public EverestMonthlyPdfReport(@JsonProperty("processId") String processId, @JsonProperty("language") String language, @JsonProperty("creationTime") Date creationTime, @JsonProperty("year") int year, @JsonProperty("month") int month, @JsonProperty("pdfGenerationStatus") EverestMonthlyPdfReportStatus pdfGenerationStatus, @JsonProperty("installationId") String installationId, @JsonProperty("gatewaySerial") String gatewaySerial) {
        this.processId = processId;
        this.language = language;
        this.creationTime = creationTime;
        this.year = year;
        this.month = month;
        this.pdfGenerationStatus = pdfGenerationStatus;
        this.installationId = installationId;
        this.gatewaySerial = gatewaySerial;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class, so null or an object of any other type is never equal.
        if (obj != null && EverestMonthlyPdfReport.class == obj.getClass()) {
            EverestMonthlyPdfReport everestMonthlyPdfReport = (EverestMonthlyPdfReport) obj;
            // Objects.equals treats two null fields as equal, Date is compared by its millisecond
            // value, and the status is compared by reference with ==.
            if (this.year == everestMonthlyPdfReport.year && this.month == everestMonthlyPdfReport.month && Objects.equals(this.processId, everestMonthlyPdfReport.processId) && Objects.equals(this.language, everestMonthlyPdfReport.language) && Objects.equals(this.creationTime, everestMonthlyPdfReport.creationTime) && this.pdfGenerationStatus == everestMonthlyPdfReport.pdfGenerationStatus && Objects.equals(this.installationId, everestMonthlyPdfReport.installationId) && Objects.equals(this.gatewaySerial, everestMonthlyPdfReport.gatewaySerial)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, keeping equal reports at equal hash
        // codes; the ints are boxed for Objects.hash.
        return Objects.hash(this.processId, this.language, this.creationTime, Integer.valueOf(this.year), Integer.valueOf(this.month), this.pdfGenerationStatus, this.installationId, this.gatewaySerial);
    }

    @Override
    public final String toString() {
        Date date = this.creationTime;
        EverestMonthlyPdfReportStatus everestMonthlyPdfReportStatus = this.pdfGenerationStatus;
        StringBuilder builder = new StringBuilder("EverestMonthlyPdfReport(processId=");
        builder.append(this.processId);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", creationTime=");
        builder.append(date);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", month=");
        builder.append(this.month);
        // The labels here differ from the field names: pdfGenerationStatus prints as status and
        // gatewaySerial as gatewayId; null fields print as null.
        builder.append(", status=");
        builder.append(everestMonthlyPdfReportStatus);
        builder.append(", installationId=");
        builder.append(this.installationId);
        builder.append(", gatewayId=");
        builder.append(this.gatewaySerial);
        builder.append(")");
        return builder.toString();
    }
}
