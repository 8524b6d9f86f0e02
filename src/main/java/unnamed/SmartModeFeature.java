/*
 * A mode-selectable feature that also reports smart-mode availability. The constructor only passes
 * through to ModeSelectableFeature and can throw its FeatureException. The availability is a
 * public mutable field, and the getter returns it as is.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.vehiclechargingstation.SmartModeAvailability;

import java.util.List;

public final class SmartModeFeature extends ModeSelectableFeature implements SmartModeAvailabilityProvider {
    /**
     * Null until some caller assigns it; getSmartModeAvailability returns null until then.
     */
    public SmartModeAvailability availability;

    public SmartModeFeature(InstallationFeatureTask installationFeatureEntity, ObservableFeature observableFeature, List serviceModes) throws FeatureException {
        super(installationFeatureEntity, observableFeature, serviceModes);
    }

    @Override
    public final SmartModeAvailability getSmartModeAvailability() {
        return this.availability;
    }
}
