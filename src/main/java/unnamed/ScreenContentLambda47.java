/*
 * Re-runs one of five Compose screen-content functions with the state, action object and changed
 * flags captured when the instance was built, so a composer can call the same screen again later.
 * The constructor stores all four values, and each call to invoke only reads them. The variant
 * picks the screen function and also the types that state and actions are cast to. The composer
 * comes from the first invoke argument, while the flags handed on are built from the stored
 * changed value.
 */
package unnamed;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDayScreenKt;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation.VitotrolSoftwareUpdatePreparation;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation.VitotrolSoftwareUpdatePreparationScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteControllerScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorList;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtection;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves five Compose screens. variant decides which screen function runs and
 * which types state and actions are cast to.
 */
public final class ScreenContentLambda47 implements Function2 {
    /**
     * Fixed at construction, so every invoke on one instance renders the same screen.
     */
    public final int variant;
    /**
     * Held as the common ViewState supertype, and each branch downcasts it to the chosen screen's
     * own ViewState.
     */
    public final ViewState state;
    /**
     * The action or callback object handed to the screen, cast per branch to the interface that
     * screen takes.
     */
    public final BaseScreenView2 actions;
    /**
     * Flags recorded when the lambda was created; invoke passes them on with bit 0 set, so for
     * example 6 becomes 7 before updateChangedFlags and 7 stays 7.
     */
    public final int changed;

    /**
     * state and actions must match the types the chosen variant expects, or invoke throws
     * ClassCastException.
     */
    public ScreenContentLambda47(ViewState state, BaseScreenView2 actions, int changed, int variant) {
        // Plain field stores in parameter order, with no checks; a mismatch between variant and
        // the argument types only shows up later, when invoke runs.
        this.variant = variant;
        this.state = state;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The composer argument is cast to androidx.compose.runtime.Composer and passed straight
        // through, and every branch returns Unit.INSTANCE after its screen call.
        switch (this.variant) {
            case 0: {
                // Both casts come before the screen call, so a wrong state or actions type fails
                // before anything is composed.
                final AirConditioningTimeProgramDay.ViewState viewState =
                        (AirConditioningTimeProgramDay.ViewState) this.state;
                final AirConditioningDayScreen screenActions = (AirConditioningDayScreen) this.actions;
                // ORing in bit 0 before updateChangedFlags marks the call as a forced
                // recomposition of this screen. The same pattern repeats in every branch.
                AirConditioningTimeProgramDayScreenKt.Screen(viewState, screenActions,
                        (androidx.compose.runtime.Composer) composer, AppUtils2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Leakage sensor list: the callbacks object drives the list content.
            case 1: {
                final LeakageSensorList.ViewState viewState = (LeakageSensorList.ViewState) this.state;
                final LeakageSensorList.ScreenCallbacks callbacks = (LeakageSensorList.ScreenCallbacks) this.actions;
                LeakageSensorListScreenKt.LeakageSensorListContent(viewState, callbacks,
                        (androidx.compose.runtime.Composer) composer, AppUtils2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Overload protection: actions are cast to OverloadProtectionActions.
            case 2: {
                final OverloadProtection.ViewState viewState = (OverloadProtection.ViewState) this.state;
                final OverloadProtectionActions overloadProtectionActions = (OverloadProtectionActions) this.actions;
                OverloadProtectionScreenKt.OverloadProtectionScreenContent(viewState, overloadProtectionActions,
                        (androidx.compose.runtime.Composer) composer, AppUtils2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Remote controller assignment: actions are cast to the screen's ViewActions
            // interface.
            case 3: {
                final VentilationAssignRemoteController.ViewState viewState =
                        (VentilationAssignRemoteController.ViewState) this.state;
                final VentilationAssignRemoteController.ViewActions callback =
                        (VentilationAssignRemoteController.ViewActions) this.actions;
                VentilationAssignRemoteControllerScreenKt.ScreenContent(viewState, callback,
                        (androidx.compose.runtime.Composer) composer, AppUtils2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Every variant outside 0–3, negatives included, renders the Vitotrol preparation
            // screen, so a bad variant is not rejected.
            default: {
                // The actions object must be a ConfirmDismissListener here, since the preparation
                // screen takes that listener.
                final VitotrolSoftwareUpdatePreparation.ViewState viewState =
                        (VitotrolSoftwareUpdatePreparation.ViewState) this.state;
                final ConfirmDismissListener listener = (ConfirmDismissListener) this.actions;
                VitotrolSoftwareUpdatePreparationScreenKt.PreparationScreenContent(viewState, listener,
                        (androidx.compose.runtime.Composer) composer, AppUtils2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
