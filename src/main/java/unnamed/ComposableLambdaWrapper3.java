/*
 * Holds up to three arguments and a change-flag word so that one of seventeen composable calls can
 * be run again later with the same inputs; lambdaId chooses the call. Compose invokes it as a
 * Function2 with a Composer and an Integer. Each branch casts the stored Objects to its target's
 * parameter types, sets the low bit of changed, and forwards everything. The wrapper computes
 * nothing itself; it only replays the one call it was built for.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenKt;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreen;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPassword;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPasswordFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooserFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteControllerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationFragment;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePicker;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePickerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementFragment;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.ventilation.AssignVentilationUnitCommissioningFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.manualinput.ManualInput;
import com.zenbetor.vicare.screen.vitotrolfirmware.manualinput.ManualInputScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdate;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateFragment;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoing;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 15, negative ones included, falls to
     * the default branch.
     */
    public final int lambdaId;
    /**
     * first, second and third are untyped here. Their types are checked only by the casts in the
     * branch that lambdaId selects, so a wrong type shows up as a ClassCastException when invoke
     * runs, not when the wrapper is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The caller's flag word, stored once and reused on every invoke, so every replay passes the
     * same bits.
     */
    public final int changed;

    /**
     * The arguments do not follow field order: the fourth becomes changed and the fifth becomes
     * lambdaId, which picks the call.
     */
    public ComposableLambdaWrapper3(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    // Dispatches to the composable selected by lambdaId.
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Every case sets the low bit of changed and passes the result through
        // updateChangedFlags. In case 5 that value is the first argument; in every other
        // case it is the last.
        int lambdaId = this.lambdaId;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each branch casts the Integer argument, so a null or non-Integer value throws before the
        // target runs.
        switch (lambdaId) {
            // Branch 0 renders the account password screen again: first is the fragment that
            // receives the call, second its ScreenState and third a ProgressView3.
            case 0:
                ((Integer) flags).getClass();
                AccountEditPasswordFragment.Companion companion = AccountEditPasswordFragment.factory;
                ((AccountEditPasswordFragment) first).renderScreen((AccountEditPassword.ScreenState) second, (ProgressView3) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 1 calls a top-level function, so no receiver is stored. first holds the fixed
            // air-conditioning parameters, and second and third are two Function1 callbacks passed
            // in that order.
            case 1:
                ((Integer) flags).intValue();
                AirConditioningDetailsScreenKt.AirFlowControls((AirConditioningDetails.FixedParams) first, (Function1) second, (Function1) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 2 casts first to the fragment before the flags cast, then calls ScreenContent
            // with the ViewState from second and the VentilationUnitAssignmentView from third.
            case 2:
                AssignVentilationUnitCommissioningFragment assignVentilationUnitCommissioningFragment = (AssignVentilationUnitCommissioningFragment) first;
                ((Integer) flags).getClass();
                assignVentilationUnitCommissioningFragment.ScreenContent((AssignVentilationUnit.ViewState) second, (VentilationUnitAssignmentView) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 3 calls renderContent on the control-mode picker fragment; second carries the
            // picker ScreenState and third the RoomControlModeView.
            case 3:
                ((Integer) flags).getClass();
                ControlModePickerFragment.Companion companion2 = ControlModePickerFragment.companion;
                ((ControlModePickerFragment) first).renderContent((ControlModePicker.ScreenState) second, (RoomControlModeView) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 4 forwards a ClosableResource, a LayoutSource and a Function0 to c in slot
            // order, with no receiver.
            case 4:
                ((Integer) flags).intValue();
                DefaultTextContextMenuDropdownProvider_androidKt.c((ClosableResource) first, (LayoutSource) second, (Function0) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 5 reverses the slot order in the call: third, which holds the Actions, is
            // passed before second, the ScreenState. A wrapper built for this branch must put them
            // in those slots.
            case 5:
                ((Integer) flags).getClass();
                DiscoveryChannelScreen.ContentLambda contentLambda = DiscoveryChannelScreen.companion;
                ((DiscoveryChannelScreen) first).renderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), (androidx.compose.runtime.Composer) composer, (DiscoveryChannel.Actions) third, (DiscoveryChannel.ScreenState) second);
                return Unit.INSTANCE;
            // Branch 6 has no receiver: first is the ScreenState, second the actions object and
            // third the Modifier, which comes last here.
            case 6:
                ((Integer) flags).getClass();
                EditPhoneNumberScreenKt.EditPhoneNumberScreen((EditPhoneNumber.ScreenState) first, (EditPhoneNumber.EditPhoneNumberActions) second, (androidx.compose.ui.Modifier) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 7 calls Content on the firmware update fragment with the ScreenState in
            // second and a FirmwareUpdate.Listener in third.
            case 7:
                ((Integer) flags).getClass();
                FirmwareUpdateFragment.Companion updateCompanion = FirmwareUpdateFragment.companion;
                ((FirmwareUpdateFragment) first).Content((FirmwareUpdate.ScreenState) second, (FirmwareUpdate.Listener) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 8 calls renderScreen on the ongoing-update fragment with its ScreenState and
            // Actions, in slot order.
            case 8:
                ((Integer) flags).getClass();
                FirmwareUpdateOngoingFragment.Factory factory = FirmwareUpdateOngoingFragment.factory;
                ((FirmwareUpdateOngoingFragment) first).renderScreen((FirmwareUpdateOngoing.ScreenState) second, (FirmwareUpdateOngoing.Actions) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 9 draws the help center content. The Modifier sits in third, after the state
            // and the listener, the same layout as branch 6.
            case 9:
                ((Integer) flags).getClass();
                HelpCenterScreenKt.HelpCenterContent((HelpCenter.ScreenState) first, (HelpCenter.Listener) second, (androidx.compose.ui.Modifier) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 10 follows the order of branch 2: the fragment is cast before the flags. It
            // then calls renderScreen with the gateway devices ScreenState and a ScheduleView3.
            case 10:
                IncludedGatewayDevicesConfigurationFragment includedGatewayDevicesConfigurationFragment = (IncludedGatewayDevicesConfigurationFragment) first;
                ((Integer) flags).getClass();
                includedGatewayDevicesConfigurationFragment.renderScreen((IncludedGatewayDevicesConfiguration.ScreenState) second, (ScheduleView3) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 11 uses the same slot layout as branches 6 and 9: state, listener, then
            // Modifier.
            case 11:
                ((Integer) flags).getClass();
                ManualInputScreenKt.ManualInputScreen((ManualInput.ScreenState) first, (ManualInput.Listener) second, (androidx.compose.ui.Modifier) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 12 passes the software update agreement ViewState from second and the
            // SoftwareUpdatesAgreementView from third.
            case 12:
                ((Integer) flags).getClass();
                SoftwareUpdatesAgreementFragment.Companion companion3 = SoftwareUpdatesAgreementFragment.companion;
                ((SoftwareUpdatesAgreementFragment) first).renderScreen((SoftwareUpdatesAgreement.ViewState) second, (SoftwareUpdatesAgreementView) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 13 forwards third as a Function2 slot argument. It is a separate value from
            // this wrapper and goes to the screen as it is.
            case 13:
                ((Integer) flags).intValue();
                TariffsContractDataScreenKt.TariffsContractDataScreen((TariffsContractData.ViewState) first, (TariffsContractData.Listener) second, (Function2) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 14 calls renderScreen on the remote controller assignment fragment with its
            // ViewState and ViewActions.
            case 14:
                ((Integer) flags).getClass();
                VentilationAssignRemoteControllerFragment.ViewModelFactory viewModelFactory = VentilationAssignRemoteControllerFragment.factory;
                ((VentilationAssignRemoteControllerFragment) first).renderScreen((VentilationAssignRemoteController.ViewState) second, (VentilationAssignRemoteController.ViewActions) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Branch 15 calls renderChooser with the automatic mode levels ViewState and the
            // AutomaticModeCallbacks.
            case 15:
                ((Integer) flags).getClass();
                VentilationAutomaticModeLevelsChooserFragment.ChooserLambda chooserLambda = VentilationAutomaticModeLevelsChooserFragment.chooserLambda;
                ((VentilationAutomaticModeLevelsChooserFragment) first).renderChooser((VentilationAutomaticModeLevelsChooser.ViewState) second, (AutomaticModeCallbacks) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // The default branch serves lambdaId 16 and any other unmatched value. Here first is a
            // Modifier rather than state, followed by the ViewState in second and a Function0 in
            // third.
            default:
                ((Integer) flags).getClass();
                VentilationDetailsInformationScreenKt.FlowContent((androidx.compose.ui.Modifier) first, (VentilationDetailsInformation.ViewState) second, (Function0) third, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
