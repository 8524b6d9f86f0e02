/*
 * Defers one of sixteen screen renderings until Compose supplies a Composer. The constructor
 * captures three objects, the caller's changed flags and a selector. invoke casts the Composer,
 * picks a branch by the selector, casts the captured objects to the types that branch expects,
 * calls the matching composable and then returns Unit. The second invoke argument is never read.
 * One class serves every screen, so what receiver, state and callbacks hold depends on the
 * selector.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.wifiextendedinstruction.ScuWifiCommissioningExtendedInstructionFragment;
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettings;
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsRoute;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringComposablesKt;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightness;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightnessFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevel;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteControllerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnection;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionFragment;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetails;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection.TariffBasePriceSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection.TariffBasePriceSelectionFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection.TariffsDiscountSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection.TariffsDiscountSelectionFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod.TariffsEditBillingPeriod;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod.TariffsEditBillingPeriodScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelectorFragment;
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummary;
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummaryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 14 each pick a named screen, and any other value,
     * negative ones included, renders the ventilation remote-controller screen.
     */
    public final int switching_field;
    /**
     * Usually the fragment or route whose Content is called, but it is a Modifier for selector 1,
     * a screen state for 2 and a ChooserBinder for 13.
     */
    public final Object receiver;
    /**
     * Usually the view or screen state, but for selectors 1 and 2 it holds a Function1 and
     * mode-list actions instead.
     */
    public final Object state;
    /**
     * Usually the listener or actions object, but a bought-subscription details value for selector
     * 1 and a Modifier for 2.
     */
    public final Object callbacks;
    /**
     * The caller's changed flags, stored unchanged; each branch ORs in 1 before passing them on,
     * so 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    /**
     * The argument order differs from the field order: the selector comes last here, so call sites
     * must pass it fifth.
     */
    public ComposeScreenLambda3(final Object receiver, final Object state, final Object callbacks, final int changedFlags, final int switching_field) {
        this.switching_field = switching_field;
        this.receiver = receiver;
        this.state = state;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, Object changed) {
        int flags = this.changedFlags;
        int i2 = this.switching_field;
        Object fragment = this.callbacks;
        Object fragment2 = this.state;
        Object fragment3 = this.receiver;
        // The first argument must be a Composer, or this cast throws ClassCastException before any
        // branch runs.
        Composer composer2 = (Composer) composer;

        // Each branch's casts must match the objects captured for that selector; a mismatch throws
        // ClassCastException instead of rendering.
        switch (i2) {
            // Selector 0 is the only route-based branch: the air-conditioning settings route
            // renders its view state with the captured actions.
            case 0 -> ((AirConditioningDetailsSettingsRoute) fragment3).Content(
                    (AirConditioningDetailsSettings.ViewState) fragment2, (AirConditioningSettingsActions) fragment, composer2,
                    AppUtils2.updateChangedFlags(flags | 1));
            // Selector 1 calls a top-level card composable, so no receiver is cast; the Modifier
            // comes first, then the Function1 and the bought-subscription details.
            case 1 -> BoughtSubscriptionDetailsKt.BoughtSubscriptionDetailsCard(
                    (Modifier) fragment3, (Function1) fragment2,
                    (DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails) fragment, composer2,
                    AppUtils2.updateChangedFlags(flags | 1));
            // Selector 2 also calls a top-level function, this time with the state first and the
            // Modifier last.
            case 2 -> ComfortEnsuringComposablesKt.ComfortEnsuringModeListScreen(
                    (ComfortEnsuringModeList.ScreenState) fragment3, (ComfortEnsuringModeList.ModeListActions) fragment2,
                    (Modifier) fragment, composer2, AppUtils2.updateChangedFlags(flags | 1));
            // Selector 3 uses renderScreen, whose parameters run flags, callbacks, Composer,
            // state, unlike the Content(state, listener, composer, flags) order of the other
            // fragment branches.
            case 3 -> ((DisplayBrightnessFragment) fragment3).renderScreen(
                    AppUtils2.updateChangedFlags(flags | 1), (BrightnessCallbacks) fragment, composer2,
                    (DisplayBrightness.ViewState) fragment2);
            case 4 -> ((EditAddressFragment) fragment3).Content(
                    (EditAddress.ViewState) fragment2, (SettingsView8) fragment, composer2, AppUtils2.updateChangedFlags(flags | 1));
            case 5 -> ((FuelLevelFragment) fragment3).Content(
                    (FuelLevel.ViewState) fragment2, (FuelLevel.Listener) fragment, composer2, AppUtils2.updateChangedFlags(flags | 1));
            case 6 -> ((ManageReferenceRoomsFragment) fragment3).Content(
                    (ManageReferenceRooms.ScreenState) fragment2, (RoomPickerView) fragment, composer2, AppUtils2.updateChangedFlags(flags | 1));
            case 7 -> ((PowerLimitationConnectionFragment) fragment3).Content(
                    (PowerLimitationConnection.ViewState) fragment2, (PowerLimitationConnection.Listener) fragment, composer2,
                    AppUtils2.updateChangedFlags(flags | 1));
            case 8 -> ((PowerLimitationDetailsFragment) fragment3).Content(
                    (PowerLimitationDetails.ViewState) fragment2, (PowerLimitationDetails.Listener) fragment, composer2,
                    AppUtils2.updateChangedFlags(flags | 1));
            case 9 -> ((RemoteControllerSummaryFragment) fragment3).Content(
                    (RemoteControllerSummary.ScreenState) fragment2, (RemoteControllerSummary.Listener) fragment, composer2,
                    AppUtils2.updateChangedFlags(flags | 1));
            case 10 -> ((ScuWifiCommissioningExtendedInstructionFragment) fragment3).Content(
                    (ExtendedInstruction.ViewState) fragment2, (ExtendedInstruction.ViewAction) fragment, composer2,
                    AppUtils2.updateChangedFlags(flags | 1));
            case 11 -> ((TariffBasePriceSelectionFragment) fragment3).Content(
                    (TariffBasePriceSelection.ViewState) fragment2, (TariffBasePriceSelection.TariffBasePriceSelectionActions) fragment,
                    composer2, AppUtils2.updateChangedFlags(flags | 1));
            case 12 -> ((TariffsDiscountSelectionFragment) fragment3).Content(
                    (TariffsDiscountSelection.ViewState) fragment2, (TariffsDiscountSelection.Listener) fragment, composer2,
                    AppUtils2.updateChangedFlags(flags | 1));
            // Selector 13 passes the ChooserBinder held in receiver as the first argument of a
            // top-level screen function.
            case 13 -> TariffsEditBillingPeriodScreenKt.TariffsEditBillingPeriodScreenContent(
                    (ChooserBinder) fragment3, (TariffsEditBillingPeriod.ViewState) fragment2, (TariffsEditBillingPeriod.Callbacks) fragment,
                    composer2, AppUtils2.updateChangedFlags(flags | 1));
            case 14 -> ((TariffsTypeSelectorFragment) fragment3).Content(
                    (TariffsTypeSelector.ViewState) fragment2, (TypeSelectorActions) fragment, composer2,
                    AppUtils2.updateChangedFlags(flags | 1));
            // Default catches 15 and every value outside 0 to 14, so an unexpected selector
            // renders the ventilation screen or fails its casts rather than doing nothing.
            default -> ((VentilationAssignedRemoteControllerFragment) fragment3).Content(
                    (VentilationAssignedRemoteController.ViewState) fragment2, (VentilationAssignedRemoteController.Listener) fragment,
                    composer2, AppUtils2.updateChangedFlags(flags | 1));
        }
        // Returns Unit because Function2 must return an object; the rendering happens only as a
        // side effect on the Composer.
        return Unit.INSTANCE;
    }
}
