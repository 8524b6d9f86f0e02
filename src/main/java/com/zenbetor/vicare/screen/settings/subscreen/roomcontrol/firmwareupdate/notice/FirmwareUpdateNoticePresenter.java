/*
 * Drives the firmware update notice screen with one immutable screen state: notice, accepted flag,
 * progress flag, confirmation-dialog flag and error-dialog flag. Each change copies the current
 * state with one field replaced and pushes it through stateProcessor while holding the presenter's
 * lock. onStart reads the installation id and either clears progress or hands the work to
 * DeferredBranchAction. Starting an update takes two calls in order: onStartUpdateClicked only
 * raises the confirmation dialog, and onStartUpdateConfirmed closes it and passes the installation
 * id and gateway serial to TaskRunner3 when both exist. If either is missing, it shows the error
 * dialog instead.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.AttachedInstallationViewModel;
import unnamed.BackCallback;
import unnamed.DeferredBranchAction;
import unnamed.FirmwareUpdateApi;
import unnamed.GatewayFeatureSet;
import unnamed.InstallationGatewayModel;
import unnamed.InstallationRepository;
import unnamed.LegalDocumentRepository;
import unnamed.NavigationManager;
import unnamed.StringFormatUtilsKt;
import unnamed.TaskRunner3;

// Presenter for the firmware update notice screen: holds the consent toggle and triggers the update.
public final class FirmwareUpdateNoticePresenter extends AttachedInstallationViewModel<SrcFirmwareUpdateInfo.ScreenState> implements SrcFirmwareUpdateInfo.Listener {
    public final Session session;
    /**
     * Supplies the installation id read by both onStart and onStartUpdateConfirmed; a null id
     * stops either path before any background work is registered.
     */
    public final InstallationRepository installationStore;
    public final LegalDocumentRepository gatewayStore;
    public final FirmwareUpdateApi consentStore;
    public final NavigationManager navigationManager;
    public final BackCallback navigator;

    public FirmwareUpdateNoticePresenter(InstallationModelManager installationModelManager, Session session, InstallationRepository installationStore, LegalDocumentRepository gatewayStore, FirmwareUpdateApi consentStore, NavigationManager navigationManager, BackCallback navigator, ConnectionManager connectionManager) {
        // Starts from the notice screen's default state with a no-op initial intent.
        super(SrcFirmwareUpdateInfo.Defaults.getDefaultState(), com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.session = session;
        this.installationStore = installationStore;
        this.gatewayStore = gatewayStore;
        this.consentStore = consentStore;
        this.navigationManager = navigationManager;
        this.navigator = navigator;
    }

    // Fetches the firmware update notice for the active installation.
    @Override
    public final void onStart() {
        super.onStart();
        final String installationId = this.installationStore.getInstallationId();
        // Without an installation only the progress flag, the third copy argument, is set to
        // false, so a loading indicator ends but no error dialog appears.
        if (installationId == null) {
            log.warning("No active installation, cannot fetch the firmware update notice");
            // The lock spans the repeated getViewState reads and the push. Every state update in
            // this presenter takes the same lock, so none can land between them and be
            // overwritten.
            synchronized (this) {
                stateProcessor.onNext(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).copy(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getNotice(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).isNoticeAccepted(), false, ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowConfirmationDialog(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowErrorDialog()));
            }
            return;
        }
        // The fetch is registered as an on-stop disposable, so it ends with the screen's stop and
        // is started again by the next onStart.
        addOnStopDisposable(new DeferredBranchAction(4, this, installationId));
    }

    @Override
    public final void onDismissError() {
        synchronized (this) {
            // Only the error flag, the fifth copy argument, is cleared; the rest of the state is
            // carried over.
            stateProcessor.onNext(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).copy(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getNotice(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).isNoticeAccepted(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowProgress(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowConfirmationDialog(), false));
        }
    }

    @Override
    public final void onStartUpdateClicked() {
        AnalyticsTracker.trackNamed("src_fw_update_info_action", "start_update_btn");
        synchronized (this) {
            // Nothing is started yet: the fourth copy argument raises the confirmation dialog, and
            // the update waits for onStartUpdateConfirmed.
            stateProcessor.onNext(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).copy(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getNotice(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).isNoticeAccepted(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowProgress(), true, ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowErrorDialog()));
        }
    }

    @Override
    public final void onStartUpdateDeclined() {
        AnalyticsTracker.trackNamed("src_fw_update_info_action", "start_update_decline");
        synchronized (this) {
            // Declining just hides the dialog; the notice and the accepted flag stay as they were.
            stateProcessor.onNext(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).copy(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getNotice(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).isNoticeAccepted(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowProgress(), false, ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowErrorDialog()));
        }
    }

    @Override
    public final void onStartUpdateConfirmed() {
        AnalyticsTracker.trackNamed("src_fw_update_info_action", "start_update_confirmation");
        synchronized (this) {
            // The dialog is hidden first, so it closes even when the checks below abort.
            stateProcessor.onNext(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).copy(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getNotice(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).isNoticeAccepted(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowProgress(), false, ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowErrorDialog()));
        }
        final String installationId = this.installationStore.getInstallationId();
        GatewayModel model = this.installationModelManager.getGatewayModel();
        GatewayFeatureSet gatewayInfo;
        // The serial is null when there is no gateway model or the model carries no gateway info;
        // the cast requires the model to be an InstallationGatewayModel.
        final String serial = (model == null || (gatewayInfo = ((InstallationGatewayModel) model).gatewayInfo) == null) ? null : gatewayInfo.gatewayKey;
        if (installationId == null || serial == null) {
            log.warning("Missing installation id or gateway serial, cannot start the firmware update");
            synchronized (this) {
                // Fifth argument true shows the error dialog, so the user sees the failure instead
                // of a closed dialog with nothing happening.
                stateProcessor.onNext(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).copy(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getNotice(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).isNoticeAccepted(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowProgress(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowConfirmationDialog(), true));
            }
            return;
        }
        // Tied to the screen's stop in the same way as the work registered in onStart.
        addOnStopDisposable(new TaskRunner3(this, installationId, serial, 4));
    }

    @Override
    public final void setNoticeAccepted(boolean accepted) {
        // The event label embeds the new value, e.g. accepted true gives toggle_consent_true.
        AnalyticsTracker.trackNamed("src_fw_update_info_action", StringFormatUtilsKt.formatSafely("toggle_consent_%s", String.valueOf(accepted)));
        synchronized (this) {
            // Only the accepted flag is replaced; this method records the toggle in state and
            // sends it nowhere else.
            stateProcessor.onNext(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).copy(((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getNotice(), accepted, ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowProgress(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowConfirmationDialog(), ((SrcFirmwareUpdateInfo.ScreenState) getViewState()).getShowErrorDialog()));
        }
    }

    @Override
    public final void onOpenNotice() {
        // Forward navigation goes through navigationManager, while going back uses the separate
        // navigator.
        this.navigationManager.openSrcFirmwareUpdateInfo();
    }

    // Back from the toolbar or the hardware key leaves the screen.
    @Override
    public final void onBackClicked() {
        this.navigator.navigateBack();
    }
}
