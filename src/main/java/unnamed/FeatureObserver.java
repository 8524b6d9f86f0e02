/*
 * Observes one feature, found by address within the model's gateway, as an installation feature
 * task under a ParentFeature. The constructor looks the feature up with the registry's default
 * mode and subscribes this observer to it. It then routes OnNext events to a ValueConsumer built
 * on this object; getValue4 returns the observer itself.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;

public final class FeatureObserver extends InstallationFeatureTask<Object> {
    public final ParentFeature parent6;
    public String description;
    public String value;
    public String title;
    public String unit;

    public String statusText;

    public FeatureObserver(ParentFeature parent6, String address) throws FeatureException {
        super(parent6);
        this.parent6 = parent6;

        this.model.getFeatureAtAddress(this.model.gatewayId, address,
                        FeatureRegistry.instance.defaultMode)
                .subscribe(this)
                .dispatch(new ValueConsumer(this, 5), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parent6;
    }

    @Override
    public final Object getValue4() {
        return this;
    }
}
