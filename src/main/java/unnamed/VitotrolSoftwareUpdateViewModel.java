/*
 * View model for a Vitotrol software update flow built on AttachedInstallationViewModel. Once an
 * installation is attached, it looks up the device named in the update data, saves its id,
 * description and product name into firmware state storage and updates the view state, or
 * navigates back if the device is missing. The ToggleView methods flip one flag in the view state
 * under a lock, can mark the update note dismissed, and move between screens through
 * NavigationManager.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteUpdateData;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation.VitotrolSoftwareUpdatePreparationFragment;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedure;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class VitotrolSoftwareUpdateViewModel extends AttachedInstallationViewModel<VitotrolSoftwareUpdateProcedure.ViewState> implements ToggleView {

    public final SmartNoteUpdateData data;
    public final DeviceLabels nameResolver;
    public final SmartNoteStore smartNoteRecorder;
    public final ActionHandler2 smartNoteRepository;
    public final NavigationManager navigationManager;
    public final FirmwareUpdateManager2 preferences;

    public VitotrolSoftwareUpdateViewModel(InstallationModelManager installationModelManager, SmartNoteUpdateData smartNoteUpdateData, DeviceLabels deviceLabels, SmartNoteStore smartNoteStore, ActionHandler2 actionHandler2, NavigationManager navigationManager, FirmwareUpdateManager2 firmwareUpdateManager2, ConnectionManager connectionManager) {
        // Starts from a shared default view state with a no-op intent; the installation and
        // connection managers go to the base class.
        super(TextUtils3.defaultViewState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.data = smartNoteUpdateData;
        this.nameResolver = deviceLabels;
        this.smartNoteRecorder = smartNoteStore;
        this.smartNoteRepository = actionHandler2;
        this.navigationManager = navigationManager;
        this.preferences = firmwareUpdateManager2;
    }

    @Override
    public final void dismiss() {
        synchronized (this) {
            // Locked so that reading the current state and pushing its copy do not interleave with
            // setEnabled; mask 7 keeps the first three fields from the current state and sets only
            // the fourth to true.
            this.mStateProcessor.onNext(VitotrolSoftwareUpdateProcedure.ViewState.copy$default(getViewState(), null, null, null, true, 7));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        // The base class handles the attachment first; the device lookup below uses the gateway
        // passed in.
        super.onInstallationAttached(gatewayModel);
        InstallationDevice2 zigbeeDevice = gatewayModel.getDeviceRegistry().findDevice(this.data.getDeviceId());
        if (zigbeeDevice != null) {
            String deviceId = zigbeeDevice.getId();
            CrashSettingsContinuation crashSettingsContinuation = this.preferences.configurationProvider;
            CrashSettingsContinuation crashSettingsContinuation2 = this.preferences.configurationProvider;
            // Null id, description and product name are stored as empty strings, so each key is
            // always written.
            if (deviceId == null) {
                deviceId = "";
            }
            crashSettingsContinuation.getClass();
            ((SharedPrefsConfiguration) crashSettingsContinuation.firmwareStateStorage()).putString("deviceIdKey", deviceId);
            String description = zigbeeDevice.getDescription();
            String str = description != null ? description : "";
            crashSettingsContinuation2.getClass();
            ((SharedPrefsConfiguration) crashSettingsContinuation2.firmwareStateStorage()).putString("serialKey", str);
            Device device = zigbeeDevice.getDevice();
            device.getClass();
            String productName = this.nameResolver.productName(device);
            if (productName == null) {
                productName = "";
            }
            crashSettingsContinuation2.getClass();
            ((SharedPrefsConfiguration) crashSettingsContinuation2.firmwareStateStorage()).putString("nameKey", productName);
            // The storage writes finish before the view state is updated from the found device.
            updateViewState(new WebSocketHandler$$ExternalSyntheticLambda4(11, this, zigbeeDevice));
            return;
        }
        // Missing device: the error is logged and navigation returns to the update note details,
        // with no storage writes.
        log.error(ErrorReporter.concat("Zigbee device with ID ", this.data.getDeviceId(), " not found in installation model."), new Object[0]);
        this.navigationManager.popToVitotrolSoftwareUpdateNoteDetails();
    }

    @Override
    public final void setEnabled(boolean z) {
        synchronized (this) {
            // Same locked copy as dismiss, but it sets the fourth field to false and runs whatever
            // z is.
            this.mStateProcessor.onNext(VitotrolSoftwareUpdateProcedure.ViewState.copy$default(getViewState(), null, null, null, false, 7));
        }
        // Only when z is true: the note is saved as Dismissed, hidden for this session by its
        // instance id, and navigation returns to the note details.
        if (z) {
            this.smartNoteRepository.save(this.data.getSoftwareUpdateSmartNote().withStatus(BackendSmartNote.SmartNoteStatus.Dismissed));
            this.smartNoteRecorder.dismissInstanceForSession(SmartNoteType.XotaVitotrol300eUpdateAvailable, this.data.getSoftwareUpdateSmartNote().instanceId);
            this.navigationManager.popToVitotrolSoftwareUpdateNoteDetails();
        }
    }

    @Override
    public final void show() {
        // Leaves the screen through dismissScreen; the view state is not touched.
        this.navigationManager.dismissScreen();
    }

    @Override
    public final void hide() {
        NavigationManager navigationManager = this.navigationManager;
        navigationManager.getClass();
        SmartNoteUpdateData data = this.data;
        data.getClass();
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        // The preparation fragment replaces the current one only when the current activity is a
        // MainActivity; otherwise a navigation failure is logged.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = activityProvider.getCurrentActivity();
            currentActivity.getClass();
            ((MainActivity) currentActivity).replaceFragment(VitotrolSoftwareUpdatePreparationFragment.companion.newInstance(data), "VitotrolSoftwareUpdatePreparationFragment");
        } else {
            NavigationManager.logNavigationFailure();
        }
    }
}
