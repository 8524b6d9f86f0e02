package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Objects;
import io.reactivex.functions.Consumer;

/**
 * An error consumer dedicated to {@link ObservableFeature}s that notifies subscribers when the
 * item is still the feature's current data
 */
public final class ObservableFeatureErrorConsumer implements Consumer {

    public final ObservableFeature feature;
    public final ScheduledItem item;

    public ObservableFeatureErrorConsumer(final ObservableFeature feature, final ScheduledItem item) {
        this.feature = feature;
        this.item = item;
    }

    /**
     * The error value is ignored. Subscribers are re-notified only if item is still the feature's
     * current data, so errors for stale items stay silent.
     */
    @Override
    public final void accept(final Object e) throws FeatureException {
        if (Objects.equals(item, feature.feature)) {
            feature.notifySubscribers(item, item);
        }
    }
}
