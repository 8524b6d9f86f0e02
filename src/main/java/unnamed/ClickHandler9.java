/*
 * Sends a click to one of many screen actions, chosen by an integer type fixed at construction, so
 * one listener class serves many views. The target is cast to whatever class the chosen case
 * expects. Most cases then ask that fragment's presenter to act: open a picker, retry, refresh,
 * dismiss, pick a filter or handle the main action. Types 0 to 21 each have their own case, and
 * any other value runs the Zigbee device info action.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorFragment;
import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo;
import com.zenbetor.vicare.screen.analysis.saving.dhw.schedule.DhwSavingScheduleFragment;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsFragment;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsScreen;
import com.zenbetor.vicare.screen.commissioning.extended.InstallationExtendedFragment;
import com.zenbetor.vicare.screen.heatingcurvediy.chart.HeatingCurveDiyChartFragment;
import com.zenbetor.vicare.screen.heatingcurvediy.repeatinfo.HeatingCurveDiyRepeatInfoFragment;
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.HeatingDeviceScreen;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListFragment;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayFragment;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter;
import com.zenbetor.vicare.screen.heatingcurvediy.repeatinfo.HeatingCurveDiyRepeatInfoPresenter;

public final class ClickHandler9 implements View.OnClickListener {
    /**
     * Picks the case in onClick; it is final, so a listener always performs the same action.
     */
    public final int type;
    /**
     * Object the chosen case acts on; if its class does not match the cast in that case, a
     * ClassCastException is thrown only when the view is clicked.
     */
    public final Object target;

    /**
     * Arguments come target first, then type.
     */
    public ClickHandler9(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            // Type 0 asks the advanced reports presenter to show its date picker.
            case 0:
                AdvancedReportsFragment.Companion companion = AdvancedReportsFragment.Companion;
                ((AdvancedReportsPresenter) ((AdvancedReportsFragment) obj).getPresenter()).showDatePicker();
                break;
            // Types 1, 9, 10, 11, 14, 18, 20 and 21 all forward to their presenter's
            // onActionClicked; only the fragment and presenter classes differ.
            case 1:
                int i = AssistantEntryFragment.stable;
                ((AssistantEntryPresenter) ((AssistantEntryFragment) obj).getPresenter()).onActionClicked();
                break;
            // Type 2 flips the checked state of the target CompoundButton itself, so here the
            // target is the button rather than a fragment.
            case 2:
                ((CompoundButton) obj).toggle();
                break;
            // Type 3 passes the list item's data to the item's onClick function; a null function
            // makes the click do nothing.
            case 3:
                Function1<ConsumerData, Unit> consumer = ((ConsumerListItem) obj).onClick;
                if (consumer != null) {
                    consumer.invoke(((ConsumerListItem) obj).item);
                }
                break;
            // Type 4 starts the stored intent only when the navigation manager reports it can be
            // resolved, so an intent with no handler is skipped without error.
            case 4:
                NavigationManager navigationManager = ((PhoneCallAction) obj).navigationManager;
                RequestContext context = ((PhoneCallAction) obj).intent;
                if (navigationManager.canResolveIntent(context)) {
                    navigationManager.startIntentActivity(context);
                }
                break;
            // Type 5 opens the savings calculator info at its NEW_ENERGY_CONSUMPTION entry.
            case 5:
                int i2 = DhwSavingCalculatorFragment.stable;
                ((DhwSavingCalculatorPresenter) ((DhwSavingCalculatorFragment) obj).getPresenter()).showSavingsCalculatorInfo(SavingsCalculatorInfo.NEW_ENERGY_CONSUMPTION);
                break;
            // Type 6 shows a new ResetScheduleDialogFragment on the parent fragment manager under
            // a fixed tag; the getClass() call makes a null manager fail with NullPointerException
            // before show runs.
            case 6:
                DhwSavingScheduleFragment.Companion companion2 = DhwSavingScheduleFragment.Companion;
                ResetScheduleDialogFragment resetScheduleDialogFragment = new ResetScheduleDialogFragment();
                FragmentManager fragmentManager = ((DhwSavingScheduleFragment) obj).getParentFragmentManager();
                fragmentManager.getClass();
                resetScheduleDialogFragment.show(fragmentManager, "dhw_savings_calculator_options_fragment");
                break;
            // Type 7 makes DhwSettingsPresenter show its error.
            case 7:
                int i3 = DhwSettingsFragment.VIEW_STATE_DEFAULT;
                ((DhwSettingsPresenter) ((DhwSettingsFragment) obj).getPresenter()).showError();
                break;
            // Type 8 dismisses the serial number entry through its presenter.
            case 8:
                IntRange intRange = EnterSerialNumberFragment.serialNumberLengthRange;
                ((EnterSerialNumberPresenter) ((EnterSerialNumberFragment) obj).getPresenter()).dismiss();
                break;
            case 9:
                KProperty[] kPropertyArr = GeofencingAssistantCircuitListFragment.delegatedProperties;
                ((GeofencingAssistantCircuitListPresenter) ((GeofencingAssistantCircuitListFragment) obj).getPresenter()).onActionClicked();
                break;
            case 10:
                int i4 = HeatingCurveDiyChartFragment.stable;
                ((HeatingCurveDiyChartPresenter) ((HeatingCurveDiyChartFragment) obj).getPresenter()).onActionClicked();
                break;
            case 11:
                int i5 = HeatingCurveDiyRepeatInfoFragment.stable;
                ((HeatingCurveDiyRepeatInfoPresenter) ((HeatingCurveDiyRepeatInfoFragment) obj).getPresenter()).onActionClicked();
                break;
            // Type 12 asks for a warning about the device whose id comes from the fragment's
            // params.
            case 12:
                HeatingDeviceSettingsFragment heatingDeviceSettingsFragment = (HeatingDeviceSettingsFragment) obj;
                int i6 = HeatingDeviceSettingsFragment.zeroValue;
                ((HeatingDeviceSettingsPresenter) heatingDeviceSettingsFragment.getPresenter()).showWarning(((HeatingDeviceScreen.Params) heatingDeviceSettingsFragment.params.getValue()).getDeviceId());
                break;
            // Type 13 refreshes the extended installation screen.
            case 13:
                int i7 = InstallationExtendedFragment.stable;
                ((InstallationExtendedPresenter) ((InstallationExtendedFragment) obj).getPresenter()).refresh();
                break;
            case 14:
                int i8 = PrimaryEnergyFactorsFragment.stable;
                ((PrimaryEnergyFactorsPresenter) ((PrimaryEnergyFactorsFragment) obj).getPresenter()).onActionClicked();
                break;
            // Type 15 retries the savings overview history.
            case 15:
                SavingsOverviewHistoryFragment.Companion historyCompanion = SavingsOverviewHistoryFragment.Companion;
                ((SavingsOverviewHistoryPresenter) ((SavingsOverviewHistoryFragment) obj).getPresenter()).onRetry();
                break;
            // Type 16 switches the savings recommendations to the Automation filter.
            case 16:
                SavingsRecommendationsFragment.Companion companion3 = SavingsRecommendationsFragment.Companion;
                ((SavingsRecommendationsPresenter) ((SavingsRecommendationsFragment) obj).getPresenter()).selectFilter(SavingsRecommendationsScreen.SelectedFilter.Automation);
                break;
            // Type 17 reads signal info from the popup's device only when there is one, then sends
            // Dismissed to the popup's event sink in both cases.
            case 17:
                NotificationPopup notificationPopup = (NotificationPopup) obj;
                InstallationDevice installationDevice = notificationPopup.device;
                if (installationDevice != null) {
                    installationDevice.getSignalInfo();
                }
                notificationPopup.eventSink.send(PopupNotification.Dismissed.INSTANCE);
                break;
            // The terms of use presenter is reached through the CheckboxPresenter type.
            case 18:
                int i9 = TermsOfUseFragment.stable;
                ((CheckboxPresenter) ((TermsOfUseFragment) obj).getPresenter()).onActionClicked();
                break;
            // Type 19 calls onUpdate on the update alert presenter.
            case 19:
                UpdateAlertFragment.Companion companion4 = UpdateAlertFragment.Companion;
                ((UpdateAlertPresenter) ((UpdateAlertFragment) obj).getPresenter()).onUpdate();
                break;
            case 20:
                int i10 = VentilationDetailsFragment.stable;
                ((VentilationDetailsPresenter) ((VentilationDetailsFragment) obj).getPresenter()).onActionClicked();
                break;
            case 21:
                WeatherTodayFragment.Companion companion5 = WeatherTodayFragment.Companion;
                ((LifecycleListener4) ((WeatherTodayFragment) obj).getPresenter()).onActionClicked();
                break;
            // Any type outside 0 to 21, negatives included, lands here and passes the main action
            // to the Zigbee device info presenter.
            default:
                int i11 = ZigbeeDeviceInfoFragment.stable;
                ((ZigbeeDeviceInfoPresenter) ((ZigbeeDeviceInfoFragment) obj).getPresenter()).onActionClicked();
                break;
        }
    }
}
