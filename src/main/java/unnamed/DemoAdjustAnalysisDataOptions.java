/*
 * Immutable value holding three flags. Equality, hashing and text form are all derived from
 * exactly those three fields, so two instances with the same flags compare equal and hash alike.
 */
package unnamed;

public final class DemoAdjustAnalysisDataOptions {
    public final boolean forecastData;
    public final boolean adjustSummary;
    public final boolean adjustEndData;

    public DemoAdjustAnalysisDataOptions(boolean forecastData, boolean adjustSummary, boolean adjustEndData) {
        this.forecastData = forecastData;
        this.adjustSummary = adjustSummary;
        this.adjustEndData = adjustEndData;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; any other type, including null, gives false.
        if (this != obj) {
            if (obj instanceof DemoAdjustAnalysisDataOptions) {
                DemoAdjustAnalysisDataOptions other = (DemoAdjustAnalysisDataOptions) obj;
                return this.forecastData == other.forecastData && this.adjustSummary == other.adjustSummary && this.adjustEndData == other.adjustEndData;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from forecastData's Boolean hash times 31 and folds in adjustSummary through
        // HashCodes.hashBoolean. adjustEndData's hash, 1231 for true and 1237 for false, is added
        // last.
        int result = HashCodes.hashBoolean(Boolean.hashCode(this.forecastData) * 31, 31, this.adjustSummary);
        return Boolean.hashCode(this.adjustEndData) + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(")",
                StringBuilders.startWith("DemoAdjustAnalysisDataOptions(forecastData=", ", adjustSummary=",
                        ", adjustEndData=", this.forecastData, this.adjustSummary),
                this.adjustEndData);
    }
}
