/*
 * Validator that keeps the owner FeatureSink's configured flag equal to whether the source
 * device's current operating mode is missing from FeatureSink.SUPPORTED_MODES. It notifies the
 * owner only when that flag actually changes.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.Collection;

public final class OperatingModeObserver implements ModelValidator {
    public final FeatureSink owner;
    public final ClimateZoneDevice operatingModeSource;

    public OperatingModeObserver(FeatureSink owner, ClimateZoneDevice climateZoneDevice) {
        this.owner = owner;
        this.operatingModeSource = climateZoneDevice;
    }

    @Override
    public final void validate(TreeNode3 treeNode, TreeNode3 treeNode1) {
        ClimateZoneDevice modeSupplier = (ClimateZoneDevice) treeNode;

        // The mode comes from this.operatingModeSource, not from the nodes passed to validate.
        ModeSelectableFeature levelSetting = this.operatingModeSource.getLevelSetting();

        // The level setting must be a ModeSelectableFeature, or this cast throws ClassCastException.
        ModeSelectableFeature modeSelectableFeature = (ModeSelectableFeature) levelSetting;
        OperatingMode currentMode = modeSelectableFeature.currentMode;

        Collection<?> supportedModes = FeatureSink.SUPPORTED_MODES;
        // E.g. a mode missing from SUPPORTED_MODES gives true, so configured becomes true.
        boolean modeNotSupported = !supportedModes.contains(currentMode);

        FeatureSink ownerFeature = this.owner;
        boolean isConfigured = ownerFeature.configured;

        // Skips notifyChanged when the flag already matches, so validating again with the same
        // mode sends no change notification.
        if (isConfigured != modeNotSupported) {
            ownerFeature.configured = modeNotSupported;
            ownerFeature.notifyChanged();
        }
    }
}
