/*
 * A Dagger factory that builds a TariffsBasePriceDetailsPresenter from thirteen injected sources.
 * Every get() call reads or pulls each dependency again and constructs a new presenter. Three
 * values, the view intent, the initial view state and the installation id, are taken straight from
 * the instance fields of InstanceFactory holders. Four come from the source objects of the
 * component wrappers, and the rest come from nested factories or suppliers through their own
 * get().
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.PriceErrorLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.BasePriceContract;
import unnamed.ConnectionStatus;
import unnamed.InstanceFactory;
import unnamed.IndexedSupplier2;
import unnamed.IndexedSupplier3;
import unnamed.ModelProvider2;
import unnamed.MultiSourceProvider;
import unnamed.OfferFetcher;
import unnamed.PriceDetailsService;
import unnamed.ProviderGetter3;
import unnamed.ProviderSupplier6;
import unnamed.SupplierAdapter;
import unnamed.TariffRepository;
import unnamed.TariffsLocator;
import unnamed.TariffsNavigator;
import unnamed.TariffsBasePriceDetailsPresenter;
import dagger.internal.Factory;

public final class TariffsBasePriceDetailsProvider implements Factory {
    /**
     * Its instance field holds the ViewIntent, which is cast without a check in get().
     */
    public final InstanceFactory mviScope;
    /**
     * Its instance field holds the initial ViewState for the presenter.
     */
    public final InstanceFactory stateProvider;
    public final MultiSourceProvider installationModelProvider;
    public final ProviderSupplier6 settingsProvider;
    public final IndexedSupplier3 tariffsProvider;
    public final SupplierAdapter tariffsNavigatorProvider;
    public final IndexedSupplier2 connectionStatusProvider;
    public final ModelProvider2 connectionManagerProvider;
    /**
     * Its instance field holds the installation id as a String.
     */
    public final InstanceFactory installationIdProvider;
    public final Factory<BasePriceContract> priceSourceProvider;
    public final Factory<PriceErrorLocator> priceErrorLocatorProvider;
    public final ProviderGetter3 tariffsLocatorProvider;
    public final Factory<PriceDetailsService> priceDetailsServiceProvider;

    /**
     * Only stores the sources; nothing is resolved until get() is called, so every dependency is
     * looked up again on each call.
     */
    public TariffsBasePriceDetailsProvider(InstanceFactory mviScope, InstanceFactory stateProvider, MultiSourceProvider installationModelProvider, ProviderSupplier6 settingsProvider, IndexedSupplier3 tariffsProvider, SupplierAdapter tariffsNavigatorProvider, IndexedSupplier2 connectionStatusProvider, ModelProvider2 connectionManagerProvider, InstanceFactory installationIdProvider, Factory priceSourceProvider, Factory priceErrorLocatorProvider, ProviderGetter3 tariffsLocatorProvider, Factory priceDetailsServiceProvider) {
        this.mviScope = mviScope;
        this.stateProvider = stateProvider;
        this.installationModelProvider = installationModelProvider;
        this.settingsProvider = settingsProvider;
        this.tariffsProvider = tariffsProvider;
        this.tariffsNavigatorProvider = tariffsNavigatorProvider;
        this.connectionStatusProvider = connectionStatusProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.installationIdProvider = installationIdProvider;
        this.priceSourceProvider = priceSourceProvider;
        this.priceErrorLocatorProvider = priceErrorLocatorProvider;
        this.tariffsLocatorProvider = tariffsLocatorProvider;
        this.priceDetailsServiceProvider = priceDetailsServiceProvider;
    }

    @Override
    public final Object get() {
        // These casts happen at get() time, so a holder that carries the wrong type fails here
        // with a ClassCastException, not at construction.
        ViewIntent viewIntent = (ViewIntent) this.mviScope.instance;
        TariffsBasePriceDetails.ViewState viewState = (TariffsBasePriceDetails.ViewState) this.stateProvider.instance;
        InstallationModelManager installationModelManager = this.installationModelProvider.source.installationModelManager();
        // Resolving goes through each source's own get(), so whether a shared instance or a fresh
        // one comes back depends on that source.
        TariffRepository tariffRepository = (TariffRepository) this.settingsProvider.get();
        OfferFetcher offerFetcher = this.tariffsProvider.source.offerFetcher();
        TariffsNavigator tariffsNavigator = this.tariffsNavigatorProvider.source.tariffsNavigator();
        ConnectionStatus connectionStatus = this.connectionStatusProvider.source.connectionStatus();
        ConnectionManager connectionManager = this.connectionManagerProvider.source.connectionManager();
        String installationId = (String) this.installationIdProvider.instance;
        BasePriceContract basePriceContract = this.priceSourceProvider.get();
        PriceErrorLocator priceErrorLocator = this.priceErrorLocatorProvider.get();
        TariffsLocator tariffsLocator = (TariffsLocator) this.tariffsLocatorProvider.get();
        PriceDetailsService priceDetailsService = this.priceDetailsServiceProvider.get();
        // Arguments are positional and follow the presenter constructor's parameter order, so any
        // change to that constructor must be mirrored here.
        return new TariffsBasePriceDetailsPresenter(viewIntent, viewState, installationModelManager, tariffRepository, offerFetcher, tariffsNavigator, connectionStatus, connectionManager, installationId, basePriceContract, priceErrorLocator, tariffsLocator, priceDetailsService);
    }
}
