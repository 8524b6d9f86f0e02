/*
 * Exposes the percentage history of an energy holder as a feature that is its own provider value.
 * The constructor subscribes to the feature at the given path on the gateway and dispatches an
 * update callback carrying the time zone. Queries then read the shared history object.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.TimeZone;

public final class HistoryFeature extends InstallationFeatureTask<HistoryProvider> implements HistoryProvider
{
    public History history;
    public final EnergyHolder owner;

    @Override
    public final Unit getUnit() {
        return Unit.Percentage;
    }

    @Override
    public final boolean isTimeFrameSupported(final History.TimeFrame timeFrame) {
        // A time frame counts as supported only when the history holds a non-zero value for it, so
        // a frame with only zeros is reported unsupported.
        return this.history.hasNonZeroValues(timeFrame);
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }

    @Override
    public final HistoryProvider getValue4() {
        return this;
    }

    @Override
    public final History getHistory() {
        return this.history;
    }

    @Override
    public final HistoryStats getHistoryForTimeFrame(final History.TimeFrame timeFrame) {
        // the factory receiver is always null here
        return ((HistoryStats.Factory) null).fromSeries(this.history.getSeries(timeFrame).excludeLast());
    }

    public HistoryFeature(final EnergyHolder owner, final String path, final TimeZone timeZone) throws FeatureException {
        super(owner);
        this.owner = owner;
        // Assigned before the subscription dispatches, so callbacks that reach this feature find a
        // history object rather than null.
        this.history = new History();
        this.model.getFeatureAtAddress(this.model.gatewayId, path, FeatureRegistry.INSTANCE.percentageHistory).subscribe(this).dispatch(new FeatureUpdateCallback(this, timeZone, 1), FeatureChangeAdapter.Event.OnNext);
    }
}
