/*
 * View model for the Zigbee device list screen. When an installation is attached, it subscribes to
 * the home model and registers a connection listener, which it removes again on detach.
 * refreshPairedDevices reads the device infos for the configured groups and leaves the screen when
 * there are none. Otherwise it rebuilds the items and sets the identification name for devices
 * that have newly become paired. The interaction callbacks go back, clear the identification name
 * once it has been shown, and open a device's info screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.EmptyList;

import unnamed.ActionListener;
import unnamed.AttachedInstallationViewModel;
import unnamed.DeviceLabels;
import unnamed.DispatchingFunction14;
import unnamed.InstallationDevice2;
import unnamed.InstallationGatewayModel;
import unnamed.ListenerStore;
import unnamed.NavigationManager;
import unnamed.PendingDeviceChecker;
import unnamed.ViewStateConsumer2;
import unnamed.WeakDisposable;
import unnamed.FeatureParent2;

public final class ZigbeeDeviceViewModel extends AttachedInstallationViewModel<ZigbeeDevice.ViewState> implements ZigbeeDevice.Interaction {
    public final List<DeviceGroup> deviceGroups;
    public ActionListener connectionListener;
    public final NavigationManager navigator;
    public final ListenerStore connectionRegistry;
    public final DeviceLabels settingsStore;
    public final PendingDeviceChecker deviceSelector;
    /**
     * Holds paired devices that have already been announced, so each pairing sets the
     * identification name once until the device is seen unpaired again.
     */
    public final ArrayList trackedDevices;

    public ZigbeeDeviceViewModel(ZigbeeDevice.ViewState viewState, com.zenbetor.mvi.ViewIntent viewIntent, InstallationModelManager installationModelManager, List<? extends DeviceGroup> list, NavigationManager navigationManager, ListenerStore aVar, DeviceLabels storeDocument, PendingDeviceChecker pendingChecker, ConnectionManager connectionManager) {
        super(viewState, viewIntent, installationModelManager, connectionManager);
        this.deviceGroups = (List<DeviceGroup>) list;
        this.navigator = navigationManager;
        this.connectionRegistry = aVar;
        this.settingsStore = storeDocument;
        this.deviceSelector = pendingChecker;
        this.trackedDevices = new ArrayList<>();
    }

    @Override
    public final void onInstallationAttached(GatewayModel attachedModel) {
        super.onInstallationAttached(attachedModel);
        // The subscription is added to the shared disposables so that it is released together with
        // them.
        WeakDisposable disposable = attachedModel.getHomeModel().findChild(new ViewStateConsumer2(this, 4));
        getDisposables().add(disposable);
        // Keeping the listener in a field lets onInstallationDetached unregister this same
        // instance.
        ActionListener listener = this.connectionListener = new ActionListener(this, 1);
        this.connectionRegistry.addListener(listener);
    }

    @Override
    public final void onInstallationDetached(GatewayModel gaetwayModel) {
        this.connectionRegistry.removeListener(this.connectionListener);
        super.onInstallationDetached(gaetwayModel);
    }

    @Override
    public final void navigateBack() {
        log.debug("Navigate back triggered", new Object[0]);
        this.navigator.goBack();
    }

    @Override
    public final void onIdentificationShown() {
        synchronized (this) {
            // Keeps the title and items and sets the identification name to null, so the same
            // device is not announced again. The lock makes reading the state and emitting the
            // copy one step with respect to the other synchronized update in this class.
            stateProcessor.onNext(getViewState().copy(getViewState().toolbarTitle, getViewState().items, null));
        }
    }

    @Override
    public final void onDeviceSelected(String deviceId) {
        this.navigator.openZigbeeDeviceInfo(deviceId, false);
    }

    public final void refreshPairedDevices() {
        GatewayModel model = (GatewayModel) this.installationModelManager.getModel();
        List devices;
        FeatureParent2 registry;
        // A missing model, a missing registry and a null result all fall back to an empty list.
        if (model == null || (registry = ((InstallationGatewayModel) model).zigbeeDeviceRegistry) == null || (devices = registry.getDeviceInfos(this.deviceGroups)) == null) {
            devices = EmptyList.INSTANCE;
        }
        // With no devices left, the screen has nothing to show and navigates back without updating
        // the state.
        if (devices.isEmpty()) {
            this.navigator.goBack();
            return;
        }
        updateViewState(new DispatchingFunction14(9, this, devices));
        // For example, device A is paired and not tracked, so it is added and its type name is
        // emitted. On a later refresh where A is still paired, nothing happens. Once A is seen
        // unpaired, it is removed, so pairing it again announces it again. When several devices
        // pair in one refresh, each emission overwrites the name and the last one remains.
        for (InstallationDevice2 installationDevice2 : (List<InstallationDevice2>) devices) {
            if (installationDevice2.isPaired() && !this.trackedDevices.contains(installationDevice2)) {
                this.trackedDevices.add(installationDevice2);
                synchronized (this) {
                    stateProcessor.onNext(getViewState().copy(getViewState().toolbarTitle, getViewState().items, installationDevice2.getDevice().type().name()));
                }
            } else if (!installationDevice2.isPaired()) {
                this.trackedDevices.remove(installationDevice2);
            }
        }
    }

    static {
        CopyOnWriteArraySet<LogWriter> copyOnWriteArraySet = Logger.writers;
    }
}
