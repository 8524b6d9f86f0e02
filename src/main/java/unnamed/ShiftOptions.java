package unnamed;

/**
 * How DemoBackendClient.shiftToRange moves the demo data set: limitToRangeEnd keeps the target
 * before the range end, recomputeSummary rebuilds the summary, shiftWeek moves the data six days
 * further.
 */
public final class ShiftOptions {
    public final boolean limitToRangeEnd;
    public final boolean recomputeSummary;
    public final boolean shiftWeek;

    public ShiftOptions(boolean limitToRangeEnd, boolean recomputeSummary, boolean shiftWeek) {
        this.limitToRangeEnd = limitToRangeEnd;
        this.recomputeSummary = recomputeSummary;
        this.shiftWeek = shiftWeek;
    }
}
