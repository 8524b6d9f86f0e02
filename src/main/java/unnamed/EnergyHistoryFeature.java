/*
 * Tracks energy summaries for an energy feature and turns them into rows comparing the current and
 * previous periods. The constructor subscribes listeners to the current and previous energy
 * summary features of the given operating mode id; the two SummaryProvider fields stay null until
 * they are assigned. getCurrentSummary and getNormalizedSummary take the total or the normalized
 * total for a time frame from each provider. They pass both values to buildRow, which sums them
 * and divides each by a factor chosen per frame.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.ElectricityConsumptionModel;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.History;

public final class EnergyHistoryFeature extends InstallationFeatureTask<Object> {
    public final ElectricityConsumptionModel feature;
    public SummaryProvider currentValues;
    public SummaryProvider previousValues;

    public EnergyHistoryFeature(ElectricityConsumptionModel energyFeature, String operatingModeUniqueId) throws FeatureException {
        super(energyFeature);
        // Throws NullPointerException at once on a null id.
        operatingModeUniqueId.getClass();
        this.feature = energyFeature;
        // These are the listeners for the current and previous summary features of the given id.
        // Only OnNext events are forwarded to them.
        this.model.getFeatureAtAddress(this.model.gatewayId, operatingModeUniqueId, FeatureRegistry.Keys.currentEnergySummary).subscribe(this).dispatch(new EnergyListener(this, 6), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, operatingModeUniqueId, FeatureRegistry.Keys.previousEnergySummary).subscribe(this).dispatch(new ValueConsumer(this, 4), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.feature;
    }

    /**
     * Raw totals use a divisor of 1, so the per-unit fields of the row equal the totals.
     */
    public final FloatQuintuple getCurrentSummary(History.TimeFrame timeFrame) {
        Float f2 = null;
        timeFrame.getClass();
        SummaryProvider summaryProvider = this.currentValues;
        Float f3 = summaryProvider != null ? summaryProvider.getSummaryStats(timeFrame).total : null;
        SummaryProvider summaryProvider2 = this.previousValues;
        if (summaryProvider2 != null) {
            f2 = summaryProvider2.getSummaryStats(timeFrame).total;
        }
        return buildRow(f3, f2, 1.0f);
    }

    public final FloatQuintuple getNormalizedSummary(History.TimeFrame timeFrame) {
        Float f2 = null;
        timeFrame.getClass();
        SummaryProvider summaryProvider = this.currentValues;
        Float f3 = summaryProvider != null ? summaryProvider.getSummaryStats(timeFrame).normalizedTotal : null;
        SummaryProvider summaryProvider2 = this.previousValues;
        if (summaryProvider2 != null) {
            f2 = summaryProvider2.getSummaryStats(timeFrame).normalizedTotal;
        }
        float f4 = 1.0f;
        // For the weekly frame, normalized totals are divided by the number of days in a week.
        // Every other frame divides by 1.
        if (timeFrame == History.TimeFrame.WeekOfDays) {
            WeekDay.Companion.getClass();
            f4 = WeekDay.getDaysInAWeek();
        }
        return buildRow(f3, f2, f4);
    }

    public final boolean hasData(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        // The second element of a row is the previous-period value. So this is true only when the
        // previous summary supplies a total or a normalized total; current values alone don't
        // count.
        Float current = getCurrentSummary(timeFrame).second;
        Float normalized = getNormalizedSummary(timeFrame).second;
        return current != null || normalized != null;
    }

    /**
     * Builds the row (sum, previous, current, previous / divisor, current / divisor). The sum is
     * null only when both inputs are null, since a missing side counts as 0. Example: current 14,
     * previous 6 and divisor 2 give (20, 6, 14, 3, 7); current null, previous 6 and divisor 2 give
     * (6, 6, null, 3, null). A zero divisor yields infinity or NaN rather than an exception.
     */
    public static FloatQuintuple buildRow(Float f, Float f2, float f3) {
        Float f4;
        Float valueOf;
        Float valueOf2;
        Float valueOf3;
        if (f != null) {
            float floatValue = f.floatValue();
            Float valueOf4 = Float.valueOf(floatValue);
            valueOf2 = valueOf4;
            f4 = Float.valueOf(floatValue / f3);
        } else {
            f4 = null;
            valueOf2 = f4;
        }
        if (f2 != null) {
            float floatValue2 = f2.floatValue();
            if (valueOf2 != null) {
                Float valueOf5 = Float.valueOf(valueOf2.floatValue() + floatValue2);
                valueOf2 = valueOf5;
                valueOf3 = Float.valueOf(floatValue2 / f3);
            } else {
                Float valueOf6 = Float.valueOf(0.0f + floatValue2);
                valueOf2 = valueOf6;
                valueOf3 = Float.valueOf(floatValue2 / f3);
            }
            valueOf = valueOf3;
        } else {
            valueOf = null;
        }
        return new FloatQuintuple(valueOf2, f2, f, valueOf, f4);
    }
}
