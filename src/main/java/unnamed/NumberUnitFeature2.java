/*
 * Feature task that subscribes to the thermalCockpit gateway feature while it is constructed. It
 * exposes three mutable NumberUnit<Float> fields through the GatewayModelHolder getters and
 * reports the given feature set as its parent. The fields stay null until something assigns them.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public final class NumberUnitFeature2 extends InstallationFeatureTask implements GatewayModelHolder {
    public final GatewayFeatureSet parentFeature;
    public NumberUnit<Float> minimum;
    public NumberUnit<Float> maximum;
    public NumberUnit<Float> step;

    public NumberUnitFeature2(GatewayFeatureSet abstractGatewayValueSubscription) throws FeatureException {
        super(abstractGatewayValueSubscription);
        this.parentFeature = abstractGatewayValueSubscription;
        // The subscription starts inside the constructor, so the ModelBinder receives this
        // instance before construction finishes. Failures surface as FeatureException.
        model.getFeatureForGateway(FeatureRegistry.GatewayFeatures.thermalCockpit).subscribe(this).dispatch(new ModelBinder(this, 4), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final NumberUnit<Float> getThermalOutput() {
        return this.step;
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final NumberUnit<Float> getGasInput() {
        return this.maximum;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parentFeature;
    }

    @Override
    public final NumberUnit<Float> getElectricityInput() {
        return this.minimum;
    }
}
