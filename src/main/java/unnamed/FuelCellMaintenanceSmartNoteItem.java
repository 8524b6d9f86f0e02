package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

/**
 * The fuel cell maintenance smart note item, built by ServiceFactory18 kind 0; DependencyProvider3
 * kind 10 and SwitchingProvider12 kind 5 pass it through (SmartNoteComponent.noteSourceCard), and
 * ViewClickHandler2 kind 8 opens its maintenance screen for its backend smart note. The rest of its
 * work is not in this tree.
 */
public final class FuelCellMaintenanceSmartNoteItem {
    public final NavigationManager navigator;
    public final SupportRequestSource supportRequestSource;
    public final SmartNoteStore smartNoteStore;
    public final DeviceLabelProvider deviceLabelProvider;
    public final Resources resources;
    public final InstallationModelManager installationModelManager;
    public BackendSmartNote backendSmartNote;

    public FuelCellMaintenanceSmartNoteItem(NavigationManager navigator, SupportRequestSource supportRequestSource, SmartNoteStore smartNoteStore, DeviceLabelProvider deviceLabelProvider, Resources resources, InstallationModelManager installationModelManager) {
        this.navigator = navigator;
        this.supportRequestSource = supportRequestSource;
        this.smartNoteStore = smartNoteStore;
        this.deviceLabelProvider = deviceLabelProvider;
        this.resources = resources;
        this.installationModelManager = installationModelManager;
    }
}
