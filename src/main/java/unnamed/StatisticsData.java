package unnamed;

/**
 * A history's figures for one time frame: the total over the frame and the average (the total
 * per day for a week of days, otherwise the total itself). Both are null when the history has no
 * value for the frame.
 */
public final class StatisticsData {
    public final Float total;
    public final Float average;

    public StatisticsData(Float total, Float average) {
        this.total = total;
        this.average = average;
    }
}
