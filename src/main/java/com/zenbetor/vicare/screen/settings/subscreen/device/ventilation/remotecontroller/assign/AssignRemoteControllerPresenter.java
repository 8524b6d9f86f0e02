/*
 * Acts as the presenter for the remote controller assignment screen: it holds a ViewState stream
 * and answers the screen's listener calls. Attaching an installation clears the loading flag and
 * subscribes to the model's component list and to the remote controllers node of the ventilation
 * feature. If that node is absent, it logs a warning and closes the screen instead. Controller
 * selection and error dismissal copy the state under the presenter's lock, each changing one
 * field. Assigning and starting are handed to deferred actions registered through
 * addOnStopDisposable. Adding a component opens the commissioning activity, but only from the main
 * activity.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign;

import android.app.Activity;
import android.content.Intent;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningActivity;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AttachedInstallationViewModel;
import unnamed.CurrentActivityProvider;
import unnamed.DeviceLabels;
import unnamed.DispatchAction3;
import unnamed.GatewayModelListener;
import unnamed.MultiCaseFunction0;
import unnamed.NavigationManager;
import unnamed.ObservableNode;
import unnamed.StringFormatter;
import unnamed.VentilationFeature;
import unnamed.ViewUpdateConsumer;

public final class AssignRemoteControllerPresenter
        extends AttachedInstallationViewModel<VentilationAssignRemoteController.ViewState>
        implements VentilationAssignRemoteController.Listener {
    public final NavigationManager navigator;
    public final DeviceLabels connectionSupplier;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public AssignRemoteControllerPresenter(VentilationAssignRemoteController.ViewState initialState,
            InstallationModelManager installationModelManager, NavigationManager navigator,
            DeviceLabels connectionSupplier, ConnectionManager connectionManager) {
        super(initialState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.connectionSupplier = connectionSupplier;
    }

    @Override
    public final void onControllerSelected(String componentId) {
        synchronized (this) {
            // Copies every field and replaces only the selected controller id with componentId. A
            // null id leaves nothing selected, which makes onAssignOrSwitchClicked do nothing.
            stateProcessor.onNext(((VentilationAssignRemoteController.ViewState) getViewState()).copy(((VentilationAssignRemoteController.ViewState) getViewState()).isLoading(), ((VentilationAssignRemoteController.ViewState) getViewState()).getTitleTextRes(), ((VentilationAssignRemoteController.ViewState) getViewState()).getButtonTextRes(), ((VentilationAssignRemoteController.ViewState) getViewState()).getAvailableControllers(), componentId, ((VentilationAssignRemoteController.ViewState) getViewState()).getAssignedControllerId(), ((VentilationAssignRemoteController.ViewState) getViewState()).getShowError()));
        }
    }

    @Override
    public final void onErrorCloseClick() {
        synchronized (this) {
            // Same copy, with showError forced to false; all other fields, including the
            // selection, stay as they were.
            stateProcessor.onNext(((VentilationAssignRemoteController.ViewState) getViewState()).copy(((VentilationAssignRemoteController.ViewState) getViewState()).isLoading(), ((VentilationAssignRemoteController.ViewState) getViewState()).getTitleTextRes(), ((VentilationAssignRemoteController.ViewState) getViewState()).getButtonTextRes(), ((VentilationAssignRemoteController.ViewState) getViewState()).getAvailableControllers(), ((VentilationAssignRemoteController.ViewState) getViewState()).getSelectedControllerId(), ((VentilationAssignRemoteController.ViewState) getViewState()).getAssignedControllerId(), false));
        }
    }

    @Override
    public final void onStarted() {
        super.onStarted();
        // The base start handling runs first, then this presenter's own work is registered through
        // addOnStopDisposable.
        addOnStopDisposable(new MultiCaseFunction0(this, 2));
    }

    @Override
    public final void onAssignOrSwitchClicked() {
        String selectedControllerId = getViewState().getSelectedControllerId();
        // Without a selection the click is ignored; otherwise the chosen id is captured in a
        // DispatchAction3 and registered through addOnStopDisposable.
        if (selectedControllerId != null) {
            addOnStopDisposable(new DispatchAction3(11, this, selectedControllerId));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel model) {
        super.onInstallationAttached(model);
        VentilationFeature ventilationFeature = model.getVentilation();
        ObservableNode remoteControllers;
        if (ventilationFeature != null) {
            remoteControllers = ventilationFeature.remoteControllers;
        } else {
            remoteControllers = null;
        }
        // Both a missing ventilation feature and a missing remote controller node lead here, and
        // no subscription is made.
        if (remoteControllers == null) {
            log.warning("Ventilation remote controller feature is not available");
            navigator.dismissScreen();
            return;
        }
        synchronized (this) {
            // Only the loading flag changes, to false. If availableControllers is still empty at
            // this point, the content lambda switches to the missing-controllers layout, since it
            // shows that layout only when loading is false.
            stateProcessor.onNext(((VentilationAssignRemoteController.ViewState) getViewState()).copy(false, ((VentilationAssignRemoteController.ViewState) getViewState()).getTitleTextRes(), ((VentilationAssignRemoteController.ViewState) getViewState()).getButtonTextRes(), ((VentilationAssignRemoteController.ViewState) getViewState()).getAvailableControllers(), ((VentilationAssignRemoteController.ViewState) getViewState()).getSelectedControllerId(), ((VentilationAssignRemoteController.ViewState) getViewState()).getAssignedControllerId(), ((VentilationAssignRemoteController.ViewState) getViewState()).getShowError()));
        }
        // Both subscriptions go into getDisposables(), so they are released along with the rest of
        // that container.
        getDisposables().add(model.getComponentList().subscribe(new ViewUpdateConsumer(this, 4)));
        getDisposables().add(remoteControllers.createNode(new GatewayModelListener(this, 1)));
    }

    @Override
    public final void onAddComponentClick() {
        SrcCommissioningManager.DeviceModel deviceModel = SrcCommissioningManager.DeviceModel.RemoteControl;
        NavigationManager navigationManager = navigator;
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        // Commissioning can only be started from the main activity
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = activityProvider.getCurrentActivity();
            AppActivity activity = (MainActivity) currentActivity;
            Intent intent = new Intent(activity, SrcCommissioningActivity.class);
            // The extra carries the enum constant's name, so the commissioning activity receives
            // the string "RemoteControl" under the key "deviceModel".
            intent.putExtra("deviceModel", deviceModel.name());
            activity.startActivityWithAnimation(intent);
            return;
        }
        // Any other current activity, including none, ends in a logged navigation failure and no
        // screen change.
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void navigateUp() {
        navigator.dismissScreen();
    }
}
