/*
 * Drives the screen that shows the remote controller assigned to a ventilation device, holding its
 * ViewState and answering the screen's events. When an installation attaches, it checks for a
 * ventilation timer node and leaves the screen if there is none. Otherwise it clears the loading
 * flag and subscribes to the installation's state node and to the timer node, storing both
 * subscriptions in the shared disposables. Taps change single fields of the state through copy,
 * and unassigning goes through a confirmation dialog first. Switch and close go straight to the
 * NavigationManager.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AttachedInstallationViewModel;
import unnamed.DeferredAction12;
import unnamed.DeviceLabels;
import unnamed.ModelCallback;
import unnamed.NavigationManager;
import unnamed.ObservableNode;
import unnamed.PresenterActions;
import unnamed.StringFormatter;
import unnamed.VentilationFeature;

public final class VentilationAssignedRemoteControllerPresenter extends AttachedInstallationViewModel<VentilationAssignedRemoteController.ViewState> implements VentilationAssignedRemoteController.ViewEvents {
    public final DeviceLabels dataSource;
    public final NavigationManager router;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public VentilationAssignedRemoteControllerPresenter(VentilationAssignedRemoteController.ViewState viewState, InstallationModelManager installationModelManager, NavigationManager navigationManager, DeviceLabels deviceLabels, ConnectionManager connectionManager) {
        super(viewState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.router = navigationManager;
        this.dataSource = deviceLabels;
    }

    @Override
    public void onDismissError() {
        // Each update reads getViewState several times and then emits a copy; the lock on this
        // keeps those reads and the onNext together against the other synchronized updates in this
        // class. copy takes isLoading, availableControllers, assignedControllerId,
        // displayConfirmDialog and showError in that order, and this call sets only showError to
        // false.
        synchronized (this) {
            stateProcessor.onNext(((VentilationAssignedRemoteController.ViewState) getViewState()).copy(((VentilationAssignedRemoteController.ViewState) getViewState()).isLoading(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getAvailableControllers(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getAssignedControllerId(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getDisplayConfirmDialog(), false));
        }
    }

    @Override
    public void onConfirmationResult(boolean value) {
        // Confirming schedules DeferredAction12 via addOnStopDisposable and leaves the state as
        // is. Declining resets the field that onUnassignClick sets.
        if (value) {
            addOnStopDisposable(new DeferredAction12(this, 10));
            return;
        }
        synchronized (this) {
            stateProcessor.onNext(((VentilationAssignedRemoteController.ViewState) getViewState()).copy(((VentilationAssignedRemoteController.ViewState) getViewState()).isLoading(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getAvailableControllers(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getAssignedControllerId(), false, ((VentilationAssignedRemoteController.ViewState) getViewState()).getShowError()));
        }
    }

    @Override
    public void onSwitchClick() {
        // Only navigates; the view state is not touched here.
        this.router.openVentilationAssignRemoteController();
    }

    @Override
    public void onInstallationAttached(GatewayModel installation) {
        // getClass() acts as a null check, so a null installation throws before the base class
        // sees it.
        installation.getClass();
        // The base handler runs first, before any subscription is added to getDisposables().
        super.onInstallationAttached(installation);
        VentilationFeature ventilationFeature = installation.getVentilationFeature();
        ObservableNode timerHolder = ventilationFeature != null ? ventilationFeature.timerHolder : null;
        // Without a ventilation feature or its timerHolder, the screen leaves at once: the state
        // keeps its initial isLoading and no subscriptions are made.
        if (timerHolder == null) {
            log.warning("Ventilation remote controller feature is not available");
            this.router.navigateBack();
            return;
        }
        synchronized (this) {
            // Only isLoading changes here, set to false, and this happens before the two observers
            // are registered.
            stateProcessor.onNext(((VentilationAssignedRemoteController.ViewState) getViewState()).copy(false, ((VentilationAssignedRemoteController.ViewState) getViewState()).getAvailableControllers(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getAssignedControllerId(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getDisplayConfirmDialog(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getShowError()));
        }
        getDisposables().add(installation.getStateNode().observe(new ModelCallback(this, 4)));
        getDisposables().add(timerHolder.createNode(new PresenterActions(this, 7)));
    }

    @Override
    public void onUnassignClick() {
        synchronized (this) {
            // Sets displayConfirmDialog to true; onConfirmationResult later either schedules the
            // action or sets it back to false.
            stateProcessor.onNext(((VentilationAssignedRemoteController.ViewState) getViewState()).copy(((VentilationAssignedRemoteController.ViewState) getViewState()).isLoading(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getAvailableControllers(), ((VentilationAssignedRemoteController.ViewState) getViewState()).getAssignedControllerId(), true, ((VentilationAssignedRemoteController.ViewState) getViewState()).getShowError()));
        }
    }

    @Override
    public void onCloseClick() {
        this.router.navigateBack();
    }
}
