/*
 * Combines two history sources of a gas-consumption feature, a primary and a secondary, into
 * FloatQuintuple2 values for a given time frame. The constructor subscribes to both history
 * features at the partition address and hands this instance to one OnNext listener for each.
 * Either source field may be null, and the getters then treat that side as absent rather than
 * failing. getTotalsForFrame and getAveragesForFrame both build their results through
 * createHistoryValue, and hasValuesForFrame checks the primary slot of both results.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;
import com.zenbetor.viconnect.logic.installation.value.History;

import java.util.Objects;

public final class EnergyHistoryFeature2 extends InstallationFeatureTask<Object> {
    /**
     * The constructor arguments are, in order: total, secondary, primary, secondaryShare,
     * primaryShare; only the shares are divided, and total is not. For example, primary 6,
     * secondary 4 and divider 2 give total 10, primaryShare 3 and secondaryShare 2. With primary
     * null and secondary 4, the missing side counts as 0, so total is 4 and primaryShare is null.
     * When both are null, every field is null.
     */
    public static final FloatQuintuple2 createHistoryValue(Float primary, Float secondary, float divider) {
        Float primaryShare;
        Float primaryTotal;
        Float secondaryShare = null;
        Float total;
        if (primary != null) {
            primaryShare = primary / divider;
            primaryTotal = primary.floatValue();
        } else {
            primaryShare = null;
            primaryTotal = null;
        }
        if (secondary != null) {
            total = Float.valueOf((primaryTotal != null ? primaryTotal.floatValue() : 0.0f) + secondary.floatValue());
            secondaryShare = Float.valueOf(secondary.floatValue() / divider);
        } else {
            total = primaryTotal;
        }
        return new FloatQuintuple2(total, secondary, primary, secondaryShare, primaryShare);
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.energyFeature;
    }

    public final FloatQuintuple2 getTotalsForFrame(History.TimeFrame frame) {
        Objects.requireNonNull(frame);
        HistorySource historySource = this.primaryHistory;
        // With a divider of 1.0, each share equals its raw total.
        return createHistoryValue(historySource != null ? historySource.getSummaryStats(frame).total : null, this.secondaryHistory != null ? this.secondaryHistory.getSummaryStats(frame).total : null, 1.0f);
    }

    public final FloatQuintuple2 getAveragesForFrame(History.TimeFrame frame) {
        float daysInAWeek;
        Float primaryAverage;
        Objects.requireNonNull(frame);
        HistorySource historySource = this.primaryHistory;
        if (historySource != null) {
            primaryAverage = historySource.getSummaryStats(frame).average;
        } else {
            primaryAverage = null;
        }
        Float secondaryAverage = this.secondaryHistory != null ? this.secondaryHistory.getSummaryStats(frame).average : null;
        // Week frames divide both averages by WeekDay.getDaysInAWeek(); every other frame uses
        // 1.0, so for those frames the shares equal the raw averages.
        if (frame == History.TimeFrame.WeekOfDays) {
            daysInAWeek = WeekDay.getDaysInAWeek();
        } else {
            daysInAWeek = 1.0f;
        }
        return createHistoryValue(primaryAverage, secondaryAverage, daysInAWeek);
    }

    public final boolean hasValuesForFrame(History.TimeFrame frame) {
        Objects.requireNonNull(frame);
        FloatQuintuple2 totalsForFrame = getTotalsForFrame(frame);
        FloatQuintuple2 averageForFrame = getAveragesForFrame(frame);
        // third is the primary value, so the result is true only when the primary total or the
        // primary average exists; secondary data alone gives false.
        return (totalsForFrame.third == null && averageForFrame.third == null) ? false : true;
    }
    public EnergyHistoryFeature2(GasConsumptionModel featureModel, String partitionId) throws FeatureException {
        super(featureModel);
        Objects.requireNonNull(partitionId);
        this.energyFeature = featureModel;
        // subscribe(this) returns the observer on which the OnNext listener is then registered
        // through dispatch.
        FeatureObserver observer = this.model.getFeatureAtAddress(this.model.gatewayId, partitionId, FeatureRegistry.INSTANCE.primaryHistoryFeature).subscribe(this);
        FeatureChangeAdapter.Event[] secondEvents = new FeatureChangeAdapter.Event[1];
        FeatureChangeAdapter.Event[] firstEvents = new FeatureChangeAdapter.Event[1];
        // Each array holds the single event OnNext, which is the only event kind passed to
        // dispatch for either subscription.
        secondEvents[0] = firstEvents[0] = FeatureChangeAdapter.Event.OnNext;
        observer.dispatch(new ValueUpdater(this, 6), firstEvents);
        this.model.getFeatureAtAddress(this.model.gatewayId, partitionId, FeatureRegistry.INSTANCE.secondaryHistoryFeature).subscribe(this).dispatch(new FeatureEventListener(this, 5), secondEvents);
    }
    /**
     * Returned by getParent as this feature's parent node.
     */
    public final GasConsumptionModel energyFeature;
    /**
     * Both history sources stay null until something assigns them; until then the getters count
     * that side as absent.
     */
    public HistorySource primaryHistory;
    public HistorySource secondaryHistory;
}
