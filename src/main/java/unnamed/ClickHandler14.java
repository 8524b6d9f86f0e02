/*
 * Routes a view click to one of many actions chosen by handlerId, casting target to the type that
 * action expects, so the pair given to the constructor must match or the cast throws
 * ClassCastException at click time. Most branches forward to a fragment presenter's button,
 * selection or info method. Others open screens through a tip's navigator or MainActivity, toggle
 * a checkbox or card flag, or post a fragment result. Ids 0 to 21 have their own branch, and any
 * other id, negatives included, falls to the Zigbee device info branch.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.usercentrics.sdk.ui.components.cards.UCCard;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.DialogMode;
import com.zenbetor.vicare.mobile.main.FragmentConfiguration;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorFragment;
import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsFragment;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsScreen.SelectedFilter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.E3NetworkErrorDetailsFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.E3ConnectionCheckFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialogFragment;
import com.zenbetor.vicare.screen.heatingcurvediy.chart.HeatingCurveDiyChartFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.address.GeofencingAssistantConfirmAddressFragment;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;
import com.zenbetor.vicare.screen.warning.infoscreen.TipType;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;
import androidx.fragment.app.FragmentKt;

public final class ClickHandler14 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int handlerId;
    /**
     * Receiver for the chosen branch; its runtime type must fit the cast that branch performs.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int handler = this.handlerId;
        Object receiver = this.target;
        switch (handler) {
            case 0:
                // Tip cards reach the host activity through their navigator's activity provider,
                // and the activity is read again after the instanceof test.
                CurrentActivityProvider activityProvider = ((ContractorServiceTipCard) receiver).navigator.activityProvider;
                // Only a MainActivity host can show the tip fragment; any other host is reported
                // rather than failing on the cast.
                if (activityProvider.getActivity() instanceof MainActivity) {
                    Activity activity = activityProvider.getActivity();
                    // getClass() throws NullPointerException if the second read of the activity
                    // returns null.
                    activity.getClass();
                    MainActivity mainActivity = (MainActivity) activity;
                    Resources resources = mainActivity.getResources();
                    String title = ResourceStrings.getString(resources, R.string.screen_contractorTip_title);
                    String message = resources.getString(R.string.screen_contractor_service_tip_message);
                    // Title, message and button label are bundled into one serializable tip type,
                    // which is passed to the fragment under arg_type.
                    TipType.ContractorEnableService tipType = new TipType.ContractorEnableService(title, message,
                            StringResolver.resolve(R.string.screen_contractor_service_tip_button, resources, message));
                    AppFragment fragment = new ContractorEnableServiceTipViewFragment();
                    fragment.getArgumentsBundle().putSerializable("arg_type", tipType);
                    mainActivity.showFragment(fragment,
                            new FragmentConfiguration("ContractorEnableServiceTipViewFragment", DialogMode.Constant));
                } else {
                    ActivityChecks.reportNotMainActivity();
                }
                return;
            case 1:
                int dhwStability = DhwSavingCalculatorFragment.STABILITY;
                ((SavingsCalculatorView) ((DhwSavingCalculatorFragment) receiver).getPresenter()).showSavingsCalculatorInfo(SavingsCalculatorInfo.TARGET_TEMPERATURE);
                return;
            case 2:
                int connectionCheckId = E3ConnectionCheckFragment.defaultId;
                ((ViewCallbacks10) ((E3ConnectionCheckFragment) receiver).getPresenter()).onPrimary();
                return;
            case 3:
                E3NetworkErrorDetailsFragment networkErrorFragment = (E3NetworkErrorDetailsFragment) receiver;
                KProperty<Object>[] delegatedProperties = E3NetworkErrorDetailsFragment.delegatedProperties;
                ((NetworkErrorView) networkErrorFragment.getPresenter()).showLoading();
                return;
            case 4:
                // Cancel path: the dialog is dismissed first, then Cancel is posted as its
                // fragment result.
                EnterPasswordDialogFragment passwordFragment = (EnterPasswordDialogFragment) receiver;
                int passwordRequestCode = EnterPasswordDialogFragment.defaultRequestCode;
                passwordFragment.dismiss();
                // The fragment tag serves as the fragment-result request key, so a dialog shown
                // without a tag cannot post a result and the illegal state is reported instead.
                String requestKey = passwordFragment.getTag();
                if (requestKey != null) {
                    Bundle result = new Bundle();
                    result.putSerializable("EnterPasswordDialogFragment_Result", EnterPasswordDialogFragment.Result.Cancel.INSTANCE);
                    Unit unit = Unit.INSTANCE;
                    FragmentKt.setFragmentResult(passwordFragment, requestKey, result);
                    return;
                }
                ErrorReporter.illegalState("Required value was null.");
                return;
            case 5:
                // Same host check as case 0, but the error fragment is added by tag rather than
                // shown with a dialog configuration.
                CurrentActivityProvider firmwareActivityProvider = ((FirmwareUpdateErrorTip) receiver).navigator.activityProvider;
                if (firmwareActivityProvider.getActivity() instanceof MainActivity) {
                    Activity firmwareActivity = firmwareActivityProvider.getActivity();
                    firmwareActivity.getClass();
                    ((MainActivity) firmwareActivity).addFragment(new FirmwareUpdateErrorFragment(), "FirmwareUpdateErrorFragment");
                } else {
                    ActivityChecks.reportNotMainActivity();
                }
                return;
            case 6:
                // Confirms the point at the centre of the map camera; if the map, its camera
                // position or the target is still null, the click does nothing.
                GeofencingAssistantConfirmAddressFragment addressFragment = (GeofencingAssistantConfirmAddressFragment) receiver;
                MapController mapController = addressFragment.googleMap;
                if (mapController != null) {
                    CameraPosition cameraPosition = mapController.getCameraPosition();
                    if (cameraPosition != null) {
                        LatLng cameraTarget = cameraPosition.target;
                        if (cameraTarget != null) {
                            ((HeatPumpPresenter) addressFragment.getPresenter()).confirmLocation(cameraTarget, ((GeofencingAssistantConfirmAddressFragmentArgs) addressFragment.viewModel.getValue()).isAssistantMode());
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ((GeofencingTipScreen) receiver).navigationManager.openGeofencing();
                return;
            case 8:
                int chartInitialValue = HeatingCurveDiyChartFragment.INITIAL_VALUE;
                ((HeatingCurveDiyChartPresenter) ((HeatingCurveDiyChartFragment) receiver).getPresenter()).onButtonClicked();
                return;
            case 9:
                // Opens the heating rod warning only when the tip has a smart note; without one
                // the click is ignored.
                HeatingRodWarningTip heatingRodTip = (HeatingRodWarningTip) receiver;
                BackendSmartNote backendSmartNote = heatingRodTip.smartNote;
                if (backendSmartNote != null) {
                    heatingRodTip.navigator.openHeatingRodWarning(backendSmartNote);
                    return;
                }
                return;
            case 10:
                ((HolidayAtHomeTip) receiver).navigator.openHolidayAtHome("DO_NOT_CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE");
                AnalyticsTracker.trackEvent("holiday_a_open_from_smart_note");
                return;
            case 11:
                int onboardingId = OnboardingFragment.DEFAULT_ID;
                ((OnboardingPresenter2) ((OnboardingFragment) receiver).getPresenter()).onButtonClicked();
                return;
            case 12:
                PrimaryEnergyFactorsFragment energyFactorsFragment = (PrimaryEnergyFactorsFragment) receiver;
                int energyFactorsRequestKey = PrimaryEnergyFactorsFragment.REQUEST_KEY;
                ((PrimaryEnergyFactorsPresenter) energyFactorsFragment.getPresenter()).onButtonClicked();
                return;
            case 13:
                int releaseNotesFlag = ReleaseNotesFragment.DEFAULT_FLAG;
                ((ItemTranslationCallback) ((ReleaseNotesFragment) receiver).getPresenter()).onButtonClicked();
                return;
            case 14:
                // Passes the category from the item's view model to the callback that came with
                // the item.
                ReportCategoryItem reportCategoryItem = (ReportCategoryItem) receiver;
                reportCategoryItem.onItemClicked.invoke(reportCategoryItem.viewModel.category);
                return;
            case 15:
                int roomUnsetCode = RoomDetailsFragment.$stable;
                ((DurationPresenter) ((RoomDetailsFragment) receiver).getPresenter()).onButtonClicked();
                return;
            case 16:
                SavingsRecommendationsFragment savingsFragment = (SavingsRecommendationsFragment) receiver;
                SavingsRecommendationsFragment.Companion companion = SavingsRecommendationsFragment.companion;
                ((SavingsRecommendationsView) savingsFragment.getPresenter()).selectFilter(SelectedFilter.Dhw);
                return;
            case 17:
                // A tap anywhere on the bound row flips its checkbox.
                CheckboxBinding checkboxBinding = (CheckboxBinding) receiver;
                int termsState = TermsOfUseFragment.DEFAULT_STATE;
                checkboxBinding.checkbox.toggle();
                return;
            case 18:
                // Opens Zigbee device info with the tip's description and false; a null
                // description leaves the click ignored.
                MountingModeTip mountingTip = (MountingModeTip) receiver;
                String description = mountingTip.description;
                if (description != null) {
                    mountingTip.navigator.openZigbeeDeviceInfo(description, false);
                    return;
                }
                return;
            case 19:
                // Negates E, stores it back, then invokes K with the stored value, so K sees the
                // state after the toggle: E false becomes true and K receives true.
                UCCard card = (UCCard) receiver;
                boolean toggled = !card.E;
                card.E = toggled;
                card.K.invoke(Boolean.valueOf(toggled));
                return;
            case 20:
                int chargingStability = VehicleChargingStationDetailsFragment.STABILITY;
                ((ThermostatView) ((VehicleChargingStationDetailsFragment) receiver).getPresenter()).onButtonClicked();
                return;
            case 21:
                int weatherInitialIndex = WeatherHistoryFragment.INITIAL_INDEX;
                ((ScreenEvents) ((WeatherHistoryFragment) receiver).getPresenter()).onHide();
                return;
            default:
                // Any id outside 0 to 21 lands here, so target must be a ZigbeeDeviceInfoFragment
                // for such ids.
                int zigbeeDefault = ZigbeeDeviceInfoFragment.DEFAULT_INT;
                ((ZigbeeDeviceInfoPresenter) ((ZigbeeDeviceInfoFragment) receiver).getPresenter()).onButtonClicked();
                return;
        }
    }

    /**
     * Arguments come as target then id, the reverse of the field order.
     */
    public ClickHandler14(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }
}
