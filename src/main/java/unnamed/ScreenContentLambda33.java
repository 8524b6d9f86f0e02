/*
 * Holds a deferred composable call that twelve different screens share. Each instance stores three
 * arguments, the caller's changed mask and a case index. invoke switches on that index and calls
 * one top-level screen function or a fragment's content method with the stored arguments and the
 * given composer. The changedArg passed to invoke is unboxed but not used; instead the stored
 * mask, with bit 0 set, goes through updateChangedFlags. The field names do not match every case,
 * since each case casts the three Object slots to its own types.
 */
package unnamed;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.Opto1UnsupportedFirmware;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.Opto1UnsupportedFirmwareFragment;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadeScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooserScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDevice;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDeviceFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlModeFragment;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesFragment;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnership;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnershipFragment;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelection;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionScreen;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror.QrCodeError;
import com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror.QrCodeErrorFragment;
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummary;
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummaryScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda33 implements Function2 {
    /**
     * Changed mask captured from the original call; every case ORs in 1 before forwarding it, so a
     * stored 6 is passed as updateChangedFlags(7).
     */
    public final int $$changed;
    /**
     * Case selector for invoke: 0 to 10 choose specific screens, and any other value falls to the
     * Zigbee device content.
     */
    public final int $arg;
    /**
     * The three Object slots are untyped; the meaning of each depends on $arg, and each case casts
     * them back. The first constructor fills them in positional order, while the second puts its
     * modifier in $screenState and its callback in $statisticsScope.
     */
    public final Object $roomsState;
    public final Object $screenState;
    public final Object $statisticsScope;

    /**
     * Positional layout: first into $roomsState, second into $screenState, third into
     * $statisticsScope. Cases 1 to 3, 5 to 8, 10 and the default read the slots in this order.
     */
    public ScreenContentLambda33(Object first, Object second, Object third, int changed, int arg) {
        this.$arg = arg;
        this.$roomsState = first;
        this.$screenState = second;
        this.$statisticsScope = third;
        this.$$changed = changed;
    }

    /**
     * Layout used where a view state, callback and modifier are stored. Cases 0, 4 and 9 read the
     * modifier from $screenState and the callback or listener from $statisticsScope, which matches
     * this constructor.
     */
    public ScreenContentLambda33(ViewState viewState, Object callback, androidx.compose.ui.Modifier modifier, int changed, int arg) {
        this.$arg = arg;
        this.$roomsState = viewState;
        this.$statisticsScope = callback;
        this.$screenState = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$arg) {
            // Case 0: device row of the battery cascade screen, given the row data, a modifier and
            // a no-argument callback in that order.
            case 0:
                BatteryCascade.DeviceRow deviceRow = (BatteryCascade.DeviceRow) this.$roomsState;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$screenState;
                Function0 callback = (Function0) this.$statisticsScope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                BatteryCascadeScreenKt.DeviceRow(deviceRow, modifier, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 1: the stored object is the geofencing phone-advanced fragment itself; its
            // renderContent gets the screen state and the view lifecycle events.
            case 1:
                GeofencingSettingsPhoneAdvancedFragment geofencingFragment = (GeofencingSettingsPhoneAdvancedFragment) this.$roomsState;
                GeofencingSettingsPhoneAdvanced.ScreenState screenState = (GeofencingSettingsPhoneAdvanced.ScreenState) this.$screenState;
                ViewLifecycleEvents lifecycleEvents = (ViewLifecycleEvents) this.$statisticsScope;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                geofencingFragment.renderContent(screenState, lifecycleEvents, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 2: same shape as case 1 for the unsupported-firmware fragment, with a Listener
            // as the third argument.
            case 2:
                Opto1UnsupportedFirmwareFragment opto1Fragment = (Opto1UnsupportedFirmwareFragment) this.$roomsState;
                Opto1UnsupportedFirmware.ScreenState screenState2 = (Opto1UnsupportedFirmware.ScreenState) this.$screenState;
                Opto1UnsupportedFirmware.Listener listener = (Opto1UnsupportedFirmware.Listener) this.$statisticsScope;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stable = Opto1UnsupportedFirmwareFragment.$stable;
                opto1Fragment.renderContent(screenState2, listener, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 3: QR code error fragment; its content method gets the screen state and a
            // listener.
            case 3:
                QrCodeErrorFragment qrCodeErrorFragment = (QrCodeErrorFragment) this.$roomsState;
                QrCodeError.ScreenState state = (QrCodeError.ScreenState) this.$screenState;
                QrCodeError.Listener listener2 = (QrCodeError.Listener) this.$statisticsScope;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                QrCodeErrorFragment.Factory factory = QrCodeErrorFragment.Factory;
                qrCodeErrorFragment.content(state, listener2, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 4: summary screen of the remote controller; state, listener and modifier are
            // read from the first, third and second slots and passed in that order.
            case 4:
                RemoteControllerSummary.ScreenState screenState3 = (RemoteControllerSummary.ScreenState) this.$roomsState;
                RemoteControllerSummary.Listener listener3 = (RemoteControllerSummary.Listener) this.$statisticsScope;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.$screenState;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                RemoteControllerSummaryScreenKt.RemoteControllerSummaryScreen(screenState3, listener3, modifier2, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 5: rooms-with-control-mode fragment; the third slot holds a RoomsControlState
            // rather than a listener, passed as content's second argument.
            case 5:
                RoomsWithControlModeFragment roomsFragment = (RoomsWithControlModeFragment) this.$roomsState;
                RoomsWithControlMode.ScreenState screenState4 = (RoomsWithControlMode.ScreenState) this.$screenState;
                RoomsControlState roomsState = (RoomsControlState) this.$statisticsScope;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                RoomsWithControlModeFragment.Companion roomsCompanion = RoomsWithControlModeFragment.Companion;
                roomsFragment.content(screenState4, roomsState, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 6: software-updates fragment, rendering its ViewState with an Actions object.
            case 6:
                SoftwareUpdatesFragment softwareUpdatesFragment = (SoftwareUpdatesFragment) this.$roomsState;
                SoftwareUpdates.ViewState screenState5 = (SoftwareUpdates.ViewState) this.$screenState;
                SoftwareUpdates.Actions screenActions = (SoftwareUpdates.Actions) this.$statisticsScope;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                SoftwareUpdatesFragment.Companion companion = SoftwareUpdatesFragment.Companion;
                softwareUpdatesFragment.renderContent(screenState5, screenActions, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 7: software-updates ownership fragment; its Content method gets the view state
            // and a listener.
            case 7:
                SoftwareUpdatesOwnershipFragment ownershipFragment = (SoftwareUpdatesOwnershipFragment) this.$roomsState;
                SoftwareUpdatesOwnership.ViewState screenState6 = (SoftwareUpdatesOwnership.ViewState) this.$screenState;
                SoftwareUpdatesOwnership.Listener screenListener = (SoftwareUpdatesOwnership.Listener) this.$statisticsScope;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                SoftwareUpdatesOwnershipFragment.ViewModelFactory viewModelFactory = SoftwareUpdatesOwnershipFragment.Factory;
                ownershipFragment.Content(screenState6, screenListener, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 8: theme selection screen object; its Content method gets the screen state and
            // the callbacks.
            case 8:
                ThemeSelectionScreen themeSelectionScreen = (ThemeSelectionScreen) this.$roomsState;
                ThemeSelection.ScreenState screenState7 = (ThemeSelection.ScreenState) this.$screenState;
                ThemeSelection.ScreenCallbacks screenCallbacks = (ThemeSelection.ScreenCallbacks) this.$statisticsScope;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                ThemeSelectionScreen.ComposableContent composableContent = ThemeSelectionScreen.Content;
                themeSelectionScreen.Content(screenState7, screenCallbacks, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 9: users invitation list, given the view state, a one-argument action function
            // and a modifier, with the same slot layout as case 4.
            case 9:
                Users.ViewState viewState = (Users.ViewState) this.$roomsState;
                Function1 onAction = (Function1) this.$statisticsScope;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.$screenState;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                UsersScreenKt.invitationsList(viewState, onAction, modifier3, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 10: the first slot is a String label and the second a raw List passed unchanged
            // to LevelPicker; the third is the level selection callback.
            case 10:
                String label = (String) this.$roomsState;
                List list = (List) this.$screenState;
                Function1 onLevelSelected = (Function1) this.$statisticsScope;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                VentilationBypassDynamicRegulationChooserScreenKt.LevelPicker(label, list, onLevelSelected, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Default: any $arg outside 0 to 10, negatives included, reaches the Zigbee device
            // fragment's Content with its view state and interaction handler.
            default:
                ZigbeeDeviceFragment zigbeeFragment = (ZigbeeDeviceFragment) this.$roomsState;
                ZigbeeDevice.ViewState state2 = (ZigbeeDevice.ViewState) this.$screenState;
                ZigbeeDevice.Interaction interaction = (ZigbeeDevice.Interaction) this.$statisticsScope;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                ZigbeeDeviceFragment.Companion companion2 = ZigbeeDeviceFragment.Companion;
                zigbeeFragment.Content(state2, interaction, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
