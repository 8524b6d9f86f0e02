/*
 * Feature task tied to a VentilationFeature holder; it reports that holder as its parent and
 * itself as its value.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;

public final class FeatureHandler extends InstallationFeatureTask implements VentilationSettings {

    public Integer minValue;

    public Integer maxValue;

    public Integer defaultValue;

    public final VentilationFeature holder;

    public FeatureHandler(VentilationFeature holder) throws FeatureException {
        super(holder);
        this.holder = holder;

        // Subscribes this handler to the model's feature for FeatureRegistry.t.D and sends its
        // OnNext events to a FeatureUpdateDispatcher built with this handler. minValue, maxValue
        // and defaultValue start null, and nothing here sets them.
        model.getFeatureForGatewayStatus(FeatureRegistry.t.D)
                .subscribe(this)
                .dispatch(new FeatureUpdateDispatcher(this, 12),
                FeatureChangeAdapter.Event.OnNext
            );
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return holder;
    }

}
