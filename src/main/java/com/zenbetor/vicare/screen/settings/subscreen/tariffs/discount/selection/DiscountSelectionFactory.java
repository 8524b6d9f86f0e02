/*
 * Builds a new DiscountSelectionPresenter on each get call by pulling its dependencies from eight
 * stored providers. Two InstanceFactory fields supply a ready-made intent and view state. One
 * supplier is asked with get for the tariff repository. The other five read a component or source
 * and call an accessor for the offer fetcher, navigator, installation model manager, connection
 * status and connection manager. The intent and state are null-checked before construction, while
 * the other values are passed as returned, and the presenter's string argument is the fixed
 * literal "empty".
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Objects;

import unnamed.ConnectionStatus;
import unnamed.ContextProvider2;
import unnamed.DispatchSupplier;
import unnamed.IndexedValueSupplier;
import unnamed.InstanceFactory;
import unnamed.NavigatorSupplier;
import unnamed.OfferFetcher;
import unnamed.ServiceValueSupplier;
import unnamed.SwitchSupplier;
import unnamed.TariffRepository;
import unnamed.TariffsNavigator;
import dagger.internal.Factory;

/**
 * As a dagger Factory, get is its only entry point; nothing is cached here, so every call yields a
 * separate presenter.
 */
public final class DiscountSelectionFactory implements Factory {
    public final InstanceFactory storeProvider;
    public final InstanceFactory stateProvider;
    public final ServiceValueSupplier tariffRepositoryProvider;
    public final DispatchSupplier offerFetcherProvider;
    public final NavigatorSupplier navigatorProvider;
    public final SwitchSupplier installationModelProvider;
    public final IndexedValueSupplier connectionStatusProvider;
    public final ContextProvider2 connectionManagerProvider;

    public DiscountSelectionFactory(InstanceFactory storeProvider, InstanceFactory stateProvider, ServiceValueSupplier tariffRepositoryProvider, DispatchSupplier offerFetcherProvider, NavigatorSupplier navigatorProvider, SwitchSupplier installationModelProvider, IndexedValueSupplier connectionStatusProvider, ContextProvider2 connectionManagerProvider) {
        this.storeProvider = storeProvider;
        this.stateProvider = stateProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.navigatorProvider = navigatorProvider;
        this.installationModelProvider = installationModelProvider;
        this.connectionStatusProvider = connectionStatusProvider;
        this.connectionManagerProvider = connectionManagerProvider;
    }

    @Override
    public final Object get() {
        // These two values are taken straight from the instance fields; the requireNonNull calls
        // below throw NullPointerException if either is null, so a presenter is never built
        // without an intent or state.
        ViewIntent viewIntent = (ViewIntent) this.storeProvider.instance;
        TariffsDiscountSelection.ViewState state = (TariffsDiscountSelection.ViewState) this.stateProvider.instance;
        TariffRepository tariffRepository = (TariffRepository) this.tariffRepositoryProvider.get();
        OfferFetcher tariffOfferProvider = this.offerFetcherProvider.source.offerFetcher();
        TariffsNavigator navigator = this.navigatorProvider.component.tariffsNavigator();
        InstallationModelManager installationModelManager = this.installationModelProvider.component.installationModelManager();
        ConnectionStatus connectionStatus = this.connectionStatusProvider.component.connectionStatus();
        ConnectionManager connectionManager = this.connectionManagerProvider.component.connectionManager();
        // The argument order differs from the field order: the installation model manager goes
        // third, ahead of the repository, to match the presenter constructor.
        return new DiscountSelectionPresenter(Objects.requireNonNull(viewIntent), Objects.requireNonNull(state), installationModelManager, tariffRepository, tariffOfferProvider, navigator, connectionStatus, "empty", connectionManager);
    }
}
