/*
 * Runs one of eleven UI callbacks chosen by kind, and each case casts target and argument to the
 * types it expects. Kinds 0 to 9 each have their own case; any other value shows the
 * user-personalization alert. Kind 0 returns the Disposable of an autopilot update. Kind 2 and the
 * default case return a new AlertDialogFragment. Every other case returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.warning.infoscreen.TipType;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiActionInvoker implements Function0<Object> {
    public final Object argument;
    public final Object target;
    public final int kind;

    /**
     * Arguments come in the order kind, target, argument. A target or argument of the wrong type
     * for the kind throws ClassCastException.
     */
    public UiActionInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                AutopilotEventHistoryViewModel autopilotEventHistoryViewModel = (AutopilotEventHistoryViewModel) obj3;
                // Sends the string argument and the view model's autopilot value for its
                // installation, gateway and device, chained through d and f. ConsumerAdapter10
                // runs on subscribe, LambdaDispatcher17 takes errors and CallbackDispatcher2 takes
                // success.
                return SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(autopilotEventHistoryViewModel.autopilotApi.updateFeature(autopilotEventHistoryViewModel.feature.installationId, autopilotEventHistoryViewModel.feature.gatewaySerial, autopilotEventHistoryViewModel.feature.deviceId, (String) obj2, autopilotEventHistoryViewModel.autopilotValue).d(new d02(new TaskRunnable2(1, autopilotEventHistoryViewModel, (String) obj2))).f(new io.reactivex.internal.operators.single.SingleFromCallable<>(new AutopilotHistoryCallable(autopilotEventHistoryViewModel, 0))), new ConsumerAdapter10(1, new DispatchingFunction1(autopilotEventHistoryViewModel, 1))), new LambdaDispatcher17(autopilotEventHistoryViewModel, 6), new CallbackDispatcher2(autopilotEventHistoryViewModel, 5));
            case 1:
                ks0 node = (ks0) obj3;
                // Recomputes node.S from node.N, using the draw scope, its layout direction and
                // its c.b() value.
                node.S = node.N.a(((LayoutNodeDrawScope) obj2).c.b(), ((LayoutNodeDrawScope) obj2).getLayoutDirection(), (LayoutNodeDrawScope) obj2);
                return unit;
            case 2:
                ContractorConfirmationFragment contractorConfirmationFragment = (ContractorConfirmationFragment) obj3;
                Contractor contractor = (Contractor) obj2;
                int i = ContractorConfirmationFragment.REQUEST_ID;
                TaggedLogger taggedLogger = AlertDialogFragment.LOG;
                // Builds an error dialog whose message puts the contractor's company name into the
                // pending-invitation text. Only the title, message and positive button are set.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(contractorConfirmationFragment.getString(R.string.contractor_invitation_error_title), FragmentUtils.getStringSafely(contractorConfirmationFragment, R.string.contractor_invitation_invite_error_pendingInvitationFromOther_description, contractor.getCompanyName()), contractorConfirmationFragment.getString(R.string.common_ok), null, null, null, 504));
            case 3:
                TitleHolder titleHolder = (TitleHolder) obj3;
                // Forwards the CliHandle argument to the holder's callback.
                titleHolder.callback.invoke((CliHandle) obj2);
                return unit;
            // Notifies the callbacks with the switch item's installation id.
            case 4:
                ((EnergyManagement.EnergyManagementCallbacks) obj3).onSwitchChanged(((EnergyManagement.SwitchItem) obj2).installationId);
                return unit;
            // The button is enabled only while heating is not included, so getIncludeHeating true
            // disables it.
            case 5:
                ((ScheduleView3) obj3).setButtonEnabled(!((IncludedGatewayDevicesConfiguration.ScreenState) obj2).getIncludeHeating());
                return unit;
            // Asks the screen's presenter, cast to TipDisplay, to show the given tip type.
            case 6:
                TipInfoScreen tipInfoScreen = (TipInfoScreen) obj3;
                TipType tipType = (TipType) obj2;
                int i2 = TipInfoScreen.REQUEST_ID;
                ((TipDisplay) tipInfoScreen.getPresenter()).showTip(tipType);
                return unit;
            // Treats the view state's dialog as a ConfirmationDialog and reports its type; any
            // other dialog type throws ClassCastException.
            case 7:
                ((PowerLimitationPairing.PowerLimitationPairingInteraction) obj3).onDialogConfirmed(((PowerLimitationPairing.ConfirmationDialog) ((PowerLimitationPairing.ViewState) obj2).dialog).type);
                return unit;
            // Uses the installation's inverter name as the new title.
            case 8:
                ((FeedinSummaryViewBuilder.TitleChangeListener) obj3).onTitleChanged(((FeedInInstallation) obj2).getInverter().name);
                return unit;
            case 9:
                ViewCallbacks viewCallbacks = (ViewCallbacks) obj3;
                TariffsContractData.Interaction interaction = (TariffsContractData.Interaction) obj2;
                // The callbacks may be null; proceed runs in either case.
                if (viewCallbacks != null) {
                    viewCallbacks.onShow();
                }
                interaction.proceed();
                return unit;
            // Shows the argument string as the message, under the personalization title, with
            // accept and adapt buttons.
            default:
                UserEmailFragment userEmailFragment = (UserEmailFragment) obj3;
                String str = (String) obj2;
                int i3 = UserEmailFragment.REQUEST_ID;
                TaggedLogger taggedLogger2 = AlertDialogFragment.LOG;
                String string = userEmailFragment.getString(R.string.screen_commissioning_userPersonalization_popupTitleText);
                String string2 = userEmailFragment.getString(R.string.screen_commissioning_userPersonalization_popupAcceptButtonTitle);
                String string3 = userEmailFragment.getString(R.string.screen_commissioning_userPersonalization_popupAdaptButtonTitle);
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(string, str, string2, string3, null, null, 496));
        }
    }
}
