/*
 * A single Rx Action class that runs one of nine completion steps on its target, chosen by
 * classId. The steps update view state, navigate, log, close the log file, or disconnect a
 * service. Cases 0 and 7 and the default case each hold the view model's lock while they read the
 * current state and push a copied state into its stateProcessor.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.analysis.comparison.wizard.sets.ComparisonWizardSetsPickerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersViewModel;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public final class TaskRunnable15 implements io.reactivex.functions.Action {
    /**
     * Chooses the case in run. The target must have the type that case casts to, or run throws
     * ClassCastException.
     */
    public final int classId;
    public final Object target;

    public TaskRunnable15(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                AccountEditEmailViewModel accountEditEmailViewModel = (AccountEditEmailViewModel) obj;
                synchronized (accountEditEmailViewModel) {
                    // In Kotlin's copy$default the final int is a mask, and a set bit keeps that
                    // field's current value, so only fields with clear bits take the argument
                    // passed here.
                    accountEditEmailViewModel.stateProcessor.onNext(AccountEditEmail.ViewState.copy$default(accountEditEmailViewModel.getViewState(), null, false, null, null, false, false, false, false, 447));
                }
                // Navigation happens after the lock is released.
                NavigationManager.openAppActivityScreen(accountEditEmailViewModel.navigator);
                return;
            case 1:
                ComparisonWizardSetsPickerPresenter comparisonWizardSetsPickerPresenter = (ComparisonWizardSetsPickerPresenter) obj;
                CurrentActivityProvider currentActivityProvider = comparisonWizardSetsPickerPresenter.navigator.activityProvider;
                // Pops back to the entry named ExpandedTile without popping that entry itself,
                // since flag 0 is not inclusive, and only when the current activity is
                // MainActivity. Otherwise the failure is logged and nothing is popped.
                if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
                    Activity currentActivity = currentActivityProvider.getCurrentActivity();
                    // The activity is read a second time, and this throws if it has become null
                    // since the instanceof check.
                    currentActivity.getClass();
                    ((MainActivity) currentActivity).getSupportFragmentManager().popBackStack("ExpandedTile", 0);
                    return;
                }
                NavigationManager.logNavigationFailure();
                return;
            case 2:
                ((HygieneProgramPresenter) obj).logger.log("Successfully enabled hygiene program");
                return;
            case 3:
                ((ScreenPresenterBase) obj).completionAction.execute();
                return;
            case 4:
                FileLogUtils fileLogUtils = (FileLogUtils) obj;
                fileLogUtils.active = false;
                LogFileHelper.close(fileLogUtils.getLogFile());
                return;
            case 5:
                FilterChangeViewModel filterChangeViewModel = (FilterChangeViewModel) obj;
                filterChangeViewModel.popupNotifier.show(new PopupNotification.Toast(R.string.filter_runtime_succesfully_reset_toast));
                filterChangeViewModel.navigator.navigateBack();
                return;
            case 6:
                ((NetworkUpdatePresenter) obj).updateService.disconnect();
                return;
            case 7:
                StateViewModel stateViewModel = (SelectDeviceViewModel) obj;
                synchronized (stateViewModel) {
                    // Mask 3 sets bits 0 and 1, so the first two fields keep their current values
                    // and only the third becomes false.
                    stateViewModel.stateProcessor.onNext(SelectDevice.ViewState.copy$default((SelectDevice.ViewState) stateViewModel.getViewState(), null, null, false, 3));
                }
                return;
            default:
                // Any classId above 7 lands here and treats the target as a UsersViewModel.
                StateViewModel stateViewModel2 = (UsersViewModel) obj;
                synchronized (stateViewModel2) {
                    // Mask 30 sets bits 1 to 4, so only the first field takes the passed false and
                    // the others keep their current values.
                    stateViewModel2.stateProcessor.onNext(Users.ViewState.copy$default((Users.ViewState) stateViewModel2.getViewState(), false, null, null, false, null, 30));
                }
                return;
        }
    }
}
