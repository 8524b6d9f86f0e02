package unnamed;

import com.zenbetor.viconnect.logic.installation.value.HistoryFactory;

import java.util.Date;
import java.util.TimeZone;

/**
 * OnNext handler of HistoryFeature's percentage history feature (kind 1): the series becomes the
 * feature's history in the given time zone, anchored at the series' last update in demo sessions
 * and at the current time otherwise (as GasConsumptionModel.toHistory does), then the feature
 * dispatches.
 */
public final class FeatureUpdateCallback implements FeatureInitializer {
    public final int kind;
    public final HistoryFeature feature;
    public final TimeZone timeZone;

    public FeatureUpdateCallback(HistoryFeature feature, TimeZone timeZone, int kind) {
        this.kind = kind;
        this.feature = feature;
        this.timeZone = timeZone;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        TimeSeriesData series = (TimeSeriesData) item;
        HistoryFeature feature = this.feature;
        Date now = feature.model.session.isDemo() ? series.getLastUpdated() : new Date();
        feature.history = HistoryFactory.buildHistory(series, now, this.timeZone);
        feature.dispatch();
    }
}
