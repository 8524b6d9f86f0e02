/*
 * Rx Action that runs one of several fixed callbacks, chosen by the integer id, against a target
 * object. The target is cast to the type that id expects, so a mismatched pair fails with
 * ClassCastException only when run is called. Any id outside 0–10 falls into the default branch.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarning;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarningPresenter;
import com.zenbetor.vicare.service.geofencing.worker.GeofencingSettingsNotificationsWorker;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingMonetizationSubscriptionApi;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import kotlin.Unit;

public final class SwitchRunnable2 implements io.reactivex.functions.Action {
    public final int id;
    public final Object target;

    public SwitchRunnable2(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0: {
                AccountDetailPresenter presenter = (AccountDetailPresenter) obj;
                // Progress is hidden before the close event is emitted.
                presenter.view.hideProgress();
                presenter.closeEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 1:
                ((AddRoomPresenter) obj).saveRoomName();
                return;
            case 2: {
                CachingMonetizationSubscriptionApi api = (CachingMonetizationSubscriptionApi) obj;
                api.clearCaches();
                return;
            }
            case 3:
                ((DoIpWifiSetupPresenter) obj).connectWifi();
                return;
            case 4:
                ((WeakSubscription) obj).dispose();
                return;
            case 5: {
                StateViewModel model = (FuelLevelWarningPresenter) obj;
                // Locking the model keeps the four getViewState reads and the emission in one
                // critical section. The new state copies current, values and showError and sets
                // the first flag to false.
                synchronized (model) {
                    model.stateProcessor.onNext(((FuelLevelWarning.ViewState) model.getViewState()).copy(false, ((FuelLevelWarning.ViewState) model.getViewState()).getCurrent(), ((FuelLevelWarning.ViewState) model.getViewState()).getValues(), ((FuelLevelWarning.ViewState) model.getViewState()).getShowError()));
                }
                return;
            }
            case 6:
                ((MapLocationListener) obj).requestLocation();
                return;
            case 7:
                ((StatusController) obj).estimate();
                return;
            case 8: {
                PausableLifecycle.Subscription subscription = (PausableLifecycle.Subscription) obj;
                // Reading the companion makes sure the worker class is loaded.
                GeofencingWorkerCompanion companion = GeofencingSettingsNotificationsWorker.Companion;
                // Only the subscription is cancelled here; the companion read has no other effect
                // on it.
                subscription.cancel();
                return;
            }
            case 9:
                ((RemoteControlAssignmentManagerImpl) obj).pendingOperations.clear();
                return;
            case 10:
                ((SoftwareUpdateNoticePresenter) obj).view.close();
                return;
            // Also catches ids above 10 and negative ids, not only 11.
            default: {
                WaterShutoffValveSmartNoteItem item = (WaterShutoffValveSmartNoteItem) obj;
                BackendSmartNote smartNote = item.smartNote;
                // The backend note is marked Dismissed and tracked only when one is attached.
                if (smartNote != null) {
                    item.smartNoteRepository.update(smartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed));
                    item.tracker.trackDismissed(SmartNoteType.WaterShutoffValveHoliday, smartNote.getId());
                }
                // The local dismissed flag and visibility are set even when smartNote is null.
                item.settings.setHolidayNoteDismissed(true);
                item.visible = false;
                return;
            }
        }
    }
}
