package unnamed;

import java.net.URI;
import java.time.Month;
import java.util.Date;

/**
 * A generated monthly PDF report as the app sees it: built from the backend's generated report
 * (language, creation time, year, month, file location), with the month as a Month and the file
 * location as a URI that the download reads.
 */
public final class AnalysisSummary {
    public final String language;
    public final Date creationTime;
    public final int year;
    public final Month month;
    public final URI uri;

    public AnalysisSummary(String language, Date creationTime, int year, Month month, URI uri) {
        this.language = language;
        this.creationTime = creationTime;
        this.year = year;
        this.month = month;
        this.uri = uri;
    }
}
