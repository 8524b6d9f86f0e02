/*
 * A single RxJava Consumer that serves many unrelated callbacks. kind picks, once, what target is
 * and how each received value is used. Each case casts both target and value to the types it
 * expects, so a mismatched pair fails with ClassCastException only when accept runs. The cases
 * report or log errors for several presenters, push lists, users and flags into views, start a
 * geofencing toggle request and, in case 8, finish resuming an installation. Any kind other than 0
 * to 21 falls to the default, which treats target as a WebViewPresenter.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Completable;
import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsNotFoundException;
import com.zenbetor.platform.http.exception.ForbiddenException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.main.MainPresenter;
import com.zenbetor.vicare.mobile.webview.fragment.WebViewPresenter;
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter;
import com.zenbetor.vicare.screen.commissioning.location.impl.LocationPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.ManualWifiPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.UnsupportedFirmwarePresenter;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.dashboard.installations.InstallationChooserPresenter;
import com.zenbetor.vicare.screen.dashboard.installations.InstallationChooserScreen;
import com.zenbetor.vicare.screen.dashboard.installations.list.InstallationChooserItem;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.editnumericvalue.EditNumericValuePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.unregister.success.UnregisterSuccessfulState;
import com.zenbetor.vicare.screen.warning.infoscreen.impl.InfoScreenTipPresenter;
import com.zenbetor.vicare.service.gateway.accesspoint.exception.AccessPointException;
import com.zenbetor.vicare.util.formatter.AddressFormatter;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.User;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.Observable;

public final class CallbackConsumer2 implements Consumer {
    /**
     * Fixed in the constructor. accept switches on it for every value, so one instance always runs
     * the same case.
     */
    public final int kind;
    /**
     * Cast separately in each case, so its runtime type must match the presenter, handler or
     * manager that kind expects.
     */
    public final Object target;

    public CallbackConsumer2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is the Disposable from a subscription. It is added to the presenter's
                // disposables collection so it can be disposed together with the presenter's other
                // subscriptions.
                AbstractScreenPresenter gatewayVerificationPresenter = (AbstractGatewayVerificationPresenter) this.target;
                gatewayVerificationPresenter.disposables.add((Disposable) obj);
                return;
            case 1:
                AccountDetailPresenter accountDetailPresenter = (AccountDetailPresenter) this.target;
                // The pair carries the address list first and a flag second. The flag becomes the
                // first argument of setAddressActions, and the second argument is always true
                // here.
                Pair pair = (Pair) obj;
                List addresses = (List) pair.getFirst();
                boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                ((AccountAddressView2) accountDetailPresenter.view).showAddressList(addresses);
                ((AccountAddressView2) accountDetailPresenter.view).setAddressActions(booleanValue, true);
                return;
            case 2:
                PushNotificationHandler pushNotificationHandler = (PushNotificationHandler) this.target;
                Throwable pushError = (Throwable) obj;
                // Only logs and takes no other action. String.valueOf turns a null error into the
                // text "null", and the throwable is passed again so its stack trace is logged.
                pushNotificationHandler.logger.error("Push listener failed! ".concat(String.valueOf(pushError)), pushError);
                return;
            case 3:
                ((CommunicationModulePresenter) this.target).moduleController.handleError((Throwable) obj);
                return;
            case 4:
                CopyScheduleDestinationPresenter copyScheduleDestinationPresenter = (CopyScheduleDestinationPresenter) this.target;
                List list = (List) obj;
                ((SelectableView) copyScheduleDestinationPresenter.view).setEnabled(false);
                ((SelectableView) copyScheduleDestinationPresenter.view).setItems(list);
                return;
            case 5:
                MonetizationFeatureDetailsView screenCallbacks14 = ((DashboardPresenter) this.target).view;
                Throwable weatherError = (Throwable) obj;
                // A ForbiddenException closes the screen without logging. Any other weather error
                // is logged first, then the view's error state is cleared and the screen stays
                // open.
                if (weatherError instanceof ForbiddenException) {
                    ((MonetizationFeatureDetailsView) screenCallbacks14).finishScreen();
                    return;
                } else {
                    ((DashboardPresenter) this.target).logger.error("Error occurred while fetching weather forecast", weatherError);
                    ((MonetizationFeatureDetailsView) screenCallbacks14).clearError();
                    return;
                }
            case 6:
                Throwable th = (Throwable) obj;
                // AccessPointException gets its own message. Every other error falls back to the
                // generic error string resource id.
                if (th instanceof AccessPointException) {
                    ((DeviceInstructionView) ((ManualWifiPresenter) this.target).view).showAccessPointError();
                    return;
                } else {
                    ((DeviceInstructionView) ((ManualWifiPresenter) this.target).view).showErrorMessage(R.string.common_generic_error);
                    return;
                }
            case 7:
                EditNumericValuePresenter editNumericValuePresenter = (EditNumericValuePresenterImpl) this.target;
                // Only forwards the throwable to the navigator's reportThrowable.
                editNumericValuePresenter.navigator.reportThrowable((Throwable) obj);
                return;
            case 8:
                FeatureInstallationModelManager manager = (FeatureInstallationModelManager) this.target;
                InstallationGatewayModel installation = (InstallationGatewayModel) obj;
                TaggedLogger log = FeatureInstallationModelManager.LOG;
                InstallationModelManager.Status status = manager.status;
                // The resume result is applied only while status is still Resuming or
                // ResumingAfterFwUpdate. If status changed while the resume was running, the
                // installation is logged as stale and dropped, and no state or listeners are
                // touched.
                if (status != InstallationModelManager.Status.Resuming
                        && status != InstallationModelManager.Status.ResumingAfterFwUpdate) {
                    log.warning("onResumed: Stale invocation. Will be ignored. Status changed in the process to: %s", status);
                } else {
                    // State is updated before listeners run, so they see status Resumed and the
                    // new installation. retryCount resets to 0 and retryStartTime is
                    // cleared.
                    manager.status = InstallationModelManager.Status.Resumed;
                    manager.installationModel = installation;
                    manager.retryCount = 0;
                    manager.retryStartTime = null;
                    log.debug("notifyInstallationInitialized");
                    // Each listener gets the same installation in list order. All of them run
                    // before notifyInstallationAttached.
                    for (InstallationModelManager.Listener listener : manager.listeners) {
                        listener.onInstallationCreated(installation);
                    }
                    manager.notifyInstallationAttached(installation);
                    FeatureManager featureManager = manager.featureManager;
                    // A fresh PublishSubject replaces installationChanges on each resume. Only the last
                    // change after 500 ms of quiet passes, on the manager's scheduler: changes at
                    // 0, 100 and 200 ms deliver only the third, at 700 ms.
                    Observable changes = (manager.installationChanges = PublishSubject.create())
                            .throttleWithTimeout(500L, TimeUnit.MILLISECONDS, manager.scheduler);
                    SafeObservableObserver observer = new SafeObservableObserver<>();
                    io.reactivex.disposables.CompositeDisposable disposables = manager.disposables;
                    // The observer passes its subscription into the manager's composite
                    // disposables. Each throttled change goes to a ConsumerTask bound to the
                    // manager.
                    observer.addDisposableConsumer(new ActionConsumer4(disposables, 7));
                    observer.addNextConsumer(new ConsumerTask(manager, 12));
                    changes.subscribe(observer);
                    InstallationChangeListener changeListener = new InstallationChangeListener(manager, 0);
                    // addIfAbsent skips the add when an equal listener is already registered, so
                    // repeated resumes do not add a duplicate when the listeners compare equal.
                    featureManager.listeners.addIfAbsent(changeListener);
                }
                return;
            case 9:
                GeofencingAssistantCircuitListPresenter geofencingAssistantCircuitListPresenter = (GeofencingAssistantCircuitListPresenter) this.target;
                List circuits = (List) obj;
                ((CircuitListView) geofencingAssistantCircuitListPresenter.view).showDiscounts(circuits);
                geofencingAssistantCircuitListPresenter.updateSaveButton();
                return;
            case 10:
                GeofencingAssistantDeviceCompletedPresenter geofencingAssistantDeviceCompletedPresenter = (GeofencingAssistantDeviceCompletedPresenter) this.target;
                // The owner flag is stored on the presenter and used at once: the how-it-works
                // section is visible only for non-owners, so true hides it.
                boolean isOwner = geofencingAssistantDeviceCompletedPresenter.isOwner = ((Boolean) obj).booleanValue();
                ((CompletedDeviceView) geofencingAssistantDeviceCompletedPresenter.view).setHowItWorksVisible(!isOwner);
                return;
            case 11:
                Throwable th2 = (Throwable) obj;
                // Missing geofencing settings dismiss the view. Any other error shows the generic
                // error and keeps the view open.
                if (th2 instanceof GeofencingSettingsNotFoundException) {
                    ((ErrorActions) ((GeofencingFriendSettingsViewModel) this.target).view).dismiss();
                    return;
                } else {
                    ((ErrorActions) ((GeofencingFriendSettingsViewModel) this.target).view).showGenericError();
                    return;
                }
            case 12:
                GeofencingSettingsOwnerPresenter geofencingSettingsOwnerPresenter = (GeofencingSettingsOwnerPresenter) this.target;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // Each toggle value starts a new request. The Single is wrapped as a Completable,
                // so its success value is discarded and only completion or error matter.
                Single applyToggle = geofencingSettingsOwnerPresenter.geofencingManager.applyToggle(booleanValue2);
                Completable toggleRequest = new CompletableFromSingle<>(applyToggle);
                SafeCompletableObserver safeCompletableObserver = new SafeCompletableObserver();
                // The subscribe, complete and error handlers each receive the requested boolean,
                // so they can react to which state was asked for. The disposable goes to the
                // presenter through ActionConsumer8.
                safeCompletableObserver.addDisposableConsumer(new ActionConsumer8(geofencingSettingsOwnerPresenter, 8));
                safeCompletableObserver.addSubscribeAction(new GeofencingSubscribeRunnable(geofencingSettingsOwnerPresenter, booleanValue2));
                safeCompletableObserver.addCompleteAction(new GeofencingOwnerRunnable(geofencingSettingsOwnerPresenter, booleanValue2));
                safeCompletableObserver.addErrorConsumer(new GeofencingErrorHandler(geofencingSettingsOwnerPresenter, booleanValue2));
                toggleRequest.subscribe(safeCompletableObserver);
                return;
            case 13:
                HeatingContractorPresenter heatingContractorPresenter = (HeatingContractorPresenter) this.target;
                // Reports the error first and then finishes the view, so any failure here ends the
                // screen.
                heatingContractorPresenter.router.reportThrowable((Throwable) obj);
                heatingContractorPresenter.view.finish();
                return;
            case 14:
                InfoScreenTipPresenter infoScreenTipPresenter = (InfoScreenTipPresenter) this.target;
                ClimateZoneDevice climateZoneDevice = (ClimateZoneDevice) obj;
                // Only the device's index reaches the schedule assistant.
                infoScreenTipPresenter.navigator.openScheduleAssistant(climateZoneDevice.getIndex());
                return;
            case 15:
                InstallationChooserPresenter installationChooserPresenter = (InstallationChooserPresenter) this.target;
                // The received value is ignored. The installations already in the view state are
                // wrapped in a new ViewState and shown again.
                List<InstallationChooserItem> installations = installationChooserPresenter.getViewState().getInstallations();
                installationChooserPresenter.setViewState(new InstallationChooserScreen.ViewState(installations));
                ((InstallationChooserView) installationChooserPresenter.view).showInstallations(installations);
                return;
            case 16:
                LocationPresenter locationPresenter = (LocationPresenter) this.target;
                // The address is stored on the presenter before it is formatted, so later use of
                // currentAddress matches what is shown.
                locationPresenter.currentAddress = (Address) obj;
                locationPresenter.view.showAddress(AddressFormatter.format(locationPresenter.currentAddress));
                return;
            case 17:
                MainPresenter mainPresenter = (MainPresenter) this.target;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                // The tab cache is cleared before navigating. true maps to
                // InstallationUnregistered and false to MultiInstallationUnregistered.
                mainPresenter.tabCache.clear();
                UnregisterSuccessfulState unregisterState;
                if (booleanValue3) {
                    unregisterState = UnregisterSuccessfulState.InstallationUnregistered;
                } else {
                    unregisterState = UnregisterSuccessfulState.MultiInstallationUnregistered;
                }
                mainPresenter.navigator.openUnregisterSuccessful(unregisterState);
                return;
            case 18:
                ((ManualCodeEntryPresenter) this.target).logger.logException((Throwable) obj);
                return;
            case 19:
                ((NewsFeedView2) ((NewsFeedPresenter) this.target).view).setItems((List) obj);
                return;
            case 20:
                StateViewModel unsupportedFirmwarePresenter = (UnsupportedFirmwarePresenter) this.target;
                User firmwareUser = (User) obj;
                // The new state comes from ViewStateUpdate with selector 5, bound to this
                // presenter and the received user.
                unsupportedFirmwarePresenter.setState(new ViewStateUpdate(5, unsupportedFirmwarePresenter, firmwareUser));
                return;
            case 21:
                OnboardingOverviewPresenter onboardingOverviewPresenter = (OnboardingOverviewPresenter) this.target;
                User user = (User) obj;
                OnboardingOverviewView onboardingView = onboardingOverviewPresenter.view;
                ((OnboardingOverviewView) onboardingView).showMessage(user.getFirstname());
                onboardingOverviewPresenter.currentUser = user;
                ((OnboardingOverviewView) onboardingView).onResult(onboardingOverviewPresenter.overviewView.getCurrentStep(), onboardingOverviewPresenter.overviewView.getStepCount(), onboardingOverviewPresenter.isMultiGateway);
                return;
            default:
                // Reached by every kind not matched above: logs the error, then shows an error
                // alert.
                WebViewPresenter webViewPresenter = (WebViewPresenter) this.target;
                webViewPresenter.logger.logException((Throwable) obj);
                webViewPresenter.view.showErrorAlert();
                return;
        }
    }
}
