/*
 * Packs one of ten screen follow-up actions into a single RxJava Action, chosen by an int code and
 * run against an untyped target. The constructor stores the target and the code. run() casts the
 * target to the type that code expects and calls into it, so a target that does not match its code
 * fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.ChangeNameViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeName;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;

import kotlin.Unit;

public final class ScreenActionRunnable implements io.reactivex.functions.Action {

    /**
     * Codes 0 to 8 pick a case. Any other value, including a negative one, goes to the default
     * case, which expects a ZigbeeDevicePresenter.
     */
    public final int action;
    public final Object target;

    public ScreenActionRunnable(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final Object target = this.target;
        switch (action) {
            // Records success with the analytics tracker first, then emits Unit on refreshSubject
            // so its subscribers are told to refresh.
            case 0: {
                final AccountDetailPresenter accountDetailPresenter = (AccountDetailPresenter)target;
                accountDetailPresenter.analyticsTracker.trackSuccess();
                accountDetailPresenter.refreshSubject.onNext(Unit.INSTANCE);
                return;
            }
            // The flag is cleared before notifyChanged so anything notified already sees the
            // disabled state.
            case 1: {
                final HeatingCircuitFeature heatingCircuitFeature = (HeatingCircuitFeature)target;
                heatingCircuitFeature.enabled = false;
                heatingCircuitFeature.notifyChanged();
                return;
            }
            // Pops the back stack first, where needed, so the heating curve DIY screen opens on
            // top of the reduced stack; the screen is opened with a null argument.
            case 2: {
                final NavigationManager navigationManager = ((HeatingCurveFlow)target).navigationManager;
                navigationManager.popBackStackIfNeeded();
                navigationManager.openHeatingCurveDiy(null);
                return;
            }
            // Holding the view model's lock makes reading getViewState and pushing its copy one
            // step. In Kotlin's copy$default, mask 126 (binary 1111110) marks the second to
            // seventh parameters as defaulted, which keep their current values, so only the first
            // field is replaced, with false. The screen is dismissed after the new state is
            // pushed.
            case 3: {
                final ChangeNameViewModel changeNameViewModel = (ChangeNameViewModel)target;
                synchronized (changeNameViewModel) {
                    changeNameViewModel.stateProcessor.onNext(LeakageSensorChangeName.ViewState.copy$default(changeNameViewModel.getViewState(), false, null, null, null, null, false, false, 126));
                }
                changeNameViewModel.navigator.dismissScreen();
                return;
            }
            // Codes 4, 5, 6 and 8 each make a single call: 4 and 8 navigate back, 5 writes a log
            // line and 6 writes a debug line.
            case 4:
                ((MonthlyPdfReportsPresenter)target).screenRouter.navigateBack();
                return;
            case 5:
                ((RoomControlPresenter)target).logger.log("Successfully deactivated room control");
                return;
            case 6:
                ((RoomManagementPresenter)target).logger.debug("Successfully activated child lock");
                return;
            // Uses the same pop-then-open order as code 2 and opens the savings overview preset to
            // the last-two-weeks range, passing true to LastTwoWeeks.
            case 7: {
                final NavigationManager store = ((FlowProvider)target).store;
                store.popBackStackIfNeeded();
                store.openSavingsOverviewRedesigned(new SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange.LastTwoWeeks(true));
                return;
            }
            case 8:
                ((BatteryCapacityPresenter)target).navigator.navigateBack();
                return;
            // Handles 9 and every other code not listed above.
            default:
                ((ZigbeeDevicePresenter)target).screenCloser.closeScreen();
                return;
        }
    }
}
