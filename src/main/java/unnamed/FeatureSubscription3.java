/*
 * Subscribes to three feature values found under the same feature id, using the primary, secondary
 * and tertiary keys, and exposes itself as the ValueHolderState. Each lookup is observed with this
 * object and subscribed with a handler built on this, listening only for OnNext events. The
 * getters return the stored boolean and float fields and the feature passed in.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeBinding;

public final class FeatureSubscription3 extends InstallationFeatureTask<ValueHolderState> implements ValueHolderState {
    public final FeatureSink feature;
    /**
     * The value fields start null, so getRatio and isActive return null until they are assigned.
     */
    public Boolean boolValue;
    public Integer intValue;
    public Float floatValue;
    public Double doubleValue;

    public FeatureSubscription3(FeatureSink heatingFeature) throws FeatureException {
        super(heatingFeature);
        this.feature = heatingFeature;
        String str = heatingFeature.featureId;
        FeatureChangeBinding firstBinding = FeatureLookup.find(str, ((FeatureRegistry.Values.Keys) null).primary)
                .observe(this);
        FeatureUpdater2 updater = new FeatureUpdater2(this, 2);
        FeatureChangeAdapter.Event[] events = new FeatureChangeAdapter.Event[1];
        FeatureChangeAdapter.Event[] events1 = new FeatureChangeAdapter.Event[1];
        FeatureChangeAdapter.Event[] events2 = new FeatureChangeAdapter.Event[1];
        // The same OnNext event fills all three one-element arrays; each binding gets its own
        // array.
        FeatureChangeAdapter.Event event = FeatureChangeAdapter.Event.OnNext;
        events2[0] = event;
        events1[0] = event;
        firstBinding.subscribe(updater, events2);
        FeatureChangeBinding secondBinding = FeatureLookup.find(str, ((FeatureRegistry.Values.Keys) null).secondary)
                .observe(this);
        ModelBinder binder = new ModelBinder(this, 2);
        events[0] = event;
        secondBinding.subscribe(binder, events1);
        FeatureLookup.find(str, ((FeatureRegistry.Values.Keys) null).tertiary).observe(this)
                .subscribe(new TcuEventDispatcher(this, 1), events);
    }

    @Override
    public final Float getRatio() {
        return this.floatValue;
    }

    @Override
    public final ValueHolderState getValue4() {
        return this;
    }

    @Override
    public final Boolean isActive() {
        return this.boolValue;
    }

    @Override
    public final FeatureSink getSource() {
        return this.feature;
    }

    /**
     * Parent and source are both the feature given to the constructor.
     */
    @Override
    public final TreeNode3 getParent() {
        return this.feature;
    }
}
