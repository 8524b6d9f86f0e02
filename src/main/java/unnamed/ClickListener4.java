/*
 * Routes a click to one of 26 actions. caseIndex, fixed at construction, picks a branch of the
 * switch in onClick, and target is cast to the type that branch expects. Most branches call one
 * presenter method on a fragment. Others run a stored callback, toggle a control, show a dialog or
 * note, or change a holiday or DHW-boost command and post a TurnOff popup. Each branch returns
 * right after its action, so exactly one action runs per click.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.usercentrics.sdk.ui.components.UCToggle;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment;
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment;
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitFragment;
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.ChooseRemoteControlCircuitFragment;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent.SoftwareUpdateConsentFragment;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomFragment;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;
import com.zenbetor.vicare.screen.warning.note.WarningNoteAction;
import com.zenbetor.vicare.screen.warning.note.WarningNoteType;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import kotlin.reflect.KProperty;

/**
 * Shared click listener; {@code caseIndex} selects which action runs on {@code target}.
 */
public final class ClickListener4 implements View.OnClickListener {
    /**
     * Values 0 to 24 select a named branch. Any other value, negatives included, falls through to
     * the Zigbee branch in default.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match what the caseIndex branch casts to, or onClick throws
     * ClassCastException on the first click.
     */
    public final Object target;

