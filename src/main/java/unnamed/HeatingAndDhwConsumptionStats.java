/*
 * Immutable value for consumption figures over a date range: a sample count, start and end dates,
 * an overall total, DHW and heating totals, and DHW and heating averages. Equality, hashing and
 * the text form all use every field, so two instances built from the same numbers compare equal
 * and hash alike.
 */
package unnamed;

import java.util.Date;

public final class HeatingAndDhwConsumptionStats {

    public final int numberOfSamples;
    public final Date startDate;
    public final Date endDate;
    public final float totalConsumption;
    public final float totalDhwConsumption;
    public final float totalHeatingConsumption;
    public final float averageDhwConsumption;
    public final float averageHeatingConsumption;

    public HeatingAndDhwConsumptionStats(int numberOfSamples, Date startDate, Date endDate, float totalConsumption, float totalDhwConsumption, float totalHeatingConsumption, float averageDhwConsumption, float averageHeatingConsumption) {
        this.numberOfSamples = numberOfSamples;
        this.startDate = startDate;
        this.endDate = endDate;
        this.totalConsumption = totalConsumption;
        this.totalDhwConsumption = totalDhwConsumption;
        this.totalHeatingConsumption = totalHeatingConsumption;
        this.averageDhwConsumption = averageDhwConsumption;
        this.averageHeatingConsumption = averageHeatingConsumption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeatingAndDhwConsumptionStats)) {
            return false;
        }
        HeatingAndDhwConsumptionStats stats = (HeatingAndDhwConsumptionStats) other;
        // Both dates must be non-null, because their equals is called directly. Float.compare
        // makes NaN equal to NaN and makes 0.0f differ from -0.0f, which matches Float.hashCode,
        // so equal objects still hash alike.
        return this.numberOfSamples == stats.numberOfSamples
                && this.startDate.equals(stats.startDate)
                && this.endDate.equals(stats.endDate)
                && Float.compare(this.totalConsumption, stats.totalConsumption) == 0
                && Float.compare(this.totalDhwConsumption, stats.totalDhwConsumption) == 0
                && Float.compare(this.totalHeatingConsumption, stats.totalHeatingConsumption) == 0
                && Float.compare(this.averageDhwConsumption, stats.averageDhwConsumption) == 0
                && Float.compare(this.averageHeatingConsumption, stats.averageHeatingConsumption) == 0;
    }

    @Override
    public final int hashCode() {
        int n = Integer.hashCode(this.numberOfSamples);
        // Folds the fields innermost first, each step with factor 31: the sample count times 31,
        // then startDate, endDate, the three totals and averageDhwConsumption through the helper
        // combiners. The hash of averageHeatingConsumption is added last without a multiplier.
        return Float.hashCode(this.averageHeatingConsumption) + CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(HashCodes.combine(this.endDate, HashCodes.combine(this.startDate, n * 31, 31), 31), this.totalConsumption, 31), this.totalDhwConsumption, 31), this.totalHeatingConsumption, 31), this.averageDhwConsumption, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HeatingAndDhwConsumptionStats(numberOfSamples=");
        builder.append(this.numberOfSamples);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", totalConsumption=");
        builder.append(this.totalConsumption);
        builder.append(", totalDhwConsumption=");
        // The helper gets the DHW and heating totals with their labels and ends with the
        // averageDhwConsumption label, so the next append supplies only that value.
        StringBuilders.appendFloatPair(builder, this.totalDhwConsumption, ", totalHeatingConsumption=", this.totalHeatingConsumption, ", averageDhwConsumption=");
        return builder.append(this.averageDhwConsumption).append(", averageHeatingConsumption=").append(this.averageHeatingConsumption).append(")").toString();
    }
}
