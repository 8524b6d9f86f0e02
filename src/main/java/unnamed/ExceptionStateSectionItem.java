/*
 * Holds a single text resource id as an analysis item, with value equality and hashing based only
 * on that id.
 */
package unnamed;

public final class ExceptionStateSectionItem implements AnalysisItem {
    public final int textRes;

    public ExceptionStateSectionItem(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExceptionStateSectionItem)) {
            return false;
        }
        ExceptionStateSectionItem exceptionStateSectionItem = (ExceptionStateSectionItem) other;
        // Two items are equal exactly when their text resource ids match, which keeps equals
        // consistent with hashCode.
        return this.textRes == exceptionStateSectionItem.textRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.textRes);
    }

    @Override
    public final String toString() {
        return GeneralUtils2.concatIntBetween(this.textRes, "ExceptionStateSectionItem(textRes=", ")");
    }
}
