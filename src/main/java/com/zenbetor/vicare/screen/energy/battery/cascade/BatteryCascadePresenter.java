/*
 * View model for the battery cascade screen that checks, once an installation is attached, whether
 * the gateway has device values to show. If so, it loads the pending installation and hands the
 * energy storage and photovoltaic models to a success handler. It publishes a modified copy of the
 * current view state through stateProcessor whenever the user switches between the battery and
 * photovoltaic view. Navigation back and to a single battery device goes through the
 * NavigationManager.
 */
package com.zenbetor.vicare.screen.energy.battery.cascade;

import android.app.Activity;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDeviceArgs;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.EnergyStorageModelImpl;
import unnamed.NavigationManager;
import unnamed.CurrentActivityProvider;
import unnamed.MultiCaseFunction2;
import unnamed.FunctionWrapper2;
import unnamed.SwitchingConsumer;
import unnamed.CaseDispatchFunction2;
import unnamed.AttachedInstallationViewModel;
import unnamed.PhotovoltaicFeatureModel;
import unnamed.InstallationRepository;
import unnamed.ConsumerAdapter9;
import unnamed.BatteryDeviceFragment;
import io.reactivex.Maybe;

public final class BatteryCascadePresenter extends AttachedInstallationViewModel<BatteryCascade.ViewState> implements BatteryCascade.BatteryCascadeCallbacks {
    public final FunctionWrapper2 batteryDataSource;
    public final InstallationRepository installationSource;
    public final NavigationManager navigator;

    // Initialises the logger together with this class.
    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public BatteryCascadePresenter(BatteryCascade.ViewState viewState, InstallationModelManager installationModelManager, FunctionWrapper2 batteryDataSource, InstallationRepository installationRepository, NavigationManager navigationManager, ConnectionManager connections) {
        super(viewState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connections);
        this.batteryDataSource = batteryDataSource;
        this.installationSource = installationRepository;
        this.navigator = navigationManager;
    }

    @Override
    public final void navigateBack() {
        this.navigator.dismissScreenAndReturn();
    }

    @Override
    public final void showBatteryState() {
        // The read of the current state and the emit of its copy happen under one lock, shared
        // with showPhotovoltaicState, so two racing switches cannot both copy the same old state.
        synchronized (this) {
            BatteryCascade.ViewState state = getViewState();
            // Only the device type changes; status, error, row header and rows are carried over
            // from the current state.
            this.stateProcessor.onNext(state.copy(BatteryCascade.DeviceType.Battery, state.getStatus(), state.getError(), state.getDeviceRowHeader(), state.getDeviceRows()));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        super.onInstallationAttached(gatewayModel);
        EnergyStorageModelImpl energyStorageModel = gatewayModel.getEnergyStorageModel();
        PhotovoltaicFeatureModel yReorder = gatewayModel.getPhotovoltaicModel();
        // Leaves the screen unless at least one model exists and reports device values; for
        // example, a missing photovoltaic model with a storage model that has device values keeps
        // the screen open.
        if ((yReorder == null || !yReorder.hasDeviceValues()) && !(energyStorageModel != null && energyStorageModel.hasDeviceValues())) {
            this.navigator.dismissScreenAndReturn();
            return;
        }
        // The pending installation is read as a Maybe; an empty result runs EMPTY_ACTION and so
        // changes nothing.
        Maybe pendingInstallation = this.installationSource.getPendingInstallation().toMaybe();
        // The success handler receives both models captured here, either of which may be null,
        // together with this view model.
        CaseDispatchFunction2 onSuccess = new CaseDispatchFunction2(energyStorageModel, yReorder, this, 0);
        MultiCaseFunction2 onError = new MultiCaseFunction2(this, 6);
        // The subscription goes into the base class's disposables so it can be disposed together
        // with the others.
        getDisposables().add(pendingInstallation.subscribe(new ConsumerAdapter9(onSuccess, 2), new SwitchingConsumer(onError, 4), Functions.EMPTY_ACTION));
    }

    @Override
    public final void showPhotovoltaicState() {
        synchronized (this) {
            BatteryCascade.ViewState state = getViewState();
            this.stateProcessor.onNext(state.copy(BatteryCascade.DeviceType.Photovoltaic, state.getStatus(), state.getError(), state.getDeviceRowHeader(), state.getDeviceRows()));
        }
    }

    @Override
    public final void openBatteryDevice(BatteryDeviceArgs args) {
        NavigationManager navigationManager = this.navigator;
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        // Navigation only works from MainActivity; with any other activity, or none, instanceof is
        // false, the failure is logged and nothing is shown.
        if (activityProvider.getActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getActivity();
            AppActivity mainActivity = (MainActivity) activity;
            AppFragment fragment = new BatteryDeviceFragment();
            // The arguments travel in the fragment's bundle under the key "deviceArgs", and the
            // fragment is shown under the tag "BatteryDeviceFragment".
            fragment.getArgumentsBundle().putParcelable("deviceArgs", args);
            mainActivity.showFragment(fragment, "BatteryDeviceFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
