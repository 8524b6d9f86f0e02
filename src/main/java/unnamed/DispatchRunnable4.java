/*
 * One Rx Action type that stands in for many small completion callbacks. The constructor stores a
 * target object and a kind number. run then casts the target to the type that kind expects and
 * does one step on it. Kinds 0 through 14 each expect a specific receiver, such as a cache API, a
 * presenter, a view model or a plain Function0. Any other kind falls to the default branch, which
 * resets navigation. Kind and target must match, because a mismatched pair fails with
 * ClassCastException when run is called.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.invitationdetails.InvitationDetailsPresenter;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingMonetizationSubscriptionApi;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.FirmwareUpdateInProgressExtendedSmartNoteAdapter;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable4 implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second. The target's class must match the branch that
     * the kind selects.
     */
    public DispatchRunnable4(Object ladder, int flag) {
        this.kind = flag;
        this.target = ladder;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 empties both package caches held by the API, the per-user one through
                // clearCache and the per-installation one through invalidate.
                CachingMonetizationSubscriptionApi api = (CachingMonetizationSubscriptionApi) obj;
                ((MemoizedFunction) api.availableUserPackagesCache.getValue()).clearCache();
                ((MemoizedBiFunction) api.availableInstallationPackagesCache.getValue()).invalidate();
                return;
            case 1:
                ((DoIpWifiSetupPresenter) obj).showNetworkSelection();
                return;
            case 2:
                ((NetworkCommissioningScreenPresenter2) obj).networkPresenter.proceed();
                return;
            case 3:
                ((EcoGazSignalsPresenter) obj).view.setLoading(false);
                return;
            case 4:
                ((EditHeatingZoneNamePresenter) obj).router.goBack();
                return;
            case 5:
                ((ValueEmitter) obj).onNext(RoomModel.ActorAssignment.Scheduled);
                return;
            case 6:
                ((FirmwareUpdateInProgressExtendedSmartNoteAdapter) obj).secondarySmartNoteSink.emit(SmartNoteType.FirmwareUpdateExtendedError);
                return;
            case 7:
                // getClass here works as a null check, so a null target throws before refresh is
                // called.
                StatusController controller = (StatusController) obj;
                controller.getClass();
                controller.refresh();
                return;
            case 8:
                // Kind 8 hands every mobile fence from the store to the location service in one
                // saveAll call.
                GeofencingManagerImpl geofencingManagerImpl = (GeofencingManagerImpl) obj;
                geofencingManagerImpl.locationService.saveAll((Collection) geofencingManagerImpl.geofencingStore.getMobileFences());
                return;
            // Kind 9 just runs a stored Kotlin lambda, so any code can be passed through this
            // action.
            case 9:
                ((Function0) obj).invoke();
                return;
            case 10:
                ((InvitationDetailsPresenter) obj).navigator.goBack();
                return;
            case 11:
                // Kind 11 logs the unsubscribe first, then calls unsubscribe on the push service.
                PushNotificationManagerImpl pushNotificationManagerImpl = (PushNotificationManagerImpl) obj;
                PushNotificationManagerImpl.LOG.info("App was unsubscribed from system of push notification");
                pushNotificationManagerImpl.pushService.unsubscribe();
                return;
            case 12:
                // Kind 12 first stores the presenter's note with Dismissed status through the
                // error handler. It then asks the rollout mapper to dismiss the same note id under
                // the system-update-available type.
                SoftwareUpdateNoticePresenter presenter = (SoftwareUpdateNoticePresenter) obj;
                ActionHandler2 actionHandler2 = presenter.errorHandler;
                BackendSmartNote backendSmartNote = presenter.smartNote;
                actionHandler2.update(backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed));
                presenter.rolloutMapper.dismiss(SmartNoteType.XotaSystemUpdateAvailable, backendSmartNote.getId());
                return;
            case 13:
                SoftwareUpdateNoticeViewModel softwareUpdateNoticeViewModel = (SoftwareUpdateNoticeViewModel) obj;
                // The state update runs under the view model's monitor, so it cannot interleave
                // with other blocks synchronized on that object. The toast and close run after the
                // lock is released.
                synchronized (softwareUpdateNoticeViewModel) {
                    softwareUpdateNoticeViewModel.stateProcessor.onNext(SoftwareUpdateNotice.ViewState.copy(softwareUpdateNoticeViewModel.getViewState(), null, null, false, null, 111));
                }
                softwareUpdateNoticeViewModel.navigator.showToast(R.string.screen_softwareupdate_notice_confirm_toast);
                softwareUpdateNoticeViewModel.navigator.close();
                return;
            case 14:
                ((UnregisterSelectionPresenter) obj).logger.info("Successfully removed installation");
                return;
            // Any kind not listed, including negative values and 15 and above, lands here.
            // Navigation is reset before the discovery channel item is opened.
            default:
                NavigationManager navigationManager = ((FlowAdapter) obj).source;
                navigationManager.reset();
                navigationManager.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel);
                return;
        }
    }
}
