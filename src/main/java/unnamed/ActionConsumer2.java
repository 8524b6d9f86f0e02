/*
 * Routes one RxJava emission to one of several presenter or view-model reactions, chosen by the
 * integer kind fixed at construction. The target object given with the kind is cast to the type
 * that branch expects. The emitted value is cast to that branch's input, such as an error, a
 * disposable, a copy result, an installation, a Boolean, a device pair or a date. Most branches
 * push the value straight into the target's state, view or navigation, while kind 11 also starts
 * polling subscriptions. Every kind outside 0 to 12 falls to the ventilation error branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsNotFoundException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.mobile.main.MainPresenter;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsDisplayState;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsScreen;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorScreen;
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter;
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleParams;
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopySchedulePresenter;
import com.zenbetor.vicare.screen.roomsettings.confirm.success.CopyScheduleSuccessFragment;
import com.zenbetor.vicare.screen.roomsettings.confirm.success.CopyScheduleSuccessScreen;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.FirmwareAccessPointFragment;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdate;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewModel;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ActionConsumer2 implements Consumer {

    @Override
    public final void accept(Object t) {
        int $t = this.kind;
        // group stays null unless case 4 finds a thermal primary device, and a null group always
        // makes the disclaimer fall to the generic text.
        DeviceGroup group = null;
        Object param = this.target;

        switch ($t) {
            case 0: {
                AbstractGatewayVerificationPresenter presenter = (AbstractGatewayVerificationPresenter) param;
                Throwable throwable = (Throwable) t;
                // getClass() works as a null check here and in the other branches: a null emission
                // throws NullPointerException before any handler runs.
                throwable.getClass();
                // Hands the error to the presenter's registration error handler; this consumer
                // does nothing else with it.
                presenter.handleGatewayRegistrationError2(throwable);
                break;
            }
            case 1: {
                AbstractScreenPresenter presenter = (BoilerErrorPresenter) param;
                Disposable urDisposable = (Disposable) t;
                urDisposable.getClass();
                // Collects the new subscription in the presenter's disposables collection.
                presenter.disposables.add(urDisposable);
                break;
            }
            case 2: {
                // Any error is answered with the Wi-Fi setup view's empty state; the error itself
                // is only checked for null.
                AbstractScreenPresenter presenter = (CommunicationModulePresenter) param;
                ((Throwable) t).getClass();
                ((WifiSetupView) presenter.view).showEmpty();
                break;
            }
            case 3: {
                ConfirmCopySchedulePresenter this$0 = (ConfirmCopySchedulePresenter) param;
                CopyResult result = (CopyResult) t;
                result.getClass();
                // Any result other than SUCCESS logs a LoggingException carrying the result label
                // and shows the copy-failed view, with no navigation.
                if (result != CopyResult.SUCCESS) {
                    this$0.errorLogger.log(new LoggingException(FunctionalHelper.concat("There was error during copying schedule, expected Success but was ", result.label)));
                    this$0.view.showCopyFailed();
                } else {
                    NavigationManager navigationManager = this$0.router;
                    ConfirmCopyScheduleParams params = this$0.params;
                    // The success screen params take the confirmation header and the tag of the
                    // fragment to clear from the back stack.
                    CopyScheduleSuccessScreen.Params copyScheduleSuccessScreen$Params = new CopyScheduleSuccessScreen.Params(params.getHtmlConfirmationHeader(), params.getBackstackClearFragmentTag());
                    navigationManager.getClass();
                    CurrentActivityProvider activityProvider = navigationManager.activityProvider;
                    // Navigation needs MainActivity as the current activity; with any other
                    // activity, or none, since instanceof is false for null, only the failure is
                    // logged.
                    if (activityProvider.getCurrentActivity() instanceof MainActivity) {
                        Activity activity = activityProvider.getCurrentActivity();
                        activity.getClass();
                        AppActivity mainActivity = (MainActivity) activity;
                        AppFragment fragment = new CopyScheduleSuccessFragment();
                        // The params go into the fragment arguments under the key PARAMS, and the
                        // fragment replaces the current one under the tag CopyScheduleSuccess.
                        fragment.getOrCreateArguments().putParcelable("PARAMS", copyScheduleSuccessScreen$Params);
                        mainActivity.replaceFragment(fragment, "CopyScheduleSuccess");
                    } else {
                        NavigationManager.logNavigationFailure();
                    }
                }
                break;
            }
            case 4: {
                DhwSavingCalculatorPresenter presenter = (DhwSavingCalculatorPresenter) param;
                Installation installation = (Installation) t;
                installation.getClass();
                DhwSavingCalculatorScreen.ViewState source = presenter.viewState;
                // address is the installation's formatted country code and becomes the first
                // component of the new view state.
                String address = RegionFormatter.format(installation.getAddress().getCountryCode());
                GatewayModel gatewayModel = presenter.getGatewayModel();
                // Each link from gateway model to thermal primary to device may be missing; any
                // missing link leaves group null.
                if (gatewayModel != null) {
                    FeatureSink thermalPrimary = ((InstallationGatewayModel) gatewayModel).thermalPrimary;
                    if (thermalPrimary != null) {
                        Device device = thermalPrimary.device;
                        if (device != null) {
                            group = device.getGroup();
                        }
                    }
                }
                GatewayModel gatewayModel2 = presenter.getGatewayModel();
                Set set;
                FeatureSink primary;
                // A missing gateway, primary or role set falls back to an empty set, so neither
                // role test can match and the generic disclaimer is used.
                if (gatewayModel2 == null || (primary = ((InstallationGatewayModel) gatewayModel2).thermalPrimary) == null
                        || (set = primary.deviceRoles) == null) {
                    set = EmptySet.INSTANCE;
                }
                String address2 = RegionFormatter.format(installation.getAddress().getCountryCode());
                Resources resources = presenter.resources;
                DeviceGroup gasBoiler = DeviceGroup.GasBoiler;
                // The tests run in order: a gas boiler with the E3 or OBNG role first, then a gas
                // boiler with the Legacy role, else the generic text. For example, a gas boiler
                // with roles E3 and Legacy gets the E3 text because that test comes first, while a
                // non-gas-boiler group with E3 gets the generic text. The E3 string takes the
                // region twice.
                String disclaimer = group == gasBoiler && (set.contains(DeviceRole.E3) || set.contains(DeviceRole.OBNG))
                        ? ResourceStrings.getStringSafe(resources,
                        R.string.dhw_savings_calculator_simulation_price_disclaimer_gas_boiler_e3, address2, address2)
                        : group == gasBoiler && set.contains(DeviceRole.Legacy)
                        ? ResourceStrings.getStringSafe(resources,
                        R.string.dhw_savings_calculator_simulation_price_disclaimer_gas_boiler_legacy, address2)
                        : ResourceStrings.getStringSafe(resources, R.string.dhw_savings_calculator_simulation_price_disclaimer_other, address2);
                // Keeps components 2 to 4 of the current view state and replaces the first with
                // the address and the fifth with the disclaimer.
                presenter.updateViewState(((DhwSavingCalculatorScreen.ViewState) source).copy(address, ((DhwSavingCalculatorScreen.ViewState) source).component2(), ((DhwSavingCalculatorScreen.ViewState) source).component3(), ((DhwSavingCalculatorScreen.ViewState) source).component4(), disclaimer));
                break;
            }
            case 5: {
                DynamicPriceTrendManagerImpl manager = (DynamicPriceTrendManagerImpl) param;
                ((Throwable) t).getClass();
                // Any error becomes a Failure price trend pushed into the subject, so observers
                // receive a value rather than the error.
                manager.priceTrendSubject.accept(new DynamicPriceTrendManager.PriceTrend.Failure());
                break;
            }
            case 6: {
                TimeFrameViewModel viewModel = (TimeFrameViewModel) param;
                TimeFrameEvent event = (TimeFrameEvent) t;
                event.getClass();
                // Only SingleFrame events act: they select the view model's current time frame in
                // the history repository and then refresh the analysis client. All other events
                // are ignored.
                if (event instanceof TimeFrameEvent.SingleFrame) {
                    TimeFrame timeFrame = viewModel.currentTimeFrame();
                    DynamicAssistantInsightsRepository historyRepository = viewModel.historyRepository;
                    historyRepository.select(timeFrame);
                    historyRepository.analysisClient.refresh();
                }
                break;
            }
            case 7: {
                FirmwareUpdateViewModel viewModel = (FirmwareUpdateViewModel) param;
                // True marks success: progress 100 with its label, then navigation to the firmware
                // access point screen. False marks failure. The cast unboxes, so a null emission
                // throws NullPointerException.
                if ((Boolean) t) {
                    // Locking the view model makes reading the current state and pushing its copy
                    // one step, relative to other code that locks the same view model.
                    synchronized (viewModel) {
                        // Copies components 1 to 6 and sets progress to 100 together with the
                        // progress label for 100.
                        viewModel.stateProcessor.onNext(((FirmwareUpdate.ScreenState) viewModel.getViewState()).copy(((FirmwareUpdate.ScreenState) viewModel.getViewState()).component1(), ((FirmwareUpdate.ScreenState) viewModel.getViewState()).component2(), ((FirmwareUpdate.ScreenState) viewModel.getViewState()).component3(), ((FirmwareUpdate.ScreenState) viewModel.getViewState()).component4(), ((FirmwareUpdate.ScreenState) viewModel.getViewState()).component5(), ((FirmwareUpdate.ScreenState) viewModel.getViewState()).component6(), 100, viewModel.preferences.progressLabel(100)));
                    }
                    CurrentActivityProvider activityProvider = viewModel.navigator.activityProvider;
                    // Same MainActivity check as the copy-schedule branch; otherwise the failure
                    // is logged after the state already shows 100.
                    if (activityProvider.getCurrentActivity() instanceof MainActivity) {
                        Activity activity = activityProvider.getCurrentActivity();
                        activity.getClass();
                        ((MainActivity) activity)
                                .replaceFragment(FirmwareAccessPointFragment.Companion.newFragment(), "FirmwareAccessPointFragment");
                    } else {
                        NavigationManager.logNavigationFailure();
                    }
                } else {
                    synchronized (viewModel) {
                        // Failure state: third component false, the pending-download instruction,
                        // the generic error text and progress reset to 0, with component 8 kept.
                        // No navigation follows.
                        viewModel.stateProcessor.onNext(((FirmwareUpdate.ScreenState) viewModel.getViewState()).copy(((FirmwareUpdate.ScreenState) viewModel.getViewState()).component1(), ((FirmwareUpdate.ScreenState) viewModel.getViewState()).component2(), false, ((FirmwareUpdate.ScreenState) viewModel.getViewState()).component4(), R.string.software_update_vt300e_download_pending_instruction, ResourceUtils.getStringSafely((Context) viewModel.preferences.context, R.string.common_generic_error), 0, ((FirmwareUpdate.ScreenState) viewModel.getViewState()).component8()));
                    }
                }
                break;
            }
            case 8: {
                GeofencingManageDevicesPresenter presenter = (GeofencingManageDevicesPresenter) param;
                Pair pairOfDevices = (Pair) t;
                pairOfDevices.getClass();
                SettingsCallbacks callbacks = presenter.model;
                DepthSortedNodeSet contextHolder = presenter.accessRepository;
                // areaTitle is the flat list that is shown: a header and then the devices for each
                // non-empty group, own other devices before family and friends.
                ArrayList areaTitle = new ArrayList<>();
                // For example, an empty first group and a second with two devices give header,
                // device, device; two empty groups give an empty list.
                if (!((Collection) pairOfDevices.getFirst()).isEmpty()) {
                    String s = ((Context) contextHolder.context).getString(R.string.screen_settings_geofencing_your_other_devices);
                    s.getClass();
                    areaTitle.add(new GeofencingHeaderItem(s));
                    areaTitle.addAll((Collection) pairOfDevices.getFirst());
                }
                if (!((Collection) pairOfDevices.getSecond()).isEmpty()) {
                    String s2 = ((Context) contextHolder.context).getString(R.string.screen_settings_geofencing_family_and_friends_devices);
                    s2.getClass();
                    areaTitle.add(new GeofencingHeaderItem(s2));
                    areaTitle.addAll((Collection) pairOfDevices.getSecond());
                }
                GeofencingDevicesView devicesView = (GeofencingDevicesView) callbacks;
                // showDevices runs even for an empty list, while showDeviceList runs only when
                // there is something to show.
                devicesView.showDevices(areaTitle);
                if (!areaTitle.isEmpty()) {
                    devicesView.showDeviceList();
                }
                break;
            }
            case 9: {
                ScreenViewModelBase baseViewModel = (GeofencingFriendSettingsViewModel) param;
                Throwable throwable = (Throwable) t;
                throwable.getClass();
                // A GeofencingSettingsNotFoundException is answered by dismissing; any other error
                // shows the error state.
                boolean isNotFound = throwable instanceof GeofencingSettingsNotFoundException;
                SettingsCallbacks callbacks2 = baseViewModel.model;
                if (isNotFound) {
                    ((ErrorActions) callbacks2).dismiss();
                } else {
                    ((ErrorActions) callbacks2).showError();
                }
                break;
            }
            case 10: {
                MainPresenter presenter = (MainPresenter) param;
                ((Installation) t).getClass();
                // Each installation emission triggers a refresh through the navigator; the
                // installation itself is only checked for null.
                presenter.navigator.triggerRefresh();
                break;
            }
            case 11: {
                MonthlyPdfReportsPresenter this$07 = (MonthlyPdfReportsPresenter) param;
                Date date = (Date) t;
                date.getClass();
                LocalDate currentDate = LocalDate.now();
                currentDate.getClass();
                // The date is converted to a local date in UTC before comparing, so the report
                // month is taken as the UTC month.
                LocalDate reportDate = CommonUtils3.dateToUtcLocalDate(date);
                // Reports exist only for months that are already over
                if (currentDate.getYear() > reportDate.getYear()
                        || currentDate.getYear() == reportDate.getYear() && currentDate.getMonth().compareTo(reportDate.getMonth()) > 0) {
                    SchedulerHolder schedulers = this$07.schedulers;
                    // Emits 0 at once, then a tick every minute on the holder's scheduler, with
                    // results delivered on the Android main thread.
                    Observable ticks = Observable.interval(1L, TimeUnit.MINUTES, (Scheduler) schedulers.scheduler).startWith(Observable.just(Long.valueOf(0L)))
                            .observeOn(AndroidSchedulers.mainThread());
                    ticks.getClass();
                    ValueFactory5 resultHandler = new ValueFactory5(this$07, 16);
                    // Each tick is mapped to a Single through the handler; flatMapSingle merges
                    // their results as they finish.
                    Observable reportEvents = ticks.flatMapSingle(new LambdaAdapter(resultHandler, 7));
                    SafeObservableObserver downloadResultsSource = new SafeObservableObserver<>();
                    // Registers a presenter-bound consumer for this subscription's disposable.
                    downloadResultsSource.addDisposableConsumer(new ConsumerAdapter7(this$07, 6));
                    reportEvents.subscribe(downloadResultsSource);
                    // Pending download requests are observed in a second subscription, with both a
                    // disposable consumer and a next consumer bound to the presenter.
                    Observable downloadSource = this$07.pendingRequestSource.observe();
                    SafeObservableObserver downloadResponseSource = new SafeObservableObserver<>();
                    downloadResponseSource.addDisposableConsumer(new ConsumerFunctionAdapter(this$07, 9));
                    downloadResponseSource.addNextConsumer(new NextHandler(this$07, 17));
                    downloadSource.subscribe(downloadResponseSource);
                } else {
                    // A month that is not yet over renders DataNotAvailable, keeping the first
                    // view-state component, and starts no subscriptions.
                    this$07.render(((MonthlyPdfReportsScreen.ViewState) this$07.viewState).copy(((MonthlyPdfReportsScreen.ViewState) this$07.viewState).component1(),
                            MonthlyPdfReportsDisplayState.DataNotAvailable.INSTANCE));
                }
                break;
            }
            case 12: {
                UserTestRegistrationPresenter presenter = (UserTestRegistrationPresenter) param;
                Throwable throwable3 = (Throwable) t;
                throwable3.getClass();
                // Errors go unchanged to the navigator's reportThrowable.
                presenter.navigator.reportThrowable(throwable3);
                break;
            }
            // Any kind not listed above, including negative ones, lands here, so its target must
            // be a VentilationDevicePresenter.
            default: {
                AbstractScreenPresenter presenter = (VentilationDevicePresenter) param;
                Throwable localized = (Throwable) t;
                localized.getClass();
                // Logs the error, then shows the reset-failure text through the view's setLevel.
                VentilationDevicePresenter.LOG.error(localized);
                ((ScreenView8) presenter.view).setLevel(R.string.screen_settings_reset_to_default_toast_failure);
                break;
            }
        }

    }
    /**
     * Selects the switch branch for every emission; it is fixed per instance.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a target that does not match its kind throws
     * ClassCastException on the first emission.
     */
    public final Object target;


    /**
     * Takes the target first and the kind second; nothing checks that the two match.
     */
    public ActionConsumer2(Object param, int kind) {
        this.kind = kind;
        this.target = param;
    }
}
