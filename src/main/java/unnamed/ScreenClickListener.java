/*
 * One click listener class serves many screens. screenIndex selects the case, and each case casts
 * target to the type it expects. Most cases forward the click to the target fragment's presenter.
 * A few act directly: they open an info note, look up the user for a voucher banner, log out, show
 * the tariff options sheet or invoke a stored function. Index 27 and above falls to the default.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.usercentrics.sdk.ui.components.UCButton;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedFragment;
import com.zenbetor.vicare.screen.commissioning.howtoswitch.HowToSwitchFragment;
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionTypeFragment;
import com.zenbetor.vicare.screen.heatingcurvediy.chart.HeatingCurveDiyChartFragment;
import com.zenbetor.vicare.screen.heatingcurvediy.etrv.HeatingCurveDiyEtrvInfoFragment;
import com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone.HeatingCurveDiyOptimisationDoneFragment;
import com.zenbetor.vicare.screen.info.note.CustomInfoNote;
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.TariffFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionFragment;
import com.zenbetor.vicare.screen.start.StartPresenter;

import kotlin.jvm.functions.Function0;
import io.reactivex.disposables.CompositeDisposable;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone.HeatingCurveDiyOptimisationDonePresenter;
import com.zenbetor.vicare.screen.commissioning.howtoswitch.HowToSwitchPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsPresenter;

public final class ScreenClickListener implements View.OnClickListener {

    /**
     * Fixed per instance and must agree with the runtime class of target, otherwise onClick throws
     * ClassCastException.
     */
    public final int screenIndex;

    public final Object target;

    public ScreenClickListener(Object screen, int index) {
        this.screenIndex = index;
        this.target = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.screenIndex) {
            // Account detail: the presenter's onActionClicked handles the click.
            case 0: {
                PresenterFragment2 fragment = (AccountDetailFragment) this.target;
                AccountDetailFragment.Companion companion = AccountDetailFragment.Companion;
                ((AccountDetailPresenter) fragment.getPresenter()).onActionClicked();
                return;
            }
            // Connection type: the presenter is cast to ConnectionTypeSelectionView and dismissed.
            case 1: {
                PresenterFragment2 fragment = (ConnectionTypeFragment) this.target;
                int initMarker = ConnectionTypeFragment.INIT_MARKER;
                ((ConnectionTypeSelectionView) fragment.getPresenter()).dismiss();
                return;
            }
            // Block picker: the presenter's onAddClicked handles the click.
            case 2: {
                PresenterFragment2 fragment = (AbstractBlockPickerFragment) this.target;
                int initMarker = AbstractBlockPickerFragment.DEF_REQUEST_CODE;
                ((BlockPickerPresenter) fragment.getPresenter()).onAddClicked();
                return;
            }
            case 3: {
                SmartNoteDetailItem item = (SmartNoteDetailItem) this.target;
                // Opens a CustomInfoNote built from the item's note title and description, with
                // the last two arguments null, through the item's navigator; no presenter is
                // involved.
                item.navigator.openCustomInfoNote(new CustomInfoNote(item.getNote().getTitle(), item.getNote().getDescription(), null, null));
                return;
            }
            // Geofencing owner settings: forwards to onLocationClicked.
            case 4: {
                PresenterFragment2 fragment = (GeofencingSettingsOwnerFragment) this.target;
                int initMarker = GeofencingSettingsOwnerFragment.ZERO;
                ((GeofencingSettingsOwnerPresenter) fragment.getPresenter()).onLocationClicked();
                return;
            }
            // Contractor settings: forwards to onContractorClicked.
            case 5: {
                PresenterFragment2 fragment = (ContractorSettingsFragment) this.target;
                int initMarker = ContractorSettingsFragment.DEFAULT_INDEX;
                ((ContractorSettingsPresenter) fragment.getPresenter()).onContractorClicked();
                return;
            }
            // Heating curve DIY chart: forwards to the presenter's onClose.
            case 6: {
                PresenterFragment2 fragment = (HeatingCurveDiyChartFragment) this.target;
                int initMarker = HeatingCurveDiyChartFragment.INITIAL_VALUE;
                ((HeatingCurveDiyChartPresenter) fragment.getPresenter()).onClose();
                return;
            }
            // Heating curve DIY eTRV info: forwards to the presenter's onTick.
            case 7: {
                PresenterFragment2 fragment = (HeatingCurveDiyEtrvInfoFragment) this.target;
                int initMarker = HeatingCurveDiyEtrvInfoFragment.INIT_MARKER;
                ((HeatingCurveDiyEtrvInfoPresenter) fragment.getPresenter()).onTick();
                return;
            }
            // Optimisation done: forwards to onDoneClicked.
            case 8: {
                PresenterFragment2 fragment = (HeatingCurveDiyOptimisationDoneFragment) this.target;
                int initMarker = HeatingCurveDiyOptimisationDoneFragment.INIT_MARKER;
                ((HeatingCurveDiyOptimisationDonePresenter) fragment.getPresenter()).onDoneClicked();
                return;
            }
            // Heating device settings: forwards to onSettingClicked.
            case 9: {
                PresenterFragment2 fragment = (HeatingDeviceSettingsFragment) this.target;
                int initMarker = HeatingDeviceSettingsFragment.zeroValue;
                ((HeatingDeviceSettingsPresenter) fragment.getPresenter()).onSettingClicked();
                return;
            }
            case 10: {
                HemsHomeFragment fragment = (HemsHomeFragment) this.target;
                int initMarker = HemsHomeFragment.defaultTab;
                // The fragment's prepareAction runs before the presenter's onActionClicked, so the
                // presenter handles the click after the fragment's own step.
                fragment.prepareAction();
                ((HemsHomePresenter) fragment.getPresenter()).onActionClicked();
                return;
            }
            // How-to-switch: the click calls the presenter's refresh.
            case 11: {
                PresenterFragment2 fragment = (HowToSwitchFragment) this.target;
                int initMarker = HowToSwitchFragment.CODE;
                ((HowToSwitchPresenter) fragment.getPresenter()).refresh();
                return;
            }
            // Multi-installation introduction: forwards to onStartClicked.
            case 12: {
                PresenterFragment2 fragment = (MultiInstallationIntroductionFragment) this.target;
                int initMarker = MultiInstallationIntroductionFragment.INIT_MARKER;
                ((MultiInstallationIntroductionPresenter) fragment.getPresenter()).onStartClicked();
                return;
            }
            // Commissioning overview: forwards to onRefresh.
            case 13: {
                PresenterFragment2 fragment = (CommissioningOverviewFragment) this.target;
                int initMarker = CommissioningOverviewFragment.INIT_MARKER;
                ((CommissioningOverviewPresenter) fragment.getPresenter()).onRefresh();
                return;
            }
            case 14: {
                VoucherBannerModel model = ((PurchaseAcknowledgementView) this.target).model;
                // A null model makes the click a no-op, with no tracking event and no user
                // request.
                if (model != null) {
                    // The tap is tracked with the screen's analytics name before the user is
                    // requested.
                    AnalyticsTracker.trackEventWithParams("voucher_activation_banner_tapped",
                            new StringParameter("name", AnalyticsNameMapper.toName(model.screen)));
                    UserSingle user = model.userRepository.getUser();
                    SafeSingleObserver observer = new SafeSingleObserver<>();
                    // The success and error results go to consumers built around the model, and
                    // the subscription's disposable is handed to model.disposables through
                    // DisposableCollector.
                    observer.addSuccessConsumer(new DispatchConsumer(model, 11));
                    observer.addErrorConsumer(new ErrorDispatchConsumer(model, 9));
                    CompositeDisposable disposables = model.disposables;
                    observer.addDisposableConsumer(new DisposableCollector(disposables, 0));
                    user.subscribe(observer);
                }
                return;
            }
            // Room settings: forwards to onRoomSettingsClicked.
            case 15: {
                PresenterFragment2 fragment = (RoomSettingsFragment2) this.target;
                int initMarker = RoomSettingsFragment2.INIT_MARKER;
                ((RoomSettingsPresenter) fragment.getPresenter()).onRoomSettingsClicked();
                return;
            }
            // Savings overview: forwards to the presenter's onDetailsClicked.
            case 16: {
                PresenterFragment2 fragment = (SavingsOverviewRedesignedFragment) this.target;
                SavingsOverviewRedesignedFragment.Companion companion = SavingsOverviewRedesignedFragment.Companion;
                ((SavingsOverviewPresenter) fragment.getPresenter()).onDetailsClicked();
                return;
            }
            // Select room type: the click calls the presenter's dispose().
            case 17: {
                PresenterFragment2 fragment = (SelectRoomTypeFragment) this.target;
                int initMarker = SelectRoomTypeFragment.DEFAULT_VALUE;
                ((SelectRoomTypePresenter) fragment.getPresenter()).dispose();
                return;
            }
            // Runs the list item's own onClick function.
            case 18: {
                ((SimpleValueListItem) this.target).onClick.invoke();
                return;
            }
            case 19: {
                PresenterFragment2 fragment = (StartFragment) this.target;
                int initMarker = StartFragment.INITIAL_STATE;
                StartPresenter presenter = (StartPresenter) fragment.getPresenter();
                // Logout: the action is tracked first, then the session is destroyed before the
                // login screen is shown.
                AnalyticsTracker.trackUserAction("login_logout", AnalyticsNames.UserAction.PressButton,
                        null);
                presenter.authManager.destroySession();
                presenter.navigation.showLogin();
                return;
            }
            case 20: {
                Fragment fragment = (TariffFragment) this.target;
                TariffFragment.Companion companion = TariffFragment.Companion;
                // A new options sheet is created on every click and shown on the parent fragment
                // manager under the tag "tariff_options_fragment".
                BaseBottomSheet sheet = new TariffOptionsFragment();
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                sheet.showSheet(parentFragmentManager, "tariff_options_fragment");
                return;
            }
            case 21: {
                // Feed-in tariff details: forwards to onEditClicked.
                PresenterFragment2 fragment = (TariffsFeedinDetailsFragment) this.target;
                int initMarker = TariffsFeedinDetailsFragment.ZERO;
                ((TariffsFeedinDetailsPresenter) fragment.getPresenter()).onEditClicked();
                return;
            }
            case 22: {
                // Here the target itself is the callback, and it is invoked with no arguments.
                Function0 function = (Function0) this.target;
                int initMarker = UCButton.O;
                function.invoke();
                return;
            }
            // Unregister selection: forwards to onConfirmClicked.
            case 23: {
                PresenterFragment2 fragment = (UnregisterSelectionFragment) this.target;
                UnregisterSelectionFragment.Companion companion = UnregisterSelectionFragment.Companion;
                ((UnregisterSelectionPresenter) fragment.getPresenter()).onConfirmClicked();
                return;
            }
            // Vehicle charging station details: forwards to onDetailsClicked.
            case 24: {
                PresenterFragment2 fragment = (VehicleChargingStationDetailsFragment) this.target;
                int initMarker = VehicleChargingStationDetailsFragment.INIT_MARKER;
                ((VehicleChargingStationDetailsPresenter) fragment.getPresenter()).onDetailsClicked();
                return;
            }
            // Ventilation device settings: forwards to onSettingClicked.
            case 25: {
                PresenterFragment2 fragment = (VentilationDeviceSettingsFragment) this.target;
                int initMarker = VentilationDeviceSettingsFragment.DEFAULT_VALUE26;
                ((VentilationDeviceSettingsPresenter) fragment.getPresenter()).onSettingClicked();
                return;
            }
            case 26: {
                SmartNoteDetailsItem6 item = (SmartNoteDetailsItem6) this.target;
                // Shows the trial note through the item's navigator, using the note's title and
                // description.
                item.navigator.showVicarePlusTrialNote(new VicarePlusTrialNoteParams(item.getNote().getTitle(), item.getNote().getDescription()));
                return;
            }
            // Any index not listed above, including out-of-range ones, treats target as the
            // commissioning welcome fragment and forwards to onStartClicked.
            default: {
                PresenterFragment2 fragment = (CommissioningWelcomeFragment) this.target;
                int initMarker = CommissioningWelcomeFragment.INITIAL_STEP;
                ((CommissioningWelcomePresenter) fragment.getPresenter()).onStartClicked();
                return;
            }
        }
    }
}
