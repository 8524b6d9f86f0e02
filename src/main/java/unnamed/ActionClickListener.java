/*
 * Routes a click to one of many unrelated actions, chosen by the kind code given at construction,
 * so one listener class serves many screens. Each branch casts target to the single type it
 * expects and then calls into it. Most branches fetch a fragment's presenter and invoke one method
 * on it. Others invoke item callbacks, dismiss smart notes through their store, navigate, nudge a
 * slider or start an asynchronous feature read. The kind and target are fixed after construction.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.slider.Slider;
import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsFragment;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsScreen;
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.E3NetworkErrorDetailsFragment;
import com.zenbetor.vicare.screen.heatingcurvediy.chart.HeatingCurveDiyChartFragment;
import com.zenbetor.vicare.screen.info.note.CustomInfoNote;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.address.GeofencingAssistantConfirmAddressFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information.GeofencingAssistantDeviceInformationFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi.TariffsFeedinSummaryMultiFragment;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;
import com.zenbetor.vicare.screen.warning.note.WarningNoteType;
import com.zenbetor.vicare.view.slider.SliderWithButtons;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import io.reactivex.internal.functions.Functions;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.Completable;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;
import com.zenbetor.vicare.screen.onboarding.OnboardingPresenter;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.address.GeofencingAssistantConfirmAddressPresenter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 26 have their own case, and every other value,
     * negative ones included, takes the default Zigbee branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; it must be an instance of the type that branch casts
     * to, or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Used only by kind 15, where it receives the view tag; it stays null when the tag is not
        // a String.
        String str = null;
        // Presenter branches cast getPresenter() to the interface whose method they call, so that
        // fragment's presenter must implement it or the click throws ClassCastException.
        switch (this.kind) {
            case 0: {
                PresenterDialogFragment fragment = (AccountNotConfirmedDialog) this.target;
                int i = AccountNotConfirmedDialog.DEFAULT_REQUEST_ID;
                ((MvpViewActions) fragment.getPresenter()).dismiss();
                return;
            }
            case 1: {
                PresenterFragment fragment = (ActionBottomSheetBase) this.target;
                int i = ActionBottomSheetBase.NONE;
                ((UpdateListener) fragment.getPresenter()).onUpdate();
                return;
            }
            case 2: {
                // Passes the row's own module to the item's onClick callback, so the callback
                // learns which battery module was tapped.
                BatteryModuleItem batteryModuleItem = ((BatteryModuleListItem) this.target).item;
                batteryModuleItem.onClick.invoke(batteryModuleItem.module);
                return;
            }
            case 3: {
                SmartNoteDetailsDialog smartNoteDetailsDialog = (SmartNoteDetailsDialog) this.target;
                String title = smartNoteDetailsDialog.getContent().getTitle();
                String description = smartNoteDetailsDialog.getContent().getDescription();
                // Copies the dialog's title and description into a custom info note, leaves its
                // last two fields null, and opens it through the dialog's navigator.
                smartNoteDetailsDialog.navigator.openCustomInfoNote(new CustomInfoNote(title, description, null, null));
                return;
            }
            case 4: {
                PresenterFragment fragment = (CockpitFragment) this.target;
                int i = CockpitFragment.DEFAULT_TAB_POSITION;
                ((Refreshable) fragment.getPresenter()).refresh();
                return;
            }
            case 5:
                ((ContractorServiceTipCard) this.target).store.persistDismiss(SmartNoteType.ContractorEnableService);
                return;
            case 6: {
                PresenterFragment fragment = (E3NetworkErrorDetailsFragment) this.target;
                KProperty<Object>[] kPropertyArr = E3NetworkErrorDetailsFragment.$$delegatedProperties;
                ((NetworkErrorView) fragment.getPresenter()).hideLoading();
                return;
            }
            case 7: {
                SmartNoteDetailsPresenter smartNoteDetailsPresenter = (SmartNoteDetailsPresenter) this.target;
                // Does the same title-and-description handoff as kind 3, but takes both from the
                // presenter and opens a warning note instead of an info note.
                smartNoteDetailsPresenter.navigator.showWarningNote(new WarningNoteType.WarningCustomNoteType(
                        smartNoteDetailsPresenter.getTitle(),
                        smartNoteDetailsPresenter.getSmartNoteContent().getDescription(), null, null, 28));
                return;
            }
            case 8: {
                SmartNoteStore smartNoteStore = ((FirmwareUpdateErrorTip) this.target).store;
                SmartNoteType type = SmartNoteType.FirmwareUpdateExtendedError;
                // Stamps the dismissal with the click time from System.currentTimeMillis.
                SmartNoteStore.DismissDuration dismissal = new SmartNoteStore.DismissDuration(System.currentTimeMillis(), 900L);
                SmartNoteStore.DismissedNote dismissedNote = new SmartNoteStore.DismissedNote(type, null);
                Map map = smartNoteStore.dismissedTimes;
                // Only the first dismissal for this note key is stored and announced; a repeat
                // click while an entry exists neither moves its start time nor notifies again.
                if (!map.containsKey(dismissedNote)) {
                    map.put(dismissedNote, dismissal);
                    smartNoteStore.notifyChanged(type, null);
                }
                return;
            }
            case 9:
                ((FootprintDisclaimerListItem) this.target).getOnClicked().invoke();
                return;
            case 10: {
                PresenterFragment fragment = (GeofencingAssistantConfirmAddressFragment) this.target;
                int i = GeofencingAssistantConfirmAddressFragment.DEFAULT_FLAGS;
                ((GeofencingAssistantConfirmAddressPresenter) fragment.getPresenter()).onConfirm();
                return;
            }
            case 11: {
                PresenterFragment fragment = (GeofencingAssistantDeviceInformationFragment) this.target;
                int i = GeofencingAssistantDeviceInformationFragment.initialState;
                ((LoadingScreen) fragment.getPresenter()).showLoading();
                return;
            }
            case 12: {
                PresenterFragment fragment = (GeofencingSettingsOwnerFragment) this.target;
                int i = GeofencingSettingsOwnerFragment.ZERO;
                ((OwnerSettingsContract) fragment.getPresenter()).onBack();
                return;
            }
            case 13: {
                PresenterFragment fragment = (HeatingCurveDiyChartFragment) this.target;
                int i = HeatingCurveDiyChartFragment.INITIAL_VALUE;
                ((HeatingCurveDiyChartPresenter) fragment.getPresenter()).onChartReady();
                return;
            }
            case 14:
                ((ToggleHolder) this.target).toggleView.toggle();
                return;
            case 15: {
                DialogItemSelector dialogItemSelector = (DialogItemSelector) this.target;
                // The dialog closes on any click before the tag is checked, so a view without a
                // String tag just closes it with no selection.
                dialogItemSelector.dialog.dismiss();
                Object tag = view.getTag();
                if (tag instanceof String) {
                    str = (String) tag;
                }
                // The callback gets the tag string only when the tag is a String and onSelected is
                // set.
                if (str != null) {
                    Function1 function1 = dialogItemSelector.onSelected;
                    if (function1 != null) {
                        function1.invoke(str);
                        return;
                    }
                    return;
                }
                return;
            }
            case 16: {
                PresenterFragment fragment = (OnboardingFragment) this.target;
                int i = OnboardingFragment.DEFAULT_ID;
                ((OnboardingPresenter) fragment.getPresenter()).hideLoading();
                return;
            }
            case 17: {
                PresenterFragment fragment = (OtherRoomsSettingsFragment) this.target;
                int i = OtherRoomsSettingsFragment.DEFAULT_VALUE;
                CurrentActivityProvider currentActivityProvider = ((OtherRoomsSettingsPresenter) fragment.getPresenter()).emptyStateHandler.activityProvider;
                // Navigation works only when the current activity is MainActivity; otherwise the
                // failure is logged and nothing opens.
                if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
                    Activity currentActivity = currentActivityProvider.getCurrentActivity();
                    AppActivity appActivity = (MainActivity) currentActivity;
                    AppFragment roomHelpFragment = new RoomHelpFragment();
                    // Flags the help screen as opened for other rooms before it replaces the
                    // current fragment.
                    roomHelpFragment.getOrCreateArguments().putBoolean("arg_is_other_room", true);
                    appActivity.replaceFragment(roomHelpFragment, "RoomHelpFragment");
                    return;
                }
                NavigationManager.logNavigationFailure();
                return;
            }
            case 18: {
                ReportCategoryItem reportCategoryItem = (ReportCategoryItem) this.target;
                // Reports the item's category from its view model to the checkbox callback.
                reportCategoryItem.onCheckboxClicked.invoke(reportCategoryItem.viewModel.category);
                return;
            }
            case 19: {
                PresenterFragment fragment = (RoomDetailsFragment) this.target;
                int i = RoomDetailsFragment.$stable;
                ((DurationPresenter) fragment.getPresenter()).onApply();
                return;
            }
            case 20: {
                PresenterFragment fragment = (SavingsRecommendationsFragment) this.target;
                SavingsRecommendationsFragment.Companion companion = SavingsRecommendationsFragment.Companion;
                ((SavingsRecommendationsPresenter) fragment.getPresenter()).applyFilter(SavingsRecommendationsScreen.SelectedFilter.All);
                return;
            }
            case 21: {
                ValueViewBinding valueViewBinding = (ValueViewBinding) this.target;
                int i = SliderWithButtons.DEFAULT_STYLE;
                // Steps the slider up by one while its value, truncated to int, is below valueTo:
                // at 9 with valueTo 10 it becomes 10, and at 10 the click does nothing.
                if (((int) ((Slider) valueViewBinding.content).getValue()) < ((Slider) valueViewBinding.content).getValueTo()) {
                    ((Slider) valueViewBinding.content).setValue(((Slider) valueViewBinding.content).getValue() + 1);
                    return;
                }
                return;
            }
            case 22: {
                PresenterFragment fragment = (TariffsFeedinSummaryMultiFragment) this.target;
                int i = TariffsFeedinSummaryMultiFragment.DEFAULT_FLAG;
                ((TariffsFeedinDetailsView) fragment.getPresenter()).dismiss();
                return;
            }
            case 23: {
                MountingModeTip mountingModeTip = (MountingModeTip) this.target;
                String str2 = mountingModeTip.description;
                // The session dismissal is keyed by the tip's description, so when the description
                // is null the click is ignored.
                if (str2 != null) {
                    mountingModeTip.store.dismissInstanceForSession(SmartNoteType.TrvInMountingMode, str2);
                }
                return;
            }
            case 24: {
                PresenterFragment fragment = (VentilationDeviceSettingsFragment) this.target;
                int i = VentilationDeviceSettingsFragment.DEFAULT_VALUE;
                ((VentilationDeviceSettingsPresenter) fragment.getPresenter()).refreshVentilation();
                return;
            }
            case 25: {
                WaterShutoffValveSmartNoteItem waterShutoffValveSmartNoteItem = (WaterShutoffValveSmartNoteItem) this.target;
                // Acts only while the item is not marked shown; once it is shown, clicks are
                // ignored.
                if (!waterShutoffValveSmartNoteItem.shown) {
                    GatewayModel gatewayModel = waterShutoffValveSmartNoteItem.modelSource.getGatewayModel();
                    if (gatewayModel != null) {
                        // The gateway model must be an InstallationGatewayModel here, or the cast
                        // throws.
                        WaterSoftenerFeature waterSoftenerFeature = ((InstallationGatewayModel) gatewayModel).controlUnit;
                        if (waterSoftenerFeature != null) {
                            Completable readFeature = waterSoftenerFeature.readFeature();
                            ItemAction itemAction = new ItemAction(waterShutoffValveSmartNoteItem, 15);
                            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(itemAction, 14);
                            // Wraps the feature read together with callbackDispatcher; the other
                            // four hooks get RxJava's empty consumer and empty actions.
                            Completable lifecycleCompletable = new LifecycleCompletable(readFeature, callbackDispatcher, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
                            SafeCompletableObserver safeCompletableObserver = new SafeCompletableObserver();
                            // Registers the subscription's disposable in the item's disposables so
                            // it can be disposed along with the item; errors and completion are
                            // routed back into the item by the next two handlers.
                            safeCompletableObserver.addDisposableConsumer(new WaterShutoffValveSmartNoteItem.DisposableAddAdapter(waterShutoffValveSmartNoteItem.disposables));
                            safeCompletableObserver.addErrorConsumer(new ActionConsumer(waterShutoffValveSmartNoteItem, 16));
                            safeCompletableObserver.addCompleteAction(new SwitchRunnable(waterShutoffValveSmartNoteItem, 11));
                            // The read starts only here, after every handler is attached.
                            lifecycleCompletable.subscribe(safeCompletableObserver);
                            return;
                        }
                    }
                    // Reached when there is no gateway model or no control unit; the missing
                    // feature is reported to errorReporter instead of being thrown.
                    waterShutoffValveSmartNoteItem.errorReporter.report(new IllegalStateException("Water softener not available"));
                    return;
                }
                return;
            }
            case 26: {
                PresenterFragment fragment = (WeatherHistoryFragment) this.target;
                int i = WeatherHistoryFragment.INITIAL_INDEX;
                ((ScreenEvents) fragment.getPresenter()).onShow();
                return;
            }
            default: {
                PresenterFragment fragment = (ZigbeeDeviceInfoFragment) this.target;
                int i = ZigbeeDeviceInfoFragment.DEFAULT_INT;
                ((ZigbeeDeviceInfoPresenter) fragment.getPresenter()).refreshDevices();
                return;
            }
        }
    }
}
