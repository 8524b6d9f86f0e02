package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.service.apprate.RateEvent;

/**
 * Counts rate events in the "APP_RATE_REGISTRY" configuration, one decimal counter per event name,
 * and gives the current time for the postponement check.
 */
public final class RateContext implements PfModel.EventCounter {
    public static final TaggedLogger LOG = new TaggedLogger("RateContext");
    public final RateStore store;
    public final CalendarProvider clock;

    public RateContext(RateStore store, CalendarProvider clock) {
        this.store = store;
        this.clock = clock;
    }

    /**
     * Adds one to the event's counter.
     */
    public final void record(RateEvent event) {
        SharedPrefsConfiguration registry = this.store.preferences.getConfiguration("APP_RATE_REGISTRY");
        int count = count(event) + 1;
        registry.putString(event.name(), String.valueOf(count));
        LOG.verbose("Rate: %s counted %d times", event.name(), Integer.valueOf(count));
    }

    /**
     * An event never counted, or a counter that cannot be read, gives 0.
     */
    @Override
    public final int count(RateEvent event) {
        String value = this.store.preferences.getConfiguration("APP_RATE_REGISTRY").getString(event.name());
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
