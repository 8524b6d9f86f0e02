/*
 * Presenter for a ContractorErrorFragment screen whose title is the fixed key
 * "src_device_offline". When its dialog is dismissed, it asks the navigation manager to open the
 * all-devices view.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public final class DeviceOfflinePresenter extends AbstractScreenPresenter<ContractorErrorFragment> implements DialogDismissListener {
    public final NavigationManager deviceManager;
    public final String sourceId;

    public DeviceOfflinePresenter(NavigationManager navigationManager, ContractorErrorFragment contractorErrorFragment) {
        super(contractorErrorFragment);
        this.deviceManager = navigationManager;
        // Set once here and returned as-is by getTitle.
        this.sourceId = "src_device_offline";
    }

    @Override
    public final void onDialogDismissed() {
        this.deviceManager.openAllDevices();
    }

    @Override
    public final String getTitle() {
        return this.sourceId;
    }
}
