/*
 * Dagger factory that builds a ZigbeeDeviceViewModel. Each get call reads the three fixed
 * instances (initial view state, view intent and device groups) directly and asks the other six
 * providers for their current values. It then passes all nine to the view model's constructor.
 * Whether those providers return shared or new objects is up to them, not this class.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.List;

import unnamed.DependencyProvider12;
import unnamed.DeviceLabels;
import unnamed.InstanceFactory;
import unnamed.ListenerStore;
import unnamed.ManagerProvider6;
import unnamed.ManagerSupplier4;
import unnamed.NavigationManager;
import unnamed.PendingDeviceChecker;
import unnamed.ProviderFactory15;
import unnamed.ProviderSupplier4;
import unnamed.ConnectionManagerProvider;
import unnamed.SwitchingProvider3;
import dagger.internal.Factory;

public final class ZigbeeDeviceViewModelFactory implements Factory {
    /**
     * The three InstanceFactory fields are read through their instance field and not through get,
     * so they return whatever single value they were created with.
     */
    public final InstanceFactory stateProvider;
    public final InstanceFactory mviProvider;
    public final ManagerProvider6 managerProvider;
    public final InstanceFactory groupsProvider;
    public final DependencyProvider12 navigatorProvider;
    public final ManagerSupplier4 listenerRegistryProvider;
    public final SwitchingProvider3 settingsStoreProvider;
    public final ProviderFactory15 deviceSelectorProvider;
    public final ConnectionManagerProvider connectionManagerProvider;

    /**
     * The providers are stored in the same order the view model's constructor takes its arguments,
     * and get follows that order.
     */
    public ZigbeeDeviceViewModelFactory(InstanceFactory instanceFactory, InstanceFactory instanceFactory2, ManagerProvider6 managerProvider6, InstanceFactory instanceFactory3, DependencyProvider12 dependencyProvider12, ManagerSupplier4 managerSupplier4, SwitchingProvider3 switchingProvider3, ProviderFactory15 providerFactory15, ConnectionManagerProvider providerSupplier4) {
        this.stateProvider = instanceFactory;
        this.mviProvider = instanceFactory2;
        this.managerProvider = managerProvider6;
        this.groupsProvider = instanceFactory3;
        this.navigatorProvider = dependencyProvider12;
        this.listenerRegistryProvider = managerSupplier4;
        this.settingsStoreProvider = switchingProvider3;
        this.deviceSelectorProvider = providerFactory15;
        this.connectionManagerProvider = providerSupplier4;
    }

    @Override
    public final Object get() {
        ZigbeeDevice.ViewState state = (ZigbeeDevice.ViewState) this.stateProvider.instance;
        com.zenbetor.mvi.ViewIntent viewIntent = (com.zenbetor.mvi.ViewIntent) this.mviProvider.instance;
        InstallationModelManager installationModelManager = (InstallationModelManager) this.managerProvider.get();
        List deviceGroups = (List) this.groupsProvider.instance;
        NavigationManager navigationManager = (NavigationManager) this.navigatorProvider.get();
        ListenerStore listenerStore = (ListenerStore) this.listenerRegistryProvider.get();
        DeviceLabels deviceLabels = (DeviceLabels) this.settingsStoreProvider.get();
        PendingDeviceChecker deviceSelector = (PendingDeviceChecker) this.deviceSelectorProvider.get();
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagerProvider.get();
        // Nothing is cached here, so every call returns a new view model.
        return new ZigbeeDeviceViewModel(state, viewIntent, installationModelManager, deviceGroups, navigationManager, listenerStore, deviceLabels, deviceSelector, connectionManager);
    }
}
