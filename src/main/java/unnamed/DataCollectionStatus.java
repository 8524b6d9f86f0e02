/*
 * Immutable value that holds two data-collection states and a session sampling rate, with value
 * equality over all three fields.
 */
package unnamed;

import com.google.firebase.sessions.DataCollectionState;

public final class DataCollectionStatus {
    public final DataCollectionState performance;
    public final DataCollectionState crashlytics;
    public final double sessionSamplingRate;

    /**
     * The default marks both SDKs as not installed and samples every session (rate 1.0).
     */
    public DataCollectionStatus() {
        this(DataCollectionState.COLLECTION_SDK_NOT_INSTALLED, DataCollectionState.COLLECTION_SDK_NOT_INSTALLED, 1.0);
    }

    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        super();
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DataCollectionStatus)) {
            return false;
        }

        if(this.performance != ((DataCollectionStatus) other).performance) {
            return false;
        }

        if(this.crashlytics != ((DataCollectionStatus) other).crashlytics) {
            return false;
        }

        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0. This matches
        // Double.hashCode, so equal objects always hash alike.
        return Double.compare(this.sessionSamplingRate, ((DataCollectionStatus) other).sessionSamplingRate) == 0;
    }

    @Override
    public final int hashCode() {
        // Both states must be non-null here. The hash folds crashlytics, then performance times
        // 31, then the rate, which matches the fields equals compares.
        return (this.crashlytics.hashCode() + this.performance.hashCode() * 31) * 31 + Double.hashCode(this.sessionSamplingRate);
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
