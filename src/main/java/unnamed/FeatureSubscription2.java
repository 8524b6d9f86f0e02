/*
 * Serves as a child node under a water softener feature. At construction it looks up the leakage
 * feature of the water leak detection sensors and passes that feature's address to notifyTargets.
 * It then subscribes itself to the feature and dispatches OnNext events through a FeatureUpdater2.
 * Its two query methods test the features list with predicates, getValue4 returns the node itself
 * and getParent returns the water softener feature.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;

import java.util.ArrayList;
import java.util.HashSet;

public final class FeatureSubscription2 extends InstallationFeatureTask<ChildNode> implements ChildNode {
    /**
     * Raw list scanned by both has-methods; with an empty list both return false.
     */
    public final ArrayList features = new ArrayList<>();
    public final HashSet<ObservableFeature> observedFeatures = new HashSet<>();
    public final WaterSoftenerFeature parent;

    public FeatureSubscription2(WaterSoftenerFeature waterSoftenerFeature) throws FeatureException {
        super(waterSoftenerFeature);
        this.parent = waterSoftenerFeature;
        // notifyTargets gets the address before the subscription is set up. A failed lookup
        // surfaces as the FeatureException the constructor declares.
        notifyTargets(this.model.getFeatureForDeviceSettings(FeatureRegistry.WaterFeatures.waterLeakDetectionSensorsLeakage).address);
        this.model.getFeatureForDeviceSettings(FeatureRegistry.WaterFeatures.waterLeakDetectionSensorsLeakage).subscribe(this).dispatch(new FeatureUpdater2(this, 8), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final ChildNode getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parent;
    }

    public final Boolean hasEnabledFeature() {
        // True if any feature matches EnabledFeaturePredicate; the result is boxed into a Boolean.
        return features.stream().anyMatch(new EnabledFeaturePredicate());
    }

    public final Boolean hasPendingFeature() {
        // True if any feature matches a FeatureStatePredicate built with 0.
        return features.stream().anyMatch(new FeatureStatePredicate(0));
    }
}
