/*
 * Routes each item from an RxJava stream to one of twenty-seven screen handlers, chosen by
 * caseIndex when the consumer is built. Each branch casts target to the presenter or view model it
 * expects and casts obj to what that stream emits: a Disposable for subscription bookkeeping, a
 * Throwable for error handling, or a Boolean, List, Pair or domain value for success paths. A
 * mismatched pairing of index, target and item fails at the cast with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import com.jakewharton.rxrelay2.BehaviorRelay;
import android.content.Intent;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.commissioning.base.di.StageCommissioningArgs;
import com.zenbetor.vicare.mobile.commissioning.device.di.DeviceSettingsCommissioningDataManager;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkCommissioningActivity;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkSettingsCommissioningDataManager;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorScreen;
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError;
import com.zenbetor.vicare.screen.commissioning.device.ManualCodeEntryScreen;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.ManualWifiPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.Opto1UnsupportedFirmwareViewModel;
import com.zenbetor.vicare.screen.dashboard.installations.InstallationChooserPresenter;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter;
import com.zenbetor.vicare.screen.splash.SplashPresenter;
import com.zenbetor.vicare.screen.warning.infoscreen.impl.InfoScreenTipPresenter;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewChartsManager;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.feature.exception.ZigbeePairingException;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

import java.util.Collection;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleMap;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import io.reactivex.Single;

public final class DispatchingConsumer implements Consumer {
  /**
   * Fixed at construction; indexes 0 to 25 each select their own branch and any other value falls
   * to the default branch.
   */
  public final int caseIndex;
  /**
   * Receiver of the handled item; its runtime class must match the one cast in the chosen branch.
   */
  public final Object target;

  public DispatchingConsumer(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void accept(Object obj){
    switch(caseIndex){
      // Collects the subscription's Disposable in the presenter's disposables with its other
      // subscriptions; cases 6, 9, 12, 15, 16 and 22 do the same for other presenters.
      case 0: {
        AbstractScreenPresenter presenter = (AccountDetailPresenter)target;
        presenter.disposables.add((Disposable)obj);
        return;
      }
      case 1: {
        StateViewModel model = (AccountManageDeleteViewModel)target;
        // Locks the view model so reading the current state and publishing its copy cannot
        // interleave with other updates synchronized on the same model.
        synchronized (model) {
          // Emits a copy of the current state with the first field set to false and the third to
          // true, keeping the second.
          model.stateProcessor.onNext(((AccountManageDelete.ScreenState) ((AccountManageDelete.ScreenState)model.getViewState())).copy(false, ((AccountManageDelete.ScreenState) ((AccountManageDelete.ScreenState)model.getViewState())).component2(), true));
        }
        return;
      }
      case 2: {
        ZigbeeStatusPresenter presenter = (ZigbeeStatusPresenter)target;
        Throwable e = (Throwable)obj;
        presenter.logger.error("Couldn't configure zigbee device", e);
        ZigbeePairingException pairingException;
        // Only a ZigbeePairingException carries a pairing status; any other failure, such as an
        // IOException, reports a null status.
        if (e instanceof ZigbeePairingException) {
          pairingException = (ZigbeePairingException)e;
        } else {
          pairingException = null;
        }
        presenter.onPairingStatus(pairingException != null ? pairingException.getStatus() : null);
        return;
      }
      // Ignores the error item and only switches the view to its error state.
      case 3:
        ((BoilerErrorPresenter)target).showErrorState();
        return;
      // SCU gateways open network commissioning directly when MainActivity is current, or report
      // an unavailable activity otherwise; every other group goes to the navigator's communication
      // module screen.
      case 4: {
        CommunicationModulePresenter presenter = (CommunicationModulePresenter)target;
        GatewayInfo info = (GatewayInfo)obj;
        GatewayGroup group = info.group;
        Navigator navigator = presenter.navigator;
        if (group == GatewayGroup.Scu) {
          CurrentActivityProvider activityProvider = navigator.activityProvider;
          if (activityProvider.getActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getActivity();
            AppActivity mainActivity = (MainActivity)activity;
            String gatewayId = info.gatewayId;
            // This manager only carries the gateway fields into the network data manager below,
            // whose argument order puts installationId before gatewayId, unlike its own.
            DeviceSettingsCommissioningDataManager manager = new DeviceSettingsCommissioningDataManager(group,
                info.serial, gatewayId, info.installationId);
            Intent intent = new Intent(mainActivity, NetworkCommissioningActivity.class);
            // The extra keys are plain string literals, so they must match exactly wherever these
            // extras are read.
            intent.putExtra("ARG_STAGE",
                new StageCommissioningArgs(R.string.screen_networkConfiguration_title));
            intent.putExtra("ARG_NETWORK_COMMISIONNING_DATA_PROVIDER",
                new NetworkSettingsCommissioningDataManager(manager.gatewayGroup, manager.serial,
                    manager.installationId, gatewayId, manager.deviceId, false, null, null));
            mainActivity.startScreen(intent);
          } else {
            Navigator.onActivityUnavailable();
          }
        } else {
          navigator.openCommunicationModule(info);
        }
        return;
      }
      // Logs the failed date and time update and shows a generic try-again toast; nothing else in
      // the presenter changes.
      case 5: {
        AbstractScreenPresenter presenter = (DeviceDateTimeSettingsPresenter)target;
        presenter.logger.error("set new date time failed", (Throwable)obj);
        ((DeviceDateTimeSettingsView)presenter.view).showErrorToast(R.string.common_something_has_gone_wrong_try_again);
        return;
      }
      case 6: {
        AbstractScreenPresenter presenter = (DiscoveryChannelPresenter)target;
        presenter.disposables.add((Disposable)obj);
        return;
      }
      // When the installation address cannot be loaded, the currency falls back to the one for the
      // device's default locale.
      case 7: {
        DhwSavingCalculatorPresenter presenter = (DhwSavingCalculatorPresenter)target;
        presenter.logger.error("Installation address could not be obtained!", (Throwable)obj);
        DhwSavingCalculatorScreen.ViewState state = presenter.currentViewState;
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country, for example a language-only locale.
        String currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        // Upper-casing with Locale.ROOT keeps the code free of locale-specific casing rules; a
        // de_DE default locale yields EUR.
        String upperCaseCode = currencyCode.toUpperCase(Locale.ROOT);
        // Only the first state field, the currency code, is replaced; the other four are copied as
        // they are.
        presenter.updateState(((DhwSavingCalculatorScreen.ViewState) state).copy(upperCaseCode, ((DhwSavingCalculatorScreen.ViewState) state).component2(), ((DhwSavingCalculatorScreen.ViewState) state).component3(), ((DhwSavingCalculatorScreen.ViewState) state).component4(), ((DhwSavingCalculatorScreen.ViewState) state).component5()));
        return;
      }
      case 8: {
        ManualWifiPresenter presenter = (ManualWifiPresenter)target;
        boolean booleanValue = (Boolean)obj;
        NetworkCommissioningPresenter commissioningPresenter = presenter.commissioningPresenter;
        ScreenView3 view = presenter.viewState;
        // Loading stops before either setup is shown, whatever the value.
        commissioningPresenter.stopLoading();
        // Manual setup appears only for true with the MANUAL_WIFI_SETUP flag disabled; true with
        // the flag enabled, or any false, shows the default setup.
        if (booleanValue && !presenter.featureToggles.isEnabled(FeatureFlags.MANUAL_WIFI_SETUP.key)) {
          ((ManualWifiView)view).showManualSetup();
        } else {
          ((ManualWifiView)view).showDefaultSetup();
        }
        return;
      }
      case 9: {
        AbstractScreenPresenter presenter = (GeofencingAssistantDeviceCompletedPresenter)target;
        presenter.disposables.add((Disposable)obj);
        return;
      }
      case 10: {
        GeofencingManageDevicesPresenter presenter = (GeofencingManageDevicesPresenter)target;
        boolean booleanValue = (Boolean)obj;
        // Stays false when there is no gateway model or it has no geofencing settings.
        boolean geofencingEnabled = false;
        AnalyticsTracker.trackEvent("geo_event_device_toggled");
        GatewayModel model = presenter.getGatewayModel();
        if (model != null) {
          // Requires the gateway model to be a GatewayModelImpl; any other implementation throws
          // ClassCastException here.
          GeofencingSettings settings = ((GatewayModelImpl)model).geofencing;
          if (settings != null) {
            geofencingEnabled = settings.enabled;
          }
        }
        // The result passes through DeviceToggleMapper before the observer, and both the success
        // and error handlers get the requested value and the geofencing flag read before the
        // toggle runs.
        Single toggle = presenter.deviceManager.setDeviceEnabled(booleanValue);
        DeviceToggleMapper mapper = new DeviceToggleMapper(presenter, booleanValue);
        IndexedFunction function = new IndexedFunction(mapper, 9);
        Single mapped = new SingleMap<>(toggle, function);
        SafeSingleObserver observer = new SafeSingleObserver<>();
        observer.addDisposableConsumer(new PresenterSubscriptionConsumer(presenter, 1));
        observer.addSuccessConsumer(new DeviceToggleSuccessHandler(presenter, booleanValue, geofencingEnabled));
        observer.addErrorConsumer(new DeviceToggleErrorHandler(presenter, booleanValue, geofencingEnabled));
        mapped.subscribe(observer);
        return;
      }
      case 11: {
        GeofencingFriendSettingsViewModel viewModel = (GeofencingFriendSettingsViewModel)target;
        boolean booleanValue = (Boolean)obj;
        ((GeofencingFriendSettingsView)viewModel.view).setControlsEnabled(!booleanValue);
        return;
      }
      case 12: {
        AbstractScreenPresenter presenter = (GeofencingSettingsOwnerPresenter)target;
        presenter.disposables.add((Disposable)obj);
        return;
      }
      case 13: {
        AbstractScreenPresenter presenter = (HeatingContractorPresenter)target;
        List list = (List)obj;
        boolean empty = list.isEmpty();
        ScreenView3 view = presenter.viewState;
        // An empty contractor list shows the empty state instead of an empty list.
        if (empty) {
          ((HeatingContractorView)view).showEmptyState();
        } else {
          ((HeatingContractorView)view).showContractors(list);
        }
        return;
      }
      case 14: {
        AbstractScreenPresenter presenter = (HeatingDeviceSettingsPresenter)target;
        ((HeatingDeviceSettingsView)presenter.view).showItems((List)obj);
        return;
      }
      case 15: {
        AbstractScreenPresenter presenter = (InfoScreenTipPresenter)target;
        presenter.disposables.add((Disposable)obj);
        return;
      }
      case 16: {
        AbstractScreenPresenter presenter = (InstallationChooserPresenter)target;
        presenter.disposables.add((Disposable)obj);
        return;
      }
      case 17: {
        InstallationGeneralPresenter presenter = (InstallationGeneralPresenter)target;
        Pair pair = (Pair)obj;
        // Only the first element of the pair is used; the second is ignored.
        LegalDocument document = (LegalDocument)pair.getFirst();
        presenter.viewState.setDocumentAvailable(true);
        presenter.legalDocument = document;
        return;
      }
      case 18: {
        InstallationSettingsTabViewModel model = (InstallationSettingsTabViewModel)target;
        List list = (List)obj;
        // A non-empty installation list opens the dashboard; an empty one becomes a network error
        // when the internet is disconnected, or the no-installations screen for any other status.
        if (!((Collection)list).isEmpty()) {
          Navigator.navigateToDashboard$default(model.navigator, null, false, false, null, 29);
        } else {
          ConnectionManager.Status status = model.connectionManager.getStatus();
          Navigator navigator = model.navigator;
          if (status == ConnectionManager.Status.InternetDisconnected) {
            navigator.showError(new NetworkException(null));
          } else {
            navigator.showNoInstallations(true);
          }
        }
        return;
      }
      case 19: {
        ManualCodeEntryPresenter presenter = (ManualCodeEntryPresenter)target;
        GatewayVerification verification = (GatewayVerification)obj;
        boolean isScu;
        // The SCU flag goes into the screen state before render, so getDisplayState is read after
        // the update, and the hint is toggled afterwards.
        if (verification.getGroup() == GatewayGroup.Scu) {
          isScu = true;
        } else {
          isScu = false;
        }
        ManualCodeEntryScreen.ViewState state = presenter.screenState;
        ScreenView3 view = presenter.viewState;
        // Copies the state, replacing only the fourth field with the SCU flag.
        presenter.screenState = ((ManualCodeEntryScreen.ViewState) state).copy(((ManualCodeEntryScreen.ViewState) state).component1(), ((ManualCodeEntryScreen.ViewState) state).component2(), ((ManualCodeEntryScreen.ViewState) state).component3(), isScu);
        ManualCodeEntryView entryView = (ManualCodeEntryView)view;
        entryView.render(presenter.getDisplayState());
        if (isScu) {
          entryView.showScuHint();
        } else {
          entryView.hideScuHint();
        }
        return;
      }
      case 20:
        ((MonthlyPdfReportsPresenter)target).handleError("Error occurred during retrying generating report", (Throwable)obj);
        return;
      case 21: {
        StateViewModel model = (Opto1UnsupportedFirmwareViewModel)target;
        Disposable disposable = (Disposable)obj;
        // If the on-stop container refuses the Disposable with IllegalStateException, the
        // subscription is disposed at once so it does not keep running untracked, and the error is
        // logged.
        try {
          model.stopDisposables.add(disposable);
        } catch (IllegalStateException e) {
          disposable.dispose();
          model.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
        }
        return;
      }
      case 22: {
        AbstractScreenPresenter presenter = (OnboardingOverviewPresenter)target;
        presenter.disposables.add((Disposable)obj);
        return;
      }
      case 23: {
        SavingsOverviewChartsManager manager = (SavingsOverviewChartsManager)target;
        BehaviorRelay<SavingsOverviewState> relay = manager.dataRelay;
        // Turns the error into an Error state on the BehaviorRelay; a relay has no error channel,
        // so subscribers stay subscribed and get the failure as an ordinary latest value.
        relay.accept(new SavingsOverviewState.Error((Throwable)obj));
        return;
      }
      case 24: {
        AbstractScreenPresenter presenter = (SoftwareUpdateConsentPresenter)target;
        // Logs the agreement fetch failure and shows a loading error in the view.
        presenter.logger.error("Failed to fetch agreements", (Throwable)obj);
        ((SoftwareUpdateConsentView)presenter.view).showLoadingError();
        return;
      }
      case 25: {
        SplashPresenter presenter = (SplashPresenter)target;
        presenter.logger.error("Failure on splash screen resume", (Throwable)obj);
        // Startup continues with a null argument after logging, so a resume failure does not halt
        // the splash flow.
        presenter.continueStartup(null);
        return;
      }
      // Handles every index not matched above, negatives included; the throwable is mapped to an
      // InstallationRegistrationError for the view.
      default: {
        AbstractScreenPresenter presenter = (WifiStatusPresenter)target;
        WifiStatusView view = (WifiStatusView)presenter.view;
        view.showRegistrationError(InstallationRegistrationError.fromThrowable((Throwable)obj));
        return;
      }
    }
  }
}
