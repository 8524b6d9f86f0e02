/*
 * Presenter for a device update details screen, built around the update data passed in. When a
 * gateway model arrives it is stored, and the entry for the update's device id is looked up; if
 * one is found, the view gets the formatter's product name and the entry's description formatted
 * as a MAC address. Cancelling asks the navigation manager's current activity to show the update
 * procedure fragment for the same data. The title is the fixed screen id string.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteUpdateData;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedureFragment;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

public final class SmartNoteUpdateDetailsPresenter extends GatewayModelPresenter<SmartNoteUpdateDetailsView> implements FirmwareUpdateDetailsPresenter {
    public final NavigationManager activityHolder;
    public final SmartNoteUpdateData updateData;
    public final DeviceLabels formatter;
    public final String screenId = "vitrotrol300e_update_sn_details";

    /**
     * The base class receives the model manager, connection manager and view; the other three
     * arguments are kept for lookup, labelling and navigation.
     */
    public SmartNoteUpdateDetailsPresenter(SmartNoteUpdateDetailsView view, InstallationModelManager modelManager, ConnectionManager connectionManager, SmartNoteUpdateData updateData, DeviceLabels formatter, NavigationManager activityHolder) {
        super(modelManager, connectionManager, view);
        this.updateData = updateData;
        this.formatter = formatter;
        this.activityHolder = activityHolder;
    }

    @Override
    public final String getTitle() {
        return this.screenId;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // The model is stored before the lookup, so it is kept even when no entry matches and the
        // view is left unchanged.
        this.gatewayModel = gatewayModel;
        InstallationDevice installationDevice = gatewayModel.findHeatingCircuit(this.updateData.getDeviceId());
        if (installationDevice != null) {
            Device device = installationDevice.getDevice();
            // The first text comes from the device object, the second from the entry's description
            // passed through formatMacAddress.
            this.view.setDescriptionText(this.formatter.productName(device), FormatUtils.formatMacAddress(installationDevice.getDescription()));
        }
    }

    @Override
    public final void onCancel() {
        NavigationManager navigation = this.activityHolder;
        SmartNoteUpdateData data = this.updateData;
        CurrentActivityProvider activityProvider = navigation.activityProvider;
        // The update procedure fragment is shown only when the current activity is MainActivity;
        // otherwise the failure is logged (NavigationManager.logNavigationFailure).
        if (activityProvider.getActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getActivity();
            ((MainActivity) activity).showFragment(VitotrolSoftwareUpdateProcedureFragment.Companion.newInstance(data), "VitotrolSoftwareUpdateProcedureFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
