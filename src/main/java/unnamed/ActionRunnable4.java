/*
 * Runs one of twelve small follow-up actions as an RxJava completion callback, picked by kind and
 * applied to a target whose type depends on that kind. Most kinds take a screen's current view
 * state, copy it with a few fields changed and push the copy into that screen's state processor.
 * Other kinds refresh a presenter, reset a sync flag, clear stored push settings or write a log
 * line. Kinds 0 to 10 each return from their own case, so any other kind falls through to the
 * firmware update notice handling after the switch. Each kind must be paired with a target of the
 * matching type, or the cast throws ClassCastException.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepViewState;
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateNoticePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfo;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationViewModel;
import com.zenbetor.vicare.service.cta.CtaManager;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;

import io.reactivex.processors.BehaviorProcessor;

public final class ActionRunnable4 implements io.reactivex.functions.Action {

    /**
     * Selects the branch in run(); it is fixed at construction and paired with the type of target.
     */
    public final int kind;
    /**
     * Receiver of the action, cast in run() to the type that kind requires.
     */
    public final Object target;

    public ActionRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AbstractScreenPresenter)target).refresh();
                return;
            case 1:
                AccountDetailPresenter presenter = (AccountDetailPresenter)target;
                AccountAddressView2 view = (AccountAddressView2)presenter.view;
                view.hideLoading();
                view.setAddressActions(true, false);
                return;
            case 2:
                RemoteControlAssignmentPresenter presenter2 = (RemoteControlAssignmentPresenter)target;
                // The presenter's lock is held while reading the current state and emitting its
                // copy, so other code locking the same presenter cannot change the state between
                // the read and the emit.
                synchronized(presenter2) {
                    BehaviorProcessor stateProcessor = presenter2.stateProcessor;
                    AssignVentilationUnit.ViewState state = (AssignVentilationUnit.ViewState)presenter2.getViewState();
                    ShowSummaryArgs args = new ShowSummaryArgs();
                    // Every field is copied unchanged except the last argument, which is set to
                    // the showSummary id so the view navigates to the summary.
                    stateProcessor.onNext(state.copy(state.isLoading(), state.getVentilationUnit(), state.getUnitAssigned(), state.getConfirmationDialog(), state.getShowAssignLater(), state.getShowError(), R.id.showSummary));
                }
                return;
            case 3:
                ((BaseInstallationPresenter)target).refresh();
                return;
            case 4:
                ((CtaManagerImpl)target).needsSync.set(false);
                return;
            case 5:
                FilterChangeFirstStepViewModel firstStepViewModel = (FilterChangeFirstStepViewModel)target;
                synchronized(firstStepViewModel) {
                    FilterChangeFirstStepViewState state = (FilterChangeFirstStepViewState)firstStepViewModel.getViewState();
                    BehaviorProcessor stateProcessor = firstStepViewModel.stateProcessor;
                    // The copy is built from the current state with two flags set to false and a
                    // null argument; the trailing int is passed to copy as it stands.
                    stateProcessor.onNext(FilterChangeFirstStepViewState.copy(state, false, false, null, 0xD));
                }
                return;
            case 6:
                FilterChangeViewModel thirdStepViewModel = (FilterChangeViewModel)target;
                synchronized(thirdStepViewModel) {
                    FilterChangeThirdStepViewState state = (FilterChangeThirdStepViewState)thirdStepViewModel.getViewState();
                    BehaviorProcessor stateProcessor = thirdStepViewModel.stateProcessor;
                    stateProcessor.onNext(FilterChangeThirdStepViewState.copy(state, false, false, false, null, false, 0x3D));
                }
                return;
            case 7:
                UpdateStateHolder holder = (UpdateStateHolder)target;
                // Resets the holder to the idle state by emitting the shared IdleState instance to
                // its subject.
                holder.resultSubject.onNext(UpdateStateHolder.UpdateState.IdleState.INSTANCE);
                return;
            case 8:
                PushNotificationManagerImpl mgr = (PushNotificationManagerImpl)target;
                PushNotificationManagerImpl.SubscriptionSettings settings = mgr.settings;
                PropertyRetryEvent2 retry = settings.getPreferences();
                SharedPrefsConfiguration prefs = (SharedPrefsConfiguration)retry;
                // The stored token is overwritten first and the cleared flag is written second,
                // each through a fresh getPreferences() lookup.
                prefs.putString("KEY_TOKEN","");
                retry = settings.getPreferences();
                prefs = (SharedPrefsConfiguration)retry;
                prefs.putBoolean("KEY_TOKEN_CLEARED", true);
                PushNotificationManagerImpl.LOG.info("FCM token was cleared");
                return;
            case 9:
                ((RoomManagementPresenter)target).logger.info("Successfully activated preheating");
                return;
            case 10:
                SoftwareUpdatesNotificationViewModel notificationsViewModel = (SoftwareUpdatesNotificationViewModel)target;
                synchronized(notificationsViewModel) {
                    SoftwareUpdatesNotificationPreference.ViewState preference = notificationsViewModel.getViewState();
                    BehaviorProcessor processor = notificationsViewModel.stateProcessor;
                    // Only the first flag changes to false; items and dialog type carry over from
                    // the current state.
                    processor.onNext(preference.copy(false, preference.items, preference.dialogType));
                }
                // The toast and close run after the lock is released, once the new state has been
                // emitted.
                notificationsViewModel.navigator.screenActions.showToast(R.string.screen_softwareupdate_setup_completion_toast);
                notificationsViewModel.navigator.close();
                return;
        }
        FirmwareUpdateNoticePresenter firmwareUpdateNoticePresenter = (FirmwareUpdateNoticePresenter)target;
        synchronized(firmwareUpdateNoticePresenter) {
            BehaviorProcessor srcFirmwareUpdateInfo = firmwareUpdateNoticePresenter.stateProcessor;
            SrcFirmwareUpdateInfo.ScreenState screenState = (SrcFirmwareUpdateInfo.ScreenState)firmwareUpdateNoticePresenter.getViewState();
            // Notice, acceptance flag and both dialog flags are copied unchanged; only the third
            // argument is set to false.
            SrcFirmwareUpdateInfo.ScreenState srcFirmwareUpdateInfo2 = screenState.copy(screenState.getNotice(), screenState.isNoticeAccepted(), false, screenState.getShowConfirmationDialog(), screenState.getShowErrorDialog());
            srcFirmwareUpdateInfo.onNext(srcFirmwareUpdateInfo2);
        }
    }
}
