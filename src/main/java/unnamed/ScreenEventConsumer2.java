/*
 * Routes values from RxJava streams to one of many screens, presenters and managers through a
 * single Consumer type. The switchIndex given at construction picks the branch in accept, and that
 * branch casts both target and the incoming value to the types it expects, so a wrong target and
 * index pairing fails with ClassCastException on the first value. Branches collect Disposables,
 * react to errors by logging or changing the view, update view state, dispatch installation
 * changes to listeners, and render a Zigbee device descriptor. Each value is handled synchronously
 * on the calling thread, and the consumer keeps no mutable state of its own.
 */
package unnamed;

import com.jakewharton.rxrelay2.BehaviorRelay;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter;
import com.zenbetor.vicare.screen.analysis.root.AnalysisRootPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorScreen;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter;
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError;
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUsePresenter;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentationViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptor;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsView;
import com.zenbetor.vicare.screen.start.StartPresenter;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewModel;
import com.zenbetor.vicare.screen.warning.infoscreen.impl.InfoScreenTipPresenter;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;
import com.zenbetor.viconnect.logic.installation.value.mode.FhtDemandRelayMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import io.reactivex.disposables.Disposable;

public final class ScreenEventConsumer2 implements io.reactivex.functions.Consumer {
    /**
     * Fixed per instance; cases 0 to 20 each expect one target type, and every other value,
     * negative ones included, falls to the Zigbee handler in default.
     */
    public final int switchIndex;
    /**
     * Receiver of every call; its runtime type must be the one the selected case casts to.
     */
    public final Object target;

