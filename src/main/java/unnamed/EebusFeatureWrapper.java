/*
 * Wraps an EEBUS device feature as a service. The constructor looks up the child's info and value
 * features and subscribes this wrapper to both. The two Completable methods send requests through
 * the value feature. Identity, name, type and partner list are plain fields that the getters
 * return as they stand.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;

import java.util.List;
import io.reactivex.Completable;

public final class EebusFeatureWrapper extends InstallationFeatureTask implements EebusService {
    /**
     * The constructor leaves these fields null, so the getters return null until something assigns
     * them.
     */
    public List<CommunicationPartner> children;
    public String featureId;
    public String featureName;
    public final ObservableFeature<ConfigSource> valueFeature;
    public EebusServiceType serviceType;

    public EebusFeatureWrapper(EebusDeviceFeature delegate, int child) throws FeatureException {
        super(delegate);

        // Both lookups use the same child index, and the feature lookup may throw FeatureException
        // out of the constructor.
        ObservableFeature infoFeature = model.feature(child, FeatureRegistry.Eebus.info);
        this.valueFeature = model.feature(child, FeatureRegistry.Eebus.value);

        // Only OnNext events reach the two listeners, and each listener is given this wrapper.
        infoFeature.subscribe(this).dispatch(new FeatureValueUpdater3(this, 2), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.valueFeature.subscribe(this).dispatch(new FeatureStateUpdater(this, 3), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
    }

    @Override
    public Completable fetchFeatureData() {
        ObservableFeature valueFeature = this.valueFeature;
        // Without a loaded feature, the failure is returned as an error Completable rather than
        // thrown, so callers only see it when they subscribe.
        if (valueFeature.feature != null) {
            ScheduledItem value;
            return FunctionAdapter12.observeFeature(valueFeature, value = valueFeature.feature, ((ConfigSource) value).getDefaults());
        }
        return Completable.error(new FeatureException("Feature was null, name: " + valueFeature.address.name));
    }

    @Override
    public Completable writeValue(String key, String value) {
        ObservableFeature valueFeature = this.valueFeature;
        if (valueFeature.feature != null) {
            ScheduledItem current;
            // Same guard as fetchFeatureData; the key and value are handed to the feature to build
            // the write request.
            return FunctionAdapter12.observeFeature(valueFeature, current = valueFeature.feature, ((ConfigSource) current).getValue(key, value));
        }
        return Completable.error(new FeatureException("Feature was null, name: " + valueFeature.address.name));
    }

    @Override
    public List<CommunicationPartner> getEntries() {
        return this.children;
    }

    @Override
    public String getDescription() {
        return this.featureName;
    }

    @Override
    public String getId() {
        return this.featureId;
    }

    @Override
    public EebusServiceType getType() {
        return this.serviceType;
    }

    @Override
    public Object getValue4() {
        // Returns the wrapper itself.
        return this;
    }
}
