/*
 * A single Function0 that runs one of many small lazy factories or actions, picked by the index
 * given at construction and applied to the stored target object. invoke casts the target to the
 * type that the chosen branch expects, so an index paired with the wrong kind of target ends in a
 * ClassCastException. Value-producing branches return fragment arguments, bottom sheets, view
 * bindings, strings, a regex or a callback; action branches change state, navigate or finish an
 * activity and return Unit.INSTANCE. Indices 0 to 28 are matched explicitly, and every other index
 * falls through to the chart doughnut branch.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.fragment.app.FragmentActivity;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.AdvancedReportsRangeBottomSheetFragment;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.AdvancedReportsRangeBottomSheetParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesignedDetailsHelpBottomSheetFragment;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen.HelpParams;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsView;
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.energy.power.consumption.history.ElectricityConsumptionHistoryFragment;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.roomsettings.circuit.HeatingCircuitSettingsFragment;
import com.zenbetor.vicare.screen.roomsettings.dhwcirculation.DhwCirculationSettingsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationViewHelper;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.qrcodeinfo.QrCodeInfoFragment;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.roomname.SelectRoomNameSrcCommissioningFragment;
import com.zenbetor.vicare.screen.tip.energysaving.EnergySavingSmartTipData;
import com.zenbetor.vicare.util.SerializableHolder;
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut;
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class SuccessConsumer implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 28, negative ones included, takes the
     * default branch.
     */
    public final int index;

    /**
     * Receiver for the chosen branch; its runtime type must match the cast made for that index.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, the reverse of the field order.
     */
    public SuccessConsumer(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AbstractDailyScheduleFragment.DailyScheduleConfiguration dailyScheduleConfiguration;
                // The configuration must have been stored under this key; if it is missing,
                // ErrorReporter.fail is called and, should that return, null is handed back.
                Parcelable orNull = ((AbstractDailyScheduleFragment) this.target).getOrCreateArguments().getParcelable("ARG_DAILY_SCHEDULE_CONFIGURATION");
                if (orNull != null) {
                    dailyScheduleConfiguration = (AbstractDailyScheduleFragment.DailyScheduleConfiguration) orNull;
                } else {
                    dailyScheduleConfiguration = null;
                    ErrorReporter.fail("Fragment should be provided with DailyScheduleConfiguration");
                }
                return dailyScheduleConfiguration;
            case 1:
                AirConditioningDeviceFragment.Companion companion = AirConditioningDeviceFragment.companion;
                AirConditioningDeviceFragment airConditioningDeviceFragment = (AirConditioningDeviceFragment) target;
                int defaultValue = DescriptionBottomSheetFragment.DEFAULT_VALUE;
                // The title is null-checked through getClass before use, while the description
                // string is passed on as returned.
                String title = airConditioningDeviceFragment.getString(R.string.screen_settings_airconditioning_defrost_on_demand);
                title.getClass();
                // Builds the defrost-on-demand description bottom sheet with the defrosting icon.
                DescriptionBottomSheetFragment descriptionBottomSheetFragment = DescriptionBottomSheetFragment.Factory.newInstance(title, R.drawable.ic_cooling_defrosting, airConditioningDeviceFragment.getString(R.string.screen_settings_airconditioning_defrost_on_demand_modal_description));
                return descriptionBottomSheetFragment;
            case 2:
                AlertDialogFragmentParams alertDialogFragmentParams;
                TaggedLogger log = AlertDialogFragment.LOG;
                // Same pattern as branch 0: the params must sit under KEY_PARAMS, otherwise the
                // failure is reported and null is returned.
                Parcelable paramsParcelable = ((AlertDialogFragment) target).getOrCreateArguments().getParcelable("KEY_PARAMS");
                if (paramsParcelable != null) {
                    alertDialogFragmentParams = (AlertDialogFragmentParams) paramsParcelable;
                } else {
                    alertDialogFragmentParams = null;
                    ErrorReporter.fail("Required value was null.");
                }
                return alertDialogFragmentParams;
            case 3:
                DashboardFragment.Companion companion2 = DashboardFragment.companion;
                // getDimension resolves tile_spacing to a pixel float for the current display
                // density, which becomes the decoration's spacing.
                return new TileSpacingDecoration(((DashboardFragment) target).getResources().getDimension(R.dimen.tile_spacing));
            // Selects option 2 on the presenter's controller and returns Unit.
            case 4:
                int defaultMode = DhwCirculationSettingsFragment.DEFAULT_MODE;
                ((DhwCirculationPresenter) target).controller.select(2);
                return Unit.INSTANCE;
            case 5:
                // A new Callback bound to the list controller is created on every call.
                return new ListController.Callback((ListController) target);
            // Hides the support section of the insights view.
            case 6:
                ((DynamicAssistantInsightsView) target).hideSupport();
                return Unit.INSTANCE;
            case 7:
                EditPhoneNumberViewModel editPhoneNumberViewModel = (EditPhoneNumberViewModel) target;
                // The state is read and republished while holding the view model's monitor: all
                // components are copied except the tenth, which is forced to false.
                synchronized (editPhoneNumberViewModel) {
                    editPhoneNumberViewModel.stateProcessor.onNext(((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).copy(((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component1(), ((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component2(), ((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component3(), ((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component4(), ((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component5(), ((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component6(), ((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component7(), ((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component8(), ((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component9(), false, ((EditPhoneNumber.ScreenState) editPhoneNumberViewModel.getViewState()).component11()));
                }
                // Closing comes only after the updated state has been emitted, so observers see it
                // before navigation leaves the screen.
                editPhoneNumberViewModel.navigator.close();
                return Unit.INSTANCE;
            case 8:
                AnalysisData analysisData2 = (AnalysisData) target;
                int ZERO_INDEX = ElectricityConsumptionHistoryFragment.ZERO_INDEX;
                int defaultIndex = AnalysisDataBottomSheetFragment.DEFAULT_INDEX;
                // Null check: a null AnalysisData throws here before any fragment is created.
                analysisData2.getClass();
                BaseBottomSheetFragmentBase2 bottomSheet = new AnalysisDataBottomSheetFragment();
                // The data travels in the fragment arguments under analysisData, wrapped in
                // SerializableHolder so it can be stored with putSerializable.
                bottomSheet.getArgumentsOrCreate().putSerializable("analysisData", new SerializableHolder(analysisData2));
                return bottomSheet;
            case 9:
                // Resolves the heat pump description through the target's string provider.
                return ((EnergyManagementDescriptions) target).getStringProvider().getString(R.string.energy_management_heat_pump_description);
            case 10:
                EnergySavingSmartTipData energySavingSmartTipData;
                int INITIAL_INDEX = EnergySavingTipFragment.INITIAL_INDEX;
                // Same pattern as branch 0 for the smart tip data; a missing entry is reported and
                // null is returned.
                Parcelable tipDataParcelable = ((EnergySavingTipFragment) target).getOrCreateArguments().getParcelable("ARG_ENERGY_SAVING_SMART_TIP_DATA");
                if (tipDataParcelable != null) {
                    energySavingSmartTipData = (EnergySavingSmartTipData) tipDataParcelable;
                } else {
                    energySavingSmartTipData = null;
                    ErrorReporter.fail("Required value was null.");
                }
                return energySavingSmartTipData;
            case 11:
                return ((androidx.compose.runtime.Composer) target).R();
            // Triggers a refresh on the handler and returns Unit.
            case 12:
                ((RefreshHandler) target).refresh();
                return Unit.INSTANCE;
            case 13:
                GeofencingManageDevicesFragment manageDevicesFragment = (GeofencingManageDevicesFragment) target;
                KProperty<Object>[] properties = GeofencingManageDevicesFragment.delegatedProperties;
                // The result code must be set before finish so the calling activity receives 1006
                // when this one closes.
                manageDevicesFragment.requireActivity().setResult(1006);
                manageDevicesFragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 14:
                GeofencingSettingsOwnerFragment ownerFragment = (GeofencingSettingsOwnerFragment) target;
                int i = GeofencingSettingsOwnerFragment.ZERO;
                // Same as branch 13 but with result code 1007.
                ownerFragment.requireActivity().setResult(1007);
                ownerFragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 15:
                // Boxed circuit index from the arguments; -1 when the argument was never set.
                return Integer.valueOf(((HeatingCircuitSettingsFragment) target).getOrCreateArguments().getInt("arg_circuit_index", -1));
            case 16:
                ContractorDataProtectionDeclarationViewHelper contractorDataProtectionDeclarationViewHelper;
                ContractorSettingsFragment contractorSettingsFragment = (ContractorSettingsFragment) target;
                // requireActivity throws if the fragment is not attached, so this branch only
                // works while the fragment has a host.
                FragmentActivity requiredParent = contractorSettingsFragment.requireActivity();
                Objects.requireNonNull(requiredParent);
                // The presenter must also be a DataProtectionPresenter and the state a
                // ContractorScreenState; contractor name and declaration are read from the current
                // state at creation time.
                contractorDataProtectionDeclarationViewHelper = new ContractorDataProtectionDeclarationViewHelper(requiredParent, (DataProtectionPresenter) contractorSettingsFragment.getPresenter(), ((ContractorScreenState) contractorSettingsFragment.getState()).contractor.name, ((ContractorScreenState) contractorSettingsFragment.getState()).contractor.dataProtectionDeclaration);
                return contractorDataProtectionDeclarationViewHelper;
            case 17:
                // The font state must be set before this runs; its value is read only for the side
                // effect of reading it and the branch returns Unit.
                ValueHolder7 valueHolder7 = ((TextLinesModifierNode) target).fontState;
                if (valueHolder7 != null) {
                    valueHolder7.getValue();
                    return Unit.INSTANCE;
                }
                // With no font state, the exception built with this message is thrown rather than
                // returned.
                throw CrashlyticsBuildIdParser.newNothingException("Font resolution state is not set.");
            case 18:
                Regex regex = null;
                // A null pattern yields a null result instead of a regex.
                String str = ((ValueStateViewModel) target).pattern;
                if (str != null) {
                    // Compiled anew on every call and case-insensitive, so a pattern "abc" also
                    // matches "ABC".
                    regex = new Regex(str, RegexOption.IGNORE_CASE);
                }
                return regex;
            // Navigates to the photovoltaic device screen and returns Unit.
            case 19:
                ((PhotovoltaicDetailsPresenter) target).navigator.showDevice(BatteryCascade.DeviceType.Photovoltaic);
                return Unit.INSTANCE;
            case 20:
                // Here the target is a Resources instance, and the branch returns the unpair
                // success message.
                return ((Resources) target).getString(R.string.powerLimitationPairing_unpair_success);
            case 21:
                PurchasePackageViewModel purchasePackageViewModel = (PurchasePackageViewModel) target;
                // First update: under the view model's monitor, the state is republished with only
                // its second component set to false.
                synchronized (purchasePackageViewModel) {
                    purchasePackageViewModel.stateProcessor.onNext(((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).copy(((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component1(), false, ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component3(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component4(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component5(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component6(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component7(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component8(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component9(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component10(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component11(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component12(), ((PurchasePackage.ScreenState) purchasePackageViewModel.getViewState()).component13()));
                }
                // The purchase event is tracked between the two state updates.
                purchasePackageViewModel.trackPurchaseEvent("purchase_successful");
                synchronized (purchasePackageViewModel) {
                    // Second update through copy$default, whose final mask argument decides which
                    // of the passed values replace current ones and which are kept from the
                    // current state.
                    purchasePackageViewModel.stateProcessor.onNext(PurchasePackage.ScreenState.copy$default(purchasePackageViewModel.getViewState(), null, false, null, null, false, false, null, false, null, false, false, false, 6399));
                }
                // Registers a follow-up action (ActionInvoker3 with index 20) through
                // addOnStopDisposable after both updates.
                purchasePackageViewModel.addOnStopDisposable(new ActionInvoker3(purchasePackageViewModel, 20));
                return Unit.INSTANCE;
            // Forwards the confirmation to the listener and returns Unit.
            case 22:
                ((PvPowerPrioritizationEdit.Listener) target).onConfirm();
                return Unit.INSTANCE;
            case 23:
                QrCodeInfoFragment qrCodeInfoFragment = (QrCodeInfoFragment) target;
                int flagNone = QrCodeInfoFragment.FLAG_NONE;
                // requireView throws if the fragment has no view yet, so the binding can only be
                // made after the view exists.
                View view = qrCodeInfoFragment.requireView();
                view.getClass();
                // Binds the view lookups to the fragment's root view.
                return ViewFinder2.bind(view);
            case 24:
                // Here the target is HelpParams, used directly to create the help bottom sheet.
                return SavingsOverviewRedesignedDetailsHelpBottomSheetFragment.companion.newInstance((HelpParams) target);
            case 25:
                AdvancedReportsRangeBottomSheetFragment.companion.getClass();
                // The target must be a List; the params pass no first value, that list, the result
                // key rangeDateRequestKey, and CurrentDay as the preset selection.
                AdvancedReportsRangeBottomSheetParams advancedReportsRangeBottomSheetParams = new AdvancedReportsRangeBottomSheetParams(null, (List) target, "rangeDateRequestKey", PresetSelection.of(PresetTimeRange.CurrentDay));
                return AdvancedReportsRangeBottomSheetFragment.Companion.newInstance(advancedReportsRangeBottomSheetParams);
            case 26:
                int presenterDefault = PresenterFragment2.DEFAULT_VALUE;
                PresenterView4 presenterView4 = ((PresenterFragment2) target).getPresenter();
                // Returns the presenter only if it also implements UpdateCallback, otherwise null.
                UpdateCallback updateHandler = presenterView4 instanceof UpdateCallback ? (UpdateCallback) presenterView4 : null;
                return updateHandler;
            case 27:
                Object connectedCoordinates;
                IndexedItemSource lookaheadConnection = ((ScrollableNode) target).l0;
                // A detached node always yields null without consulting any focus state.
                if (!lookaheadConnection.getNode().isAttached) {
                    connectedCoordinates = null;
                } else {
                    // The provider must be a FocusStateImpl; its two checks choose between null,
                    // the node's own result, and the result of the owner's focus target.
                    FocusStateImpl focusStateImpl = (FocusStateImpl) lookaheadConnection.getProvider();
                    if (!focusStateImpl.b()) {
                        connectedCoordinates = null;
                    } else if (focusStateImpl.a()) {
                        connectedCoordinates = ((FocusTargetNode) lookaheadConnection).u2(null);
                    } else {
                        // The owner's focus target may be absent, in which case the branch returns
                        // null; otherwise it is passed this node's coordinates.
                        final FocusTargetNode focusTargetNode = LayoutNodeUtils.requireOwner(lookaheadConnection).getFocusOwner().g();
                        connectedCoordinates = focusTargetNode != null ? focusTargetNode.u2(LayoutNodeAccess.requireCoordinates(lookaheadConnection)) : null;
                    }
                }
                return connectedCoordinates;
            case 28:
                SelectRoomNameSrcCommissioningFragment selectRoomNameSrcCommissioningFragment = (SelectRoomNameSrcCommissioningFragment) target;
                int INITIAL_STATE = SelectRoomNameSrcCommissioningFragment.INITIAL_STATE;
                // Same as branch 23: the view must exist, and it is null-checked before binding.
                View roomNameView = selectRoomNameSrcCommissioningFragment.requireView();
                roomNameView.getClass();
                return ViewFinder2.bind(roomNameView);
            default:
                // Every index not matched above ends here, so the target must be a
                // SelectableChartDoughnut.
                return SelectableChartDoughnut.getInnerStrokeBounds((SelectableChartDoughnut) target);
        }
    }
}
