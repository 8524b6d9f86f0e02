/*
 * Immutable value holding a Crashlytics report together with its session id and report file,
 * exposed through the CrashReportSessionData getters. Equality and hashing combine all three
 * fields.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public final class CrashlyticsReportWithSessionId extends CrashReportSessionData {
    public final String sessionId;
    public final File reportFile;
    public final com.google.firebase.crashlytics.internal.model.a0 report;

    public CrashlyticsReportWithSessionId(com.google.firebase.crashlytics.internal.model.a0 report, String sessionId, File reportFile) {
        this.report = report;
        // Only sessionId and reportFile are null-checked; throw null raises a NullPointerException
        // even if Failures.nullPointer returns.
        if (sessionId == null) {
            Failures.nullPointer("Null sessionId");
            throw null;
        }
        this.sessionId = sessionId;
        if (reportFile == null) {
            Failures.nullPointer("Null reportFile");
            throw null;
        }
        this.reportFile = reportFile;
    }

    @Override
    public final CrashlyticsReport getReport() {
        return this.report;
    }

    @Override
    public final File getReportFile() {
        return this.reportFile;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any CrashReportSessionData through its getters, so an instance of
        // another subclass with equal report, session id and file counts as equal.
        if (obj instanceof CrashReportSessionData) {
            CrashReportSessionData crashReportSessionData = (CrashReportSessionData) obj;
            if (this.report.equals(crashReportSessionData.getReport()) && this.sessionId.equals(crashReportSessionData.getSessionId()) && this.reportFile.equals(crashReportSessionData.getReportFile())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in field order: start from report's hash xor 1000003, multiply by
        // 1000003, xor sessionId's hash, multiply again, then xor reportFile's hash.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
