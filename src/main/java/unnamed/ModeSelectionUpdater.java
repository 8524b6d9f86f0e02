package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.List;

/**
 * Receives the mode feature's OnNext events for a ModeSelectableFeature: takes over the device's
 * current mode and offers the device's modes except those in excludedModes, then notifies the
 * feature's listeners.
 */
public final class ModeSelectionUpdater implements FeatureInitializer<ScheduledItem> {
    public final ModeSelectableFeature feature;
    public final List<OperatingMode> excludedModes;

    public ModeSelectionUpdater(ModeSelectableFeature feature, List<OperatingMode> excludedModes) {
        this.feature = feature;
        this.excludedModes = excludedModes;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        OperatingModeSource2 source = (OperatingModeSource2) item;
        this.feature.currentMode = source.getValue();
        this.feature.availableModes.clear();
        for (OperatingMode mode : source.getOperatingModes()) {
            if (!this.excludedModes.contains(mode)) {
                this.feature.availableModes.add(mode);
            }
        }
        this.feature.dispatch();
    }
}
