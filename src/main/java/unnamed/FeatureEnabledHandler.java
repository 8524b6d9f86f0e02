package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Collections;

/**
 * InstallationFeatureBinder's handler for the enabling of the bypass working mode feature (kind 13,
 * the only kind registered): builds primaryBinding on that feature, as the constructor builds
 * activeBinding on the bypass active mode. FeatureDisabledHandler drops it again and ValueConsumer 13
 * notifies for both events.
 */
public final class FeatureEnabledHandler implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureBinder binder;

    public FeatureEnabledHandler(InstallationFeatureBinder binder, int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        InstallationFeatureBinder binder = this.binder;
        binder.primaryBinding = new ModeSelectableFeature(binder, binder.model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.mode), Collections.EMPTY_LIST);
    }
}
