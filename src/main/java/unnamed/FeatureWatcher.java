/*
 * Keeps the name, subtitle and unit of one feature address current by subscribing to three
 * features of the model's gateway and caching their string values. Each subscription stores the
 * new string on OnNext and clears it to null on OnDisabled. It also calls notifyChanged on either
 * event, so observers of this task can re-read the getters. Until the first OnNext arrives, all
 * three fields are null.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;

public final class FeatureWatcher extends InstallationFeatureTask implements FeatureDescriptor
{
    public final InstallationFeatureTask<?> parentFeature;
    public final String featureId;

    public String unit;
    public String name;
    public String subtitle;

    @Override
    public final Object getValue4()
    {
        // Returns the watcher itself as its value, so callers read the cached strings through the
        // descriptor getters.
        return this;
    }

    @Override
    public final String getUnit()
    {
        return this.unit;
    }

    @Override
    public final String getName()
    {
        return this.name;
    }

    @Override
    public final TreeNode3 getParent()
    {
        return this.parentFeature;
    }

    @Override
    public final String getId()
    {
        return this.featureId;
    }

    @Override
    public final String getSubtitle()
    {
        return this.subtitle;
    }

    public FeatureWatcher(InstallationFeatureTask<?> parent, String featureId) throws FeatureException
    {
        // The parent goes to the superclass first; model is an inherited field and is read only
        // after that call.
        super(parent);
        this.parentFeature = parent;

        this.featureId = featureId;

        FeatureObserver feature;
        // Each lookup uses the same gateway and featureId with a different registry key. The value
        // is cast to OptionalStringValue, so a feature of another type throws in the handler.
        feature = this.model.getFeatureAtAddress(this.model.gatewayId,  featureId, FeatureRegistry.INSTANCE.nameKey).subscribe(this);
        feature.dispatch(x -> this.name = ((OptionalStringValue) x).getValue(), FeatureChangeAdapter.Event.OnNext);
        feature.dispatch(x -> this.name = null, FeatureChangeAdapter.Event.OnDisabled);
        feature.dispatch(x -> notifyChanged(), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        feature = this.model.getFeatureAtAddress(this.model.gatewayId, featureId, FeatureRegistry.INSTANCE.subtitleKey).subscribe(this);
        feature.dispatch(x -> this.subtitle = ((OptionalStringValue) x).getValue(), FeatureChangeAdapter.Event.OnNext);
        feature.dispatch(x -> this.subtitle = null, FeatureChangeAdapter.Event.OnDisabled);
        feature.dispatch(x -> notifyChanged(), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        feature = this.model.getFeatureAtAddress(this.model.gatewayId, featureId, FeatureRegistry.INSTANCE.unitKey).subscribe(this);
        feature.dispatch(x -> this.unit = ((OptionalStringValue) x).getValue(), FeatureChangeAdapter.Event.OnNext);
        feature.dispatch(x -> this.unit = null, FeatureChangeAdapter.Event.OnDisabled);
        feature.dispatch(x -> notifyChanged(), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
    }
}
