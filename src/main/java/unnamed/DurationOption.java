/*
 * Immutable pairing of a Duration with its display label, with value equality over both fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Duration;

public final class DurationOption {
    public final Duration duration;
    public final String label;

    public DurationOption(Duration duration, String str) {
        this.duration = duration;
        this.label = str;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationOption)) {
            return false;
        }
        DurationOption durationOption = (DurationOption) obj;
        // Both fields are compared with equals, so a null duration in this object throws
        // NullPointerException; so does a null label when the durations match.
        if (this.duration.equals(durationOption.duration) && this.label.equals(durationOption.label)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Example: a label hashing to 5 and a duration hashing to 2 give 5 + 2 * 31 = 67.
        return this.label.hashCode() + (this.duration.hashCode() * 31);
    }

    public final String toString() {
        return "DurationOption(duration=" + this.duration + ", label=" + this.label + ")";
    }
}
