/*
 * Abstract holder that pairs a crash report with its report file and session id.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public abstract class CrashReportSessionData {
    public abstract CrashlyticsReport getReport();

    public abstract File getReportFile();

    public abstract String getSessionId();
}
