/*
 * Decides whether to ask the user to rate the app, using event counts held in a RateContext. The
 * constructor registers a session listener that records one UsedTheApp event per session start,
 * plus an analytics listener built on this manager. shouldShowRateDialog checks a feature flag and
 * finds the first of six fixed rules whose count thresholds are met. It then shows the dialog only
 * if the postponement time stored in preferences is not later than now. resetRegistry clears every
 * event counter and postpones the next prompt by four months.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.vicare.service.apprate.RateEvent;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class RateAppManager implements PfModel {
    public final FeatureFlagManager featureGate;
    public final RateContext store;
    /**
     * Tried in list order; only the first matching rule counts, since shouldShowRateDialog returns
     * as soon as one matches.
     */
    public final List<RateRule> rules;

    /**
     * Each rule pairs one event count with a minimum number of app uses; here one room temperature
     * change plus eight uses.
     */
    public static final class ChangeRoomTemperatureRule implements RateRule {
        @Override
        public final boolean matches(PfModel.EventCounter eventCounter) {
            return eventCounter.count(RateEvent.ChangeRoomTemperature) >= 1 && eventCounter.count(RateEvent.UsedTheApp) >= 8;
        }
    }

    public static final class ChangedDhwTemperatureRule implements RateRule {
        @Override
        public final boolean matches(PfModel.EventCounter eventCounter) {
            return eventCounter.count(RateEvent.ChangedDHWTemperature) >= 1 && eventCounter.count(RateEvent.UsedTheApp) >= 8;
        }
    }

    public static final class ChangedHcTemperatureRule implements RateRule {
        @Override
        public final boolean matches(PfModel.EventCounter eventCounter) {
            return eventCounter.count(RateEvent.ChangedHCTemperature) >= 1 && eventCounter.count(RateEvent.UsedTheApp) >= 8;
        }
    }

    /**
     * Two heating curve entries with only four uses suffice, a lower use threshold than the
     * temperature rules.
     */
    public static final class EnteredHeatingCurveRule implements RateRule {
        @Override
        public final boolean matches(PfModel.EventCounter eventCounter) {
            return eventCounter.count(RateEvent.EnteredHeatingCurve) >= 2 && eventCounter.count(RateEvent.UsedTheApp) >= 4;
        }
    }

    public static final class EnteredVentilationRule implements RateRule {
        @Override
        public final boolean matches(PfModel.EventCounter eventCounter) {
            return eventCounter.count(RateEvent.EnteredVentialtion) >= 2 && eventCounter.count(RateEvent.UsedTheApp) >= 4;
        }
    }

    /**
     * Needs three magic wand events, the highest single-event threshold of the six rules, and four
     * uses.
     */
    public static final class UsedMagicWandRule implements RateRule {
        @Override
        public final boolean matches(PfModel.EventCounter eventCounter) {
            return eventCounter.count(RateEvent.UsedMangicWand) >= 3 && eventCounter.count(RateEvent.UsedTheApp) >= 4;
        }
    }

    public RateAppManager(AnalyticsService analyticsService, SessionGatewayLifecycle sessionGateway, RateContext store, FeatureFlagManager featureGate) {
        this.store = store;
        this.featureGate = featureGate;
        // Every start of the session lifecycle counts as one use of the app.
        BaseManager daaCallback = new BaseManager() {
            @Override
            public final void onStart() {
                RateAppManager.this.store.record(RateEvent.UsedTheApp);
            }
        };
        // This order is the order shouldShowRateDialog tries the rules in.
        this.rules = ListUtils3.asList(new ChangedDhwTemperatureRule(), new ChangedHcTemperatureRule(), new EnteredHeatingCurveRule(), new UsedMagicWandRule(), new ChangeRoomTemperatureRule(), new EnteredVentilationRule());
        sessionGateway.addListener(daaCallback);
        // The analytics callback receives this manager, so tracked analytics events can feed the
        // same counters.
        analyticsService.addEventListener(new RateAnalyticsCallback(this));
    }

    @Override
    public final void resetRegistry() {
        RateContext rateContext = this.store;
        RateStore rateStore = rateContext.store;
        for (RateEvent key : RateEvent.values()) {
            // Removes each event's counter by its enum name from the APP_RATE_REGISTRY
            // configuration, so counts are gathered afresh.
            rateStore.preferences.getConfiguration("APP_RATE_REGISTRY").remove(key.name());
        }
        Calendar now = rateContext.clock.getCalendar();
        // postpone the next prompt by four months
        now.add(2, 4);
        Date time = now.getTime();
        // Stored as epoch milliseconds in string form; shouldShowRateDialog parses it back with
        // Long.parseLong.
        rateStore.preferences.getConfiguration("APP_RATE_REGISTRY").putString("APP_RATE_ACTION_POSTPONED_UNTIL", String.valueOf(time.getTime()));
    }

    @Override
    public final boolean shouldShowRateDialog() {
        List<RateRule> list = this.rules;
        FeatureFlagManager featureFlagManager = this.featureGate;
        // With the rating flag off, no rule is even checked.
        if (featureFlagManager.getBooleanValue(FeatureFlag.RatingFlag.INSTANCE)) {
            // An empty rule list yields false without looping.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                for (RateRule rateRule : list) {
                    RateContext rateContext = this.store;
                    if (rateRule.matches(rateContext)) {
                        RateStore rateStore = rateContext.store;
                        // A missing postponement key defaults to "0", the epoch, which lies in the
                        // past, so never-reset counts are not postponed.
                        Date date = new Date(Long.parseLong(rateStore.preferences.getConfiguration("APP_RATE_REGISTRY").getString("APP_RATE_ACTION_POSTPONED_UNTIL", "0")));
                        Calendar now = rateContext.clock.getCalendar();
                        // True while the postponement time is still ahead; the dialog is then
                        // withheld.
                        boolean after = date.after(now.getTime());
                        RateContext.LOG.verbose("Rate: rate app dialog postponed: %b", Boolean.valueOf(after));
                        if (!after) {
                            return true;
                        }
                        // The first matching rule decides; later rules are not tried even when
                        // this one is postponed.
                        return false;
                    }
                }
            }
            return false;
        }
        return false;
    }

    public interface RateRule {
        boolean matches(PfModel.EventCounter eventCounter);
    }
}