    public ScreenEventConsumer2(Object target, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int index = switchIndex;
        // Only case 1 reads this flag, and it stays true there only when neither analysis feature
        // is available.
        boolean noneAvailable = true;
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    // Adds the subscription's Disposable to the view model's viewDisposables
                    // collection; case 7 does the same for another view model.
                    StateViewModel model = (AccountManageDeleteViewModel) target;
                    Disposable disposable = (Disposable) value;
                    // getClass() here and in the other cases serves only as a null check: a null
                    // value throws NullPointerException before any side effect.
                    disposable.getClass();
                    model.viewDisposables.add(disposable);
                    return;
                }
            case 1:
                {
                    // Reacts to analysis feature availability only on change, comparing against
                    // three flags the presenter kept from the previous value.
                    AnalysisRootPresenter presenter = (AnalysisRootPresenter) target;
                    AnalysisRootPresenter.AnalysisSupport support = (AnalysisRootPresenter.AnalysisSupport) value;
                    support.getClass();
                    boolean thermalAvailable = support.thermalAvailable;
                    boolean energyAvailable = support.energyAvailable;
                    ScreenView3 view = presenter.view;
                    if (energyAvailable || thermalAvailable) {
                        noneAvailable = false;
                    }
                    // The view is touched only if the energy, thermal or none flag differs from
                    // the stored copies, so an identical repeat of the previous pair leaves the
                    // view alone.
                    if (energyAvailable != presenter.lastEnergy || thermalAvailable != presenter.energyAvailable
                            || noneAvailable != presenter.loading) {
                        // Picks one view call: both true shows retry, energy only shows the next
                        // step, thermal only goes back, neither shows an error; e.g. energy false
                        // and thermal true calls goBack.
                        if (energyAvailable && thermalAvailable) {
                            ((GatewayVerificationView) view).showRetry();
                        } else if (energyAvailable) {
                            ((GatewayVerificationView) view).showNextStep();
                        } else if (thermalAvailable) {
                            ((GatewayVerificationView) view).goBack();
                        } else if (noneAvailable) {
                            ((GatewayVerificationView) view).showError();
                        } else {
                            ((GatewayVerificationView) view).showSuccess();
                            presenter.gatewayDataSource.onError(new IllegalStateException("None analysis feature available"));
                        }
                    }
                    // Saved for the next comparison even when nothing was redrawn;
                    // presenter.energyAvailable holds the thermal flag and presenter.loading the
                    // none flag.
                    presenter.lastEnergy = energyAvailable;
                    presenter.energyAvailable = thermalAvailable;
                    presenter.loading = noneAvailable;
                    return;
                }
            case 2:
                {
                    HemsTariffRepository repository = (HemsTariffRepository) target;
                    Resource resource = (Resource) value;
                    resource.getClass();
                    // Only a Success resource pushes its picked value into feedInTariffList; other
                    // resource states are dropped, so the relay keeps replaying its last value to
                    // new subscribers.
                    if (resource instanceof Resource.Success) {
                        ((BehaviorRelay) repository.feedInTariffList).accept(((Resource.Success) resource).picked);
                    }
                    return;
                }
            case 3:
                {
                    // Any error, whatever its type, makes the view offer a retry.
                    AbstractScreenPresenter presenter = (DashboardPresenter) target;
                    ((Throwable) value).getClass();
                    ((MonetizationFeatureDetailsView) presenter.view).showRetry();
                    return;
                }
            case 4:
                {
                    // Registers the Disposable through the presenter's addSubscription.
                    GatewayModelPresenter presenter = (DeviceDateTimeSettingsPresenter) target;
                    Disposable disposable = (Disposable) value;
                    disposable.getClass();
                    presenter.addSubscription(disposable);
                    return;
                }
            case 5:
                {
                    // On any error the calculate action is disabled and the screen navigates back,
                    // then a copied view state is published through updateViewState.
                    DhwSavingCalculatorPresenter presenter = (DhwSavingCalculatorPresenter) target;
                    ((Throwable) value).getClass();
                    ScreenView3 view = presenter.view;
                    ((DhwSavingsCalculatorView) view).setCalculateEnabled(false);
                    ((DhwSavingsCalculatorView) view).navigateBack();
                    presenter.updateViewState(DhwSavingCalculatorScreen.ViewState.copy$default(presenter.viewState, null, false, false, null, null, 23));
                    return;
                }
            case 6:
                {
                    // Passes every error unchanged to the router's handleError.
                    ScreenPresenterBase presenter = (ErrorRoutingPresenter) target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    presenter.router.handleError(throwable);
                    return;
                }
            case 7:
                {
                    // Same bookkeeping as case 0, for the firmware update view model.
                    StateViewModel model = (FirmwareUpdateViewModel) target;
                    Disposable disposable = (Disposable) value;
                    disposable.getClass();
                    model.viewDisposables.add(disposable);
                    return;
                }
            case 8:
                {
                    // Turns each gateway update state into view and commissioning steps; only Done
                    // and Timeout continue commissioning.
                    NetworkUpdatePresenter networkUpdatePresenter = (NetworkUpdatePresenter) target;
                    NetworkCommissioningPresenter commissioningPresenter = networkUpdatePresenter.commissioningPresenter;
                    TaggedLogger logger = networkUpdatePresenter.logger;
                    ScreenView3 view = networkUpdatePresenter.view;
                    NetworkUpdatePresenter.UpdateState updateState = (NetworkUpdatePresenter.UpdateState) value;
                    updateState.getClass();
                    // Cancelled hides the progress and shows a registration error derived from the
                    // cancel cause.
                    if (updateState instanceof NetworkUpdatePresenter.UpdateState.CancelledState) {
                        ((InstallationRegistrationView) view).hideProgress();
                        InstallationRegistrationView registrationView = (InstallationRegistrationView) view;
                        InstallationRegistrationError.Companion companion = InstallationRegistrationError.Companion;
                        Throwable cause = ((NetworkUpdatePresenter.UpdateState.CancelledState) updateState).cause;
                        companion.getClass();
                        registrationView.showRegistrationError(InstallationRegistrationError.fromThrowable(cause));
                    } else if (updateState instanceof NetworkUpdatePresenter.UpdateState.DoneState) {
                        // Done is logged as no update being scheduled; progress is hidden and
                        // commissioning moves on.
                        logger.debug("Gateway firmware update is not scheduled");
                        ((InstallationRegistrationView) view).hideProgress();
                        commissioningPresenter.continueCommissioning();
                    } else if (updateState instanceof NetworkUpdatePresenter.UpdateState.TimeoutState) {
                        // A timeout is logged as an error yet still continues commissioning, the
                        // same outcome as Done.
                        logger.error("Gateway firmware update error", ((NetworkUpdatePresenter.UpdateState.TimeoutState) updateState).cause);
                        ((InstallationRegistrationView) view).hideProgress();
                        commissioningPresenter.continueCommissioning();
                    } else if (updateState instanceof NetworkUpdatePresenter.UpdateState.FailedState) {
                        // Failed stops here: progress is hidden and a gateway connection failure
                        // is shown, with no call to continueCommissioning.
                        logger.warning("Awaiting for gateway failed! %s", ((NetworkUpdatePresenter.UpdateState.FailedState) updateState).cause.getLocalizedMessage());
                        InstallationRegistrationView registrationView = (InstallationRegistrationView) view;
                        registrationView.hideProgress();
                        registrationView.showGatewayConnectionFailed();
                    } else if (updateState instanceof NetworkUpdatePresenter.UpdateState.IdleState) {
                        // Idle shows the wrong-credentials message but leaves the progress
                        // indicator as it is.
                        logger.debug("Connected to the access point, user provided wrong wi-fi credentials");
                        ((InstallationRegistrationView) view).showWrongWifiCredentials();
                    } else {
                        // Reached only for an UpdateState subtype not handled above.
                        ErrorReporter.noWhenBranchMatched();
                    }
                    return;
                }
            case 9:
                {
                    // Stores each emitted text in the model through setInput; a null string fails
                    // the null check first.
                    BaseModelPresenter presenter = (GeofencingAssistantPresenter) target;
                    String input = (String) value;
                    input.getClass();
                    ((GeofencingAssistantModel) presenter.model).setInput(input);
                    return;
                }
            case 10:
                {
                    // Collects the Disposable into the presenter's viewDisposables, like cases 0
                    // and 7 but on a presenter.
                    AbstractScreenPresenter presenter = (GeofencingManageDevicesPresenter) target;
                    Disposable disposable = (Disposable) value;
                    disposable.getClass();
                    presenter.viewDisposables.add(disposable);
                    return;
                }
            case 11:
                {
                    // Opens the heating contractor screen for the emitted contractor's id.
                    InfoScreenTipPresenter presenter = (InfoScreenTipPresenter) target;
                    Contractor contractor = (Contractor) value;
                    contractor.getClass();
                    presenter.navigator.openHeatingContractorRoot(contractor.getId(), true, true, null, false);
                    return;
                }
            case 12:
                {
                    // Logs the new active installation pair, then notifies listeners and records a
                    // hash of a gateway value.
                    InstallationManagerImpl installationManager = (InstallationManagerImpl) target;
                    Object[] changedArgs = new Object[1];
                    Optional optional = (Optional) value;
                    CopyOnWriteArrayList<InstallationListener> listeners = installationManager.listeners;
                    TaggedLogger log = InstallationManagerImpl.LOG;
                    // orElse(null) lets the log line show null when no pair is active.
                    changedArgs[0] = optional.orElse(null);
                    log.debug("onActiveInstallationPairChanged: %s", changedArgs);
                    if (optional.isPresent()) {
                        Object[] selectedArgs = new Object[1];
                        InstallationGatewayPair pair = (InstallationGatewayPair) optional.get();
                        selectedArgs[0] = pair;
                        log.debug("dispatchActiveInstallationPairSelected: %s", selectedArgs);
                        // Each listener gets the selected pair; iterating a CopyOnWriteArrayList
                        // walks a snapshot, so listeners added or removed during dispatch do not
                        // affect this loop.
                        for (InstallationListener listener : listeners) {
                            listener.onActiveInstallationPairSelected(pair);
                        }
                    } else {
                        log.debug("dispatchActiveInstallationPairLost");
                        // With no active pair every listener is told the pair is lost instead.
                        for (InstallationListener listener : listeners) {
                            listener.onActiveInstallationPairLost();
                        }
                    }
                    // The pair is mapped to a string by InstallationPairMapper(1); if the optional
                    // is empty or the mapping yields null, an empty string is logged in place of
                    // the SHA-256 hash.
                    String gatewayValue = (String) optional.map(new InstallationPairMapper(1)).orElse(null);
                    TaggedLogger.logAsync("gatewaySha256", gatewayValue != null ? HashUtil.sha256(gatewayValue) : "");
                    return;
                }
            case 13:
                {
                    // Reports a report-generation failure through handleError with a fixed
                    // message.
                    MonthlyPdfReportsPresenter presenter = (MonthlyPdfReportsPresenter) target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    presenter.handleError("Could not generate report due to backend issues", throwable);
                    return;
                }
            // Overwrites activeSubscription with the incoming Disposable; this case has no null
            // check, so a null value is stored as is.
            case 14:
                ((PushNotificationManagerImpl) target).activeSubscription = (Disposable) value;
                return;
            case 15:
                {
                    // When eco signals cannot be fetched the error is logged and the overlay,
                    // toggle, header and divider are all switched off.
                    AbstractScreenPresenter presenter = (RoomControlPresenter) target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    presenter.logger.error("Couldn't fetch eco signals", throwable);
                    InstallationSettingsView installationSettingsView = (InstallationSettingsView) presenter.view;
                    installationSettingsView.setOverlayVisible(false);
                    installationSettingsView.setToggleChecked(false);
                    installationSettingsView.setHeaderVisible(false);
                    installationSettingsView.setDividerVisible(false);
                    return;
                }
            case 16:
                {
                    // Errors are only logged through logException; the view is left unchanged.
                    AbstractScreenPresenter presenter = (SavingsRecommendationsPresenter) target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    presenter.logger.logException(throwable);
                    return;
                }
            case 17:
                {
                    // A failure while waiting for backend status is logged and the presenter
                    // proceeds to the auth flow anyway.
                    StartPresenter startPresenter = (StartPresenter) target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    startPresenter.logger.error("Error happened during waiting for backend status", throwable);
                    startPresenter.startAuthFlow();
                    return;
                }
            case 18:
                {
                    StateViewModel model = (TechnicalDocumentationViewModel) target;
                    Installation installation = (Installation) value;
                    installation.getClass();
                    // Locks the view model so reading getViewState and pushing the copy to
                    // stateProcessor cannot interleave with other code locking the same model; the
                    // copy carries the installation's formatted address.
                    synchronized (model) {
                        model.stateProcessor.onNext(TechnicalDocumentation.ScreenState.copy$default((TechnicalDocumentation.ScreenState) model.getViewState(),
                                null, null, false, null, false, installation.getAddress().format(), 191));
                    }
                    return;
                }
            case 19:
                {
                    // Load errors go to the presenter's handleLoadError.
                    TermsOfUsePresenter termsOfUsePresenter = (TermsOfUsePresenter) target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    termsOfUsePresenter.handleLoadError(throwable);
                    return;
                }
            case 20:
                {
                    // Any error shows the empty state on the weather view.
                    AbstractScreenPresenter presenter = (WeatherNextDaysPresenter) target;
                    ((Throwable) value).getClass();
                    ((WeatherNextDaysView) presenter.view).showEmpty();
                    return;
                }
            default:
                {
                    // Renders a Zigbee device descriptor, or leaves the screen when the device
                    // disappears.
                    ZigbeeDevicePresenter presenter = (ZigbeeDevicePresenter) target;
                    Optional optional = (Optional) value;
                    optional.getClass();
                    // A present value must be a ZigbeeDeviceInfoDescriptor; its fields are pushed
                    // to the view section by section.
                    if (optional.isPresent()) {
                        Object present = optional.get();
                        present.getClass();
                        ZigbeeDeviceInfoDescriptor descriptor = (ZigbeeDeviceInfoDescriptor) present;
                        ZigbeeSettingsView view = presenter.view;
                        String name = descriptor.name;
                        String typeName = descriptor.typeName;
                        view.setDeviceName(name);
                        String productName = descriptor.productName;
                        Integer productImage = descriptor.productImage;
                        // The product block needs both a name and an image; with either missing
                        // only the type name is shown and the product section is hidden.
                        if (productName != null && productImage != null) {
                            view.showProduct(productImage, typeName, productName);
                            view.setEditState(false, true);
                            view.showProductSection();
                        } else {
                            view.showTypeName(typeName);
                            view.hideProductSection();
                        }
                        ZigbeeDeviceInfoDescriptor.LabeledValue identity = descriptor.identity;
                        // identity is read without a null check, so a descriptor without one
                        // throws NullPointerException here.
                        view.showIdentity(identity.label, identity.value);
                        ZigbeeDeviceInfoDescriptor.ConnectionInfo connection = descriptor.connection;
                        // From here each optional section follows one rule: a non-null field shows
                        // it and null hides it, so every render sets the visibility of every such
                        // section.
                        if (connection != null) {
                            String label = connection.label;
                            String connectionValue = connection.value;
                            view.showConnection(connection.status, label, connectionValue);
                        } else {
                            view.hideConnection();
                        }
                        ZigbeeDeviceInfoDescriptor.ParentDeviceInfo parentDevice = descriptor.parentDevice;
                        if (parentDevice != null) {
                            String label = parentDevice.label;
                            String parentValue = parentDevice.value;
                            int iconRes = parentDevice.iconRes;
                            view.showParentDevice(label, parentDevice.state, parentValue, iconRes);
                        } else {
                            view.hideParentDevice();
                        }
                        ZigbeeDeviceInfoDescriptor.LabeledValue battery = descriptor.getBattery();
                        if (battery != null) {
                            view.showBattery(battery.label, battery.value);
                        } else {
                            view.hideBattery();
                        }
                        ZigbeeDeviceInfoDescriptor.LabeledValue signal = descriptor.signal;
                        if (signal != null) {
                            view.showSignal(signal.label, signal.value);
                        } else {
                            view.hideSignal();
                        }
                        ZigbeeDeviceInfoDescriptor.StatusInfo status = descriptor.status;
                        if (status != null) {
                            view.showStatus(status.text);
                        } else {
                            view.hideStatus();
                        }
                        List<ZigbeeDeviceInfoDescriptor.Notification> notifications = descriptor.getNotifications();
                        if (notifications != null) {
                            view.showNotifications(notifications);
                        } else {
                            view.hideNotifications();
                        }
                        ZigbeeDeviceInfoDescriptor.LabeledValue temperature = descriptor.temperature;
                        if (temperature != null) {
                            view.showTemperature(temperature.label, temperature.value);
                        } else {
                            view.hideTemperature();
                        }
                        ZigbeeDeviceInfoDescriptor.LabeledValue humidity = descriptor.humidity;
                        if (humidity != null) {
                            view.showHumidity(humidity.label, humidity.value);
                        } else {
                            view.hideHumidity();
                        }
                        String location = descriptor.location;
                        if (location != null) {
                            view.showLocation(location);
                        } else {
                            view.hideLocation();
                        }
                        String room = descriptor.getRoom();
                        if (room != null) {
                            view.showRoom(room);
                        } else {
                            view.hideRoom();
                        }
                        ZigbeeDeviceInfoDescriptor.DemandRelayInfo demandRelay = descriptor.demandRelay;
                        if (demandRelay != null) {
                            OperatingMode mode = demandRelay.mode;
                            view.setDemandRelayVisible(true);
                            // Switchable relays get a toggle checked when mode equals
                            // FhtDemandRelayMode.ON; others get a label from onOffFormatter for
                            // that same comparison, e.g. a non-switchable relay in ON mode shows
                            // the formatter's text for true.
                            view.setDemandRelayData(demandRelay.switchable ? new MenuItemView.MenuItemToggleData(mode.equals(FhtDemandRelayMode.ON), true)
                                    : new MenuItemView.MenuItemLabelData(presenter.onOffFormatter.format(Boolean.valueOf(mode.equals(FhtDemandRelayMode.ON)))));
                        } else {
                            view.setDemandRelayVisible(false);
                        }
                        ZigbeeDeviceInfoDescriptor.LabeledValue valve = descriptor.valve;
                        if (valve != null) {
                            view.showValve(valve.label, valve.value);
                        } else {
                            view.hideValve();
                        }
                        String hardwareVersion = descriptor.hardwareVersion;
                        if (hardwareVersion != null) {
                            view.showHardwareVersion(hardwareVersion);
                        } else {
                            view.hideHardwareVersion();
                        }
                        String softwareVersion = descriptor.softwareVersion;
                        if (softwareVersion != null) {
                            view.showSoftwareVersion(softwareVersion);
                        } else {
                            view.hideSoftwareVersion();
                        }
                        // Capability flags and product type are set on every render, whatever the
                        // optional sections held.
                        view.setRenameAvailable(descriptor.renameAvailable);
                        view.setIdentifyAvailable(descriptor.identifyAvailable);
                        view.setRemoveAvailable(descriptor.removeAvailable);
                        view.setResetAvailable(descriptor.resetAvailable);
                        view.setProductType(descriptor.productType, descriptor.productTypeEditable);
                    } else if (!presenter.removing) {
                        // The device is gone and was not removed from this screen
                        presenter.router.goBack();
                    }
                    return;
                }
        }
    }
}