    /**
     * The target comes first and the index second, the reverse of the field order.
     */
    public ClickListener4(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                AnalysisTabsFragment analysisTabsFragment = (AnalysisTabsFragment) obj;
                int i0 = AnalysisTabsFragment.DEFAULT_VALUE;
                ((AnalysisTabsPresenter) analysisTabsFragment.getPresenter()).onCloseClicked();
                return;
            case 1:
                ChooseCircuitFragment chooseCircuitFragment = (ChooseCircuitFragment) obj;
                KProperty<Object>[] adapterProperties = ChooseCircuitFragment.adapterProperties;
                ChooseCircuitContract chooseCircuitContract = (ChooseCircuitContract) chooseCircuitFragment.getPresenter();
                // Passes the adapter's current selectedItem cast to Circuit. A null selection is
                // passed on as null, since the cast accepts null.
                chooseCircuitContract.onCircuitSelected((ChooseCircuitScreen.Circuit) chooseCircuitFragment.getAdapter().selectedItem);
                return;
            case 2:
                ChooseRemoteControlCircuitFragment chooseRemoteControlCircuitFragment = (ChooseRemoteControlCircuitFragment) obj;
                ChooseRemoteControlCircuitFragment.Companion companion = ChooseRemoteControlCircuitFragment.Companion;
                SelectionCallbacks selectionCallbacks = (SelectionCallbacks) chooseRemoteControlCircuitFragment.getPresenter();
                selectionCallbacks.onCancel();
                return;
            case 3:
                ((ContractorTip) obj).noteListener.onNoteSelected(SmartNoteType.ContractorSelection);
                return;
            case 4:
                DeviceDateTimeFragment deviceDateTimeFragment = (DeviceDateTimeFragment) obj;
                int i2 = DeviceDateTimeFragment.REQUEST_NONE;
                ((TimePickerPresenter) deviceDateTimeFragment.getPresenter()).onTimeClicked();
                return;
            case 5:
                DhwBoostTileItem dhwBoostTileItem = (DhwBoostTileItem) obj;
                CommandHandle commandHandle = dhwBoostTileItem.state;
                // Acts only when a command handle exists and reports IsExecutable. A null handle,
                // or one in any other status, makes the click do nothing.
                if (commandHandle != null && commandHandle.matchesStatus(CommandStatus.IsExecutable)) {
                    commandHandle.deactivate();
                    // The popup is posted only after the command is deactivated, and it describes
                    // DhwBoost with the TurnOff action.
                    dhwBoostTileItem.settingsStore.post(dhwBoostTileItem.stringProvider.create(ShortcutType.DhwBoost, PopupNotification.Action.TurnOff));
                    return;
                }
                return;
            case 6:
                DhwDetailsFragment dhwDetailsFragment = (DhwDetailsFragment) obj;
                int i_ = DhwDetailsFragment.INITIAL_INDEX;
                ((ScheduleControls) dhwDetailsFragment.getPresenter()).onScheduleClicked();
                return;
            case 7:
                DhwSettingsFragment dhwSettingsFragment = (DhwSettingsFragment) obj;
                int i_2 = DhwSettingsFragment.VIEW_STATE_DEFAULT;
                // A new dialog fragment is created on each click and shown on the parent fragment
                // manager, not the child one, under the tag dhw_settings_options_fragment.
                BaseResetScheduleFragment baseResetScheduleFragment = new ViewModelInitFragment();
                FragmentManager parentFragmentManager = dhwSettingsFragment.getParentFragmentManager();
                baseResetScheduleFragment.show(parentFragmentManager, "dhw_settings_options_fragment");
                return;
            case 8:
                GeofencingSettingsOwnerFragment geofencingSettingsOwnerFragment = (GeofencingSettingsOwnerFragment) obj;
                int i_3 = GeofencingSettingsOwnerFragment.ZERO;
                ((ViewContract3) geofencingSettingsOwnerFragment.getPresenter()).close();
                return;
            case 9:
                HeatingCircuitFragment heatingCircuitFragment = (HeatingCircuitFragment) obj;
                int i_4 = HeatingCircuitFragment.DEFAULT_STATE;
                ((HeatingDetailsPresenter) heatingCircuitFragment.getPresenter()).onDetailsClicked();
                return;
            case 10:
                ContractorSettingsFragment contractorSettingsFragment = (ContractorSettingsFragment) obj;
                int i_5 = ContractorSettingsFragment.DEFAULT_INDEX;
                ((ContractorSettingsPresenter) contractorSettingsFragment.getPresenter()).onSearchClicked();
                return;
            case 11:
                HolidayProgramTip holidayProgramTip = (HolidayProgramTip) obj;
                HolidaySettingsModel holidaySettingsModel = holidayProgramTip.holidaySettings;
                // With no holiday settings the click does nothing. Otherwise it unschedules first,
                // then logs the analytics event, then posts a TurnOff popup for the Holiday
                // shortcut.
                if (holidaySettingsModel != null) {
                    holidaySettingsModel.unschedule();
                    AnalyticsTracker.trackEvent("holiday_p_smart_note_unschedule");
                    holidayProgramTip.modelManager.post(holidayProgramTip.formatter.create(ShortcutType.Holiday, PopupNotification.Action.TurnOff));
                    return;
                }
                return;
            case 12:
                ((PromotionalBannerView.BannerAdapter) obj).item.onClick.invoke();
                return;
            case 13:
                SavingsOverviewHistoryFragment savingsOverviewHistoryFragment = (SavingsOverviewHistoryFragment) obj;
                SavingsOverviewHistoryFragment.FragmentFactory fragmentFactory = SavingsOverviewHistoryFragment.FACTORY;
                ((SavingsOverviewView) savingsOverviewHistoryFragment.getPresenter()).onHistoryClicked();
                return;
            case 14:
                SelectRoomFragment selectRoomFragment = (SelectRoomFragment) obj;
                KProperty<Object>[] adapterProperties2 = SelectRoomFragment.adapterProperties;
                ((SelectRoomView) selectRoomFragment.getPresenter()).onContinueClicked();
                return;
            case 15:
                SmartClimateNoteCard smartClimateNoteCard = (SmartClimateNoteCard) obj;
                String str = smartClimateNoteCard.noteValue;
                Resources resources = smartClimateNoteCard.resources;
                // A noteValue that doesn't parse as an integer ends the click with no note shown.
                // The parsed number is the circuit that the note's button navigates to.
                Integer intOrNull = StringParsing.parseIntOrNull(str);
                if (intOrNull != null) {
                    int intValue = intOrNull.intValue();
                    NavigationManager navigationManager = smartClimateNoteCard.navigationManager;
                    String string = resources.getString(R.string.smart_climate_optimization_details_title);
                    String string2 = resources.getString(R.string.app_name_smart_climate);
                    // The title is the details title with the app name passed to formatSafely as
                    // its argument.
                    String title = StringFormatUtilsKt.formatSafely(string, string2);
                    String string3 = resources.getString(R.string.smart_climate_optimization_details_message);
                    GatewayModel gateway = smartClimateNoteCard.installationProvider.getGateway();
                    // noteValue is parsed a second time for the message. str2 stays null when
                    // there is no gateway, and that null is what formatSafely gets as the
                    // argument.
                    Integer intOrNull2 = StringParsing.parseIntOrNull(smartClimateNoteCard.noteValue);
                    String str2 = null;
                    if (intOrNull2 != null) {
                        int intValue2 = intOrNull2.intValue();
                        if (gateway != null) {
                            str2 = smartClimateNoteCard.tariffProvider.describeCircuit(intValue2, gateway);
                        }
                    }
                    String message = StringFormatUtilsKt.formatSafely(string3, str2);
                    String string4 = resources.getString(R.string.smart_climate_optimization_details_button);
                    // The button text and a NavigateToHeatingCircuit action for the parsed circuit
                    // go into a custom warning note, which the navigation manager shows.
                    navigationManager.showWarningNote(new WarningNoteType.WarningCustomNoteType(title, message, string4, new WarningNoteAction.NavigateToHeatingCircuit(intValue), 4));
                    return;
                }
                return;
            case 16:
                ((CrossSellingItemBinder) obj).clickListener.invoke();
                return;
            case 17:
                SoftwareUpdateConsentFragment softwareUpdateConsentFragment = (SoftwareUpdateConsentFragment) obj;
                SoftwareUpdateConsentFragment.Companion companion2 = SoftwareUpdateConsentFragment.Companion;
                ((ViewCallbacks5) softwareUpdateConsentFragment.getPresenter()).onClose();
                return;
            case 18:
                SupportCompleteFragment supportCompleteFragment = (SupportCompleteFragment) obj;
                int i_6 = SupportCompleteFragment.defaultCode;
                ((SupportCompletePresenterContract) supportCompleteFragment.getPresenter()).onDoneClicked();
                return;
            case 19:
                UCToggle ucToggle = (UCToggle) obj;
                // Here the target is the toggle control itself, so the click flips its state
                // directly.
                ucToggle.toggle();
                return;
            case 20:
                UserTestRegistrationInfoFragment userTestRegistrationInfoFragment = (UserTestRegistrationInfoFragment) obj;
                int i_7 = UserTestRegistrationInfoFragment.DEFAULT_VALUE;
                ((ScreenActions7) userTestRegistrationInfoFragment.getPresenter()).onRegisterClicked();
                return;
            case 21:
                VcsChargingModeFragment vcsChargingModeFragment = (VcsChargingModeFragment) obj;
                VcsChargingModeFragment.Companion companion3 = VcsChargingModeFragment.companion;
                ((LegendView3) vcsChargingModeFragment.getPresenter()).onLegendClicked();
                return;
            case 22:
                VentilationDeviceSettingsFragment ventilationDeviceSettingsFragment = (VentilationDeviceSettingsFragment) obj;
                int i_8 = VentilationDeviceSettingsFragment.DEFAULT_VALUE26;
                ((VentilationDeviceSettingsPresenter) ventilationDeviceSettingsFragment.getPresenter()).onSettingsClicked();
                return;
            case 23:
                SmartNoteDetailsPresenter3 smartNoteDetailsPresenter3 = (SmartNoteDetailsPresenter3) obj;
                // Opens the trial note with the title and message of the presenter's current smart
                // note content. getSmartNoteContent is called once for each of the two values.
                smartNoteDetailsPresenter3.navigationManager.showVicarePlusTrialNote(new VicarePlusTrialNoteParams(smartNoteDetailsPresenter3.getSmartNoteContent().getTitle(), smartNoteDetailsPresenter3.getSmartNoteContent().getMessage()));
                return;
            case 24:
                PausedOptimizationSheet pausedOptimizationSheet = (PausedOptimizationSheet) obj;
                int i_9 = PausedOptimizationSheet.INITIAL_INDEX;
                PausedOptimizationViewModel viewModel = pausedOptimizationSheet.getViewModel();
                // The steps run in order: log the analytics event, open the details held by the
                // view model, dismiss the view model's parent dialog, then dismiss this sheet.
                AnalyticsTracker.trackNamed("vsc_opt_paused_bs_action", "see_details_clicked");
                viewModel.navigator.openDetails(viewModel.details);
                viewModel.parentDialog.dismiss();
                pausedOptimizationSheet.dismiss();
                return;
            default:
                // Reached for every caseIndex outside 0 to 24.
                ZigbeeDeviceInfoFragment zigbeeDeviceInfoFragment = (ZigbeeDeviceInfoFragment) obj;
                int i_10 = ZigbeeDeviceInfoFragment.DEFAULT_INT;
                ((ZigbeeDeviceInfoPresenter) zigbeeDeviceInfoFragment.getPresenter()).onInfoClicked();
                return;
        }
    }
}
