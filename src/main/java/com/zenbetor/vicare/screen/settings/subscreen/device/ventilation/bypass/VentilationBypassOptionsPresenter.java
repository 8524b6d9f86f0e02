/*
 * Backs the ventilation bypass options screen by turning user actions into view-state updates,
 * device tasks and navigation. When an installation attaches, it subscribes to the ventilation
 * feature's sync handler. If the gateway has no sync handler, it closes the screen instead. Help
 * clicks rebuild the view state with the final component set to true, and help dismissal sets it
 * back to false. Working-mode and operating-mode selections start deferred jobs that are
 * registered through addOnStopDisposable. Section clicks open one of two temperature choosers or
 * the dynamic regulation chooser.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass;

import android.app.Activity;
import android.content.res.Resources;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooserFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActionRunnable7;
import unnamed.AttachedInstallationViewModel;
import unnamed.CurrentActivityProvider;
import unnamed.DeferredAction;
import unnamed.DeferredTask;
import unnamed.DependencyHolder;
import unnamed.ErrorReporter;
import unnamed.NavigationManager;
import unnamed.TreeNode;
import unnamed.VentilationBypassLabels;
import unnamed.VentilationFeature;
import unnamed.WeakDisposable;

public final class VentilationBypassOptionsPresenter extends AttachedInstallationViewModel<VentilationBypassOptions.ViewState> implements VentilationBypassOptions.Presenter {
    public final VentilationBypassLabels stateStore;
    public final Resources resources;
    public final NavigationManager navigator;
    public final DependencyHolder dispatcher;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public VentilationBypassOptionsPresenter(VentilationBypassOptions.ViewState viewState, InstallationModelManager installationModelManager, VentilationBypassLabels ventilationBypassLabels, Resources resources, NavigationManager navigationManager, DependencyHolder dependencyHolder, ConnectionManager connectionManager) {
        // The superclass gets a no-op intent together with the installation and connection
        // managers, so this class only has to react to attachment and to the presenter callbacks.
        super(viewState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.stateStore = ventilationBypassLabels;
        this.resources = resources;
        this.navigator = navigationManager;
        this.dispatcher = dependencyHolder;
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        TreeNode syncHandler;
        super.onInstallationAttached(gatewayModel);
        // The gateway may report no ventilation feature, so the sync handler is read null-safely;
        // a missing feature and a missing handler both end in dismissal below.
        VentilationFeature ventilationFeature = gatewayModel.getVentilationFeature();
        if (ventilationFeature != null) {
            syncHandler = ventilationFeature.syncHandler;
        } else {
            syncHandler = null;
        }
        // Without ventilation support there is nothing to configure, so leave the screen
        if (syncHandler == null) {
            this.navigator.dismissScreen();
            return;
        }
        // The subscription result goes into the presenter's disposables so it is released with
        // them rather than outliving the screen.
        WeakDisposable findChild = syncHandler.findChild(new ActionRunnable7(this, 3));
        getDisposables().add(findChild);
    }

    @Override
    public final void onHelpDismissed() {
        // Locking on the presenter keeps the repeated getViewState reads and the onNext push
        // together, so a concurrent onHelpClick cannot interleave and mix two states; components
        // one to seven are copied unchanged.
        synchronized (this) {
            this.stateProcessor.onNext(((VentilationBypassOptions.ViewState) getViewState()).copy(((VentilationBypassOptions.ViewState) getViewState()).component1(), ((VentilationBypassOptions.ViewState) getViewState()).component2(), ((VentilationBypassOptions.ViewState) getViewState()).component3(), ((VentilationBypassOptions.ViewState) getViewState()).component4(), ((VentilationBypassOptions.ViewState) getViewState()).component5(), ((VentilationBypassOptions.ViewState) getViewState()).component6(), ((VentilationBypassOptions.ViewState) getViewState()).component7(), false));
        }
    }

    @Override
    public final void onWorkingModeSelected(VentilationBypassWorkingMode ventilationBypassWorkingMode) {
        // The job captures the chosen mode and this presenter and is tied to the stop-time
        // disposables, so stopping the screen cancels work still pending.
        addOnStopDisposable(new DeferredTask(8, this, ventilationBypassWorkingMode));
    }

    @Override
    public final void onHelpClick() {
        synchronized (this) {
            this.stateProcessor.onNext(((VentilationBypassOptions.ViewState) getViewState()).copy(((VentilationBypassOptions.ViewState) getViewState()).component1(), ((VentilationBypassOptions.ViewState) getViewState()).component2(), ((VentilationBypassOptions.ViewState) getViewState()).component3(), ((VentilationBypassOptions.ViewState) getViewState()).component4(), ((VentilationBypassOptions.ViewState) getViewState()).component5(), ((VentilationBypassOptions.ViewState) getViewState()).component6(), ((VentilationBypassOptions.ViewState) getViewState()).component7(), true));
        }
    }

    @Override
    public final void navigateUp() {
        this.navigator.dismissScreen();
    }

    @Override
    public final void onOptionsSectionClick(BypassOptionsSection bypassOptionsSection) {
        NavigationManager navigationManager = this.navigator;
        // Routing depends on the declaration order of BypassOptionsSection. For example, ordinal 1
        // opens the chooser in TARGET_ROOM_TEMP mode, and ordinal 2 swaps in the dynamic
        // regulation fragment. Any ordinal above 2 is only reported as an error.
        switch (bypassOptionsSection.ordinal()) {
            case 0:
                navigationManager.openVentilationBypassTemperature(VentilationBypassTemperatureChooser.VentilationBypassTemperatureType.MINIMUM_SUPPLY_AIR_TEMP);
                return;
            case 1:
                navigationManager.openVentilationBypassTemperature(VentilationBypassTemperatureChooser.VentilationBypassTemperatureType.TARGET_ROOM_TEMP);
                return;
            case 2:
                CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
                // A fragment can only be swapped in when the foreground activity is a
                // MainActivity; with any other activity, or none, the click just logs a navigation
                // failure and nothing opens.
                if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
                    Activity currentActivity = currentActivityProvider.getCurrentActivity();
                    ((MainActivity) currentActivity).replaceFragment(VentilationBypassDynamicRegulationChooserFragment.factory.create(), "VentilationBypassDynamicRegulationChooserFragment");
                    return;
                }
                NavigationManager.logNavigationFailure();
                return;
            default:
                ErrorReporter.reportError();
                return;
        }
    }

    @Override
    public final void onOperatingModeSelected(BypassOperatingMode bypassOperatingMode) {
        // Like working-mode selection, the operating-mode change is deferred and disposed of when
        // the screen stops.
        addOnStopDisposable(new DeferredAction(11, this, bypassOperatingMode));
    }
}
