package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * InstallationFeatureBinder's handler for the enabling of the second level feature (kind 13): builds
 * secondSlot on that feature, as FeatureUpdateDispatcher 10 builds firstSlot for the first level.
 * FeatureDisabledCallback drops it again and StatusUpdater 15 notifies for both events.
 */
public final class FeatureEnabledCallback implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureBinder binder;

    public FeatureEnabledCallback(InstallationFeatureBinder binder, int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        InstallationFeatureBinder binder = this.binder;
        binder.secondSlot = new ObservableFloatFeatureValue(binder, binder.model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.secondLevel));
    }
}
