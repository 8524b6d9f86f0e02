/*
 * Replays one of ten composable screen or section calls when invoked with a Composer and an
 * Integer, using two captured arguments and stored flags. caseIndex picks the target and decides
 * how first and second are cast, so the object only works if it was built with arguments of the
 * types its case expects. A mismatch fails with ClassCastException at invoke time, not at
 * construction. Cases differ only in the target they call and in small details of argument order
 * and flag handling, and every case returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgram;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgramScreenKt;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevels;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevelsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreferenceScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
    /**
     * Values 0 to 8 have their own case; any other value reaches the default.
     */
    public final int caseIndex;
    /**
     * Its meaning depends on caseIndex: a view state, a screen state, a composable lambda or a
     * Transition.
     */
    public final Object first;
    /**
     * Second argument for the target: a listener, callbacks, actions, a presenter, a function, or
     * a value passed through as it is.
     */
    public final Object second;
    /**
     * Raw change flags; each case derives the value it passes to the target from these.
     */
    public final int changedFlags;

    /**
     * In the general constructor, caseIndex is the last parameter and the flags sit between the
     * two objects.
     */
    public ScreenContentComposable(Object obj, int i, int i2, Object obj2) {
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    /**
     * Shortcut that fixes caseIndex to 3, the help-center contractor section, with typed
     * arguments.
     */
    public ScreenContentComposable(HelpCenter.ScreenState screenState, HelpCenter.Listener listener, int i) {
        this.caseIndex = 3;
        this.first = screenState;
        this.second = listener;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int interleaveBits;
        switch (this.caseIndex) {
            case 0:
                // Case 0 is the only case that passes the flags first and the view state last,
                // after the composer.
                VolumePriceEditView volumePriceEditView = (VolumePriceEditView) this.first;
                AirConditioningPowerSelection.ViewState viewState = (AirConditioningPowerSelection.ViewState) this.second;
                // Casting obj here means a Composer of the wrong type fails before the Integer is
                // read.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the stored flags pass through
                // updateChangedFlags. Most cases do the same.
                interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AirConditioningPowerSelectionScreenKt.AirConditioningPowerSelectionScreen(interleaveBits, volumePriceEditView, composer, viewState);
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 3, 5, 6, 8 and the default all share one shape: state, handler,
                // composer, then flags with bit 0 set.
                AirConditioningTimeProgram.ViewState viewState2 = (AirConditioningTimeProgram.ViewState) this.first;
                AirConditioningTimeProgram.Listener listener = (AirConditioningTimeProgram.Listener) this.second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                AirConditioningTimeProgramScreenKt.AirConditioningTimeProgramScreen(viewState2, listener, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // Case 2 runs a stored composable lambda with second as its single argument. Cases
                // 2 and 3 call getClass on the Integer where the others call intValue; both throw
                // NullPointerException on null, and neither result is used.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, the raw flags go through updateChangedFlags first, and
                // bit 0 is set on the result.
                interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                composableLambdaImpl.invoke(this.second, composer3, interleaveBits | 1);
                return Unit.INSTANCE;
            case 3:
                // Built through the typed constructor; the two casts match its parameter types.
                HelpCenter.ScreenState screenState = (HelpCenter.ScreenState) this.first;
                HelpCenter.Listener listener2 = (HelpCenter.Listener) this.second;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                HelpCenterScreenKt.ContractorMobileSection(screenState, listener2, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                PackageDetails.ScreenState screenState2 = (PackageDetails.ScreenState) this.first;
                // The Function0 is handed to SubscribeButton unchanged, together with the package
                // screen state.
                Function0 function0 = (Function0) this.second;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PackageDetailsScreenKt.SubscribeButton(screenState2, function0, composer5, interleaveBits);
                return Unit.INSTANCE;
            case 5:
                // Software-update notification preferences: the view state plus its screen
                // actions.
                SoftwareUpdatesNotificationPreference.ViewState viewState3 = (SoftwareUpdatesNotificationPreference.ViewState) this.first;
                SoftwareUpdatesNotificationPreference.ScreenActions screenActions = (SoftwareUpdatesNotificationPreference.ScreenActions) this.second;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                SoftwareUpdatesNotificationPreferenceScreenKt.NotificationPreferenceContent(viewState3, screenActions, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                // Tariffs base-price details: the presenter contract is passed as the handler
                // argument.
                TariffsBasePriceDetails.ViewState viewState4 = (TariffsBasePriceDetails.ViewState) this.first;
                TariffsBasePriceDetails.PresenterContract presenterContract = (TariffsBasePriceDetails.PresenterContract) this.second;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TariffsBasePriceDetailsScreenKt.TariffsBasePriceDetailsScreen(viewState4, presenterContract, composer7, interleaveBits);
                return Unit.INSTANCE;
            case 7:
                // Case 7 calls a on the captured Transition, passing second, the composer and the
                // flags.
                Transition transition = (Transition) this.first;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                transition.a(this.second, composer8, interleaveBits);
                return Unit.INSTANCE;
            case 8:
                // Users screen: the view state and the callbacks are the first two arguments.
                Users.ViewState viewState5 = (Users.ViewState) this.first;
                Users.UsersCallbacks usersCallbacks = (Users.UsersCallbacks) this.second;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                UsersScreenKt.usersScreen(viewState5, usersCallbacks, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // The charge-levels screen; any caseIndex outside 0 to 8 ends up here.
                VCSChargeLevels.ViewState viewState6 = (VCSChargeLevels.ViewState) this.first;
                ChargeLevelsActions chargeLevelsActions = (ChargeLevelsActions) this.second;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                VCSChargeLevelsScreenKt.VCSChargeLevelsScreen(viewState6, chargeLevelsActions, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
