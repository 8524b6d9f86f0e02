/*
 * Dagger factory that builds one of two presenters, chosen by kind, which the constructor used
 * fixes: kind 0 creates a MoveDevicePresenter and kind 1 a TariffWorkingPricePresenter. The same
 * ten fields hold different providers for each kind, so a field's role depends on kind, and get
 * casts each field to the type its constructor stored. Every get call pulls fresh values from the
 * providers and returns a new presenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice.MoveDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice.MoveDeviceScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class PresenterFactory4 implements Factory {
    public final int kind;

    /**
     * Kind 0: InstallationModelProvider for the installation model manager; kind 1:
     * TariffRepositoryProvider.
     */
    public final Factory dependencyProvider;

    /**
     * Kind 0: ServiceProvider12 for the ConnectionManager; kind 1: ValueSupplier4 whose source
     * supplies the OfferFetcher.
     */
    public final Factory connectionFactory;

    /**
     * Holds the screen arguments as an instance: MoveDeviceArguments for kind 0,
     * TariffEditArguments for kind 1.
     */
    public final InstanceFactory firstArgument;

    /**
     * Holds the screen view state instance for either kind.
     */
    public final InstanceFactory viewState;

    /**
     * Kind 0: ServiceProvider15 for the NavigationManager; kind 1: TariffConnectionProvider for
     * the ConnectionManager.
     */
    public final Factory handlerFactory;

    /**
     * Kind 0: SwitchingProvider3 for DeviceLabels; kind 1: provider of TariffPriceData.
     */
    public final Factory dispatcherFactory;
    /**
     * Kind 0: provider of the TaskResumeListener; kind 1: provider of the ContextHelper.
     */
    public final Factory repositoryFactory;
    /**
     * Kind 0: provider of the Clock; kind 1: provider of the TariffNotifier.
     */
    public final Factory translatorFactory;
    /**
     * Kind 0: ProviderSupplier2 for the CacheManager; kind 1: an InstanceFactory holding the
     * String passed last to the tariff presenter.
     */
    public final Factory clockFactory;

    /**
     * Tariff constructor, kind 1; its parameters arrive in a different order from the fields they
     * fill, so a new dependency must be wired by field, not by position.
     */
    public PresenterFactory4(InstanceFactory firstArgumentArg0, InstanceFactory viewStateArg1, TariffRepositoryProvider dependencyProviderArg2, ValueSupplier4 connectionFactoryArg3, TariffConnectionProvider handlerFactoryArg5, Factory dispatcherFactoryArg6, Factory repositoryFactoryArg7, Factory translatorFactoryArg8, InstanceFactory clockFactoryArg0) {
        this.kind = 1;
        this.firstArgument = firstArgumentArg0;
        this.viewState = viewStateArg1;
        this.dependencyProvider = dependencyProviderArg2;
        this.connectionFactory = connectionFactoryArg3;
        this.handlerFactory = handlerFactoryArg5;
        this.dispatcherFactory = dispatcherFactoryArg6;
        this.repositoryFactory = repositoryFactoryArg7;
        this.translatorFactory = translatorFactoryArg8;
        this.clockFactory = clockFactoryArg0;
    }

    /**
     * Move device constructor, kind 0.
     */
    public PresenterFactory4(InstallationModelProvider dependencyProviderArg0, ServiceProvider12 connectionFactoryArg1, InstanceFactory firstArgumentArg1, InstanceFactory viewStateArg2, ServiceProvider15 handlerFactoryArg7, SwitchingProvider3 dispatcherFactoryArg8, TaskResumeListenerProvider repositoryFactoryArg9, ProviderFactory45 translatorFactoryArg10, ProviderSupplier2 clockFactoryArg1) {
        this.kind = 0;
        this.dependencyProvider = dependencyProviderArg0;
        this.connectionFactory = connectionFactoryArg1;
        this.firstArgument = firstArgumentArg1;
        this.viewState = viewStateArg2;
        this.handlerFactory = handlerFactoryArg7;
        this.dispatcherFactory = dispatcherFactoryArg8;
        this.repositoryFactory = repositoryFactoryArg9;
        this.translatorFactory = translatorFactoryArg10;
        this.clockFactory = clockFactoryArg1;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the tariff branch; the two constructors only ever set 0 or
        // 1.
        switch (this.kind) {
            case 0:
                InstallationModelManager installationModelManager = (InstallationModelManager) ((InstallationModelProvider) this.dependencyProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ServiceProvider12) this.connectionFactory).get();
                // Arguments and view state are read straight from the instance factories rather
                // than through get.
                MoveDeviceArguments arguments = (MoveDeviceArguments) this.firstArgument.instance;
                MoveDeviceScreen.ViewState moveViewState = (MoveDeviceScreen.ViewState) this.viewState.instance;
                NavigationManager navigationManager = (NavigationManager) ((ServiceProvider15) this.handlerFactory).get();
                DeviceLabels deviceLabels = (DeviceLabels) ((SwitchingProvider3) this.dispatcherFactory).get();
                TaskResumeListener resumeListener = (TaskResumeListener) ((TaskResumeListenerProvider) this.repositoryFactory).get();
                Clock clock = (Clock) ((ProviderFactory45) this.translatorFactory).get();
                CacheManager cacheManager = (CacheManager) ((ProviderSupplier2) this.clockFactory).get();
                return new MoveDevicePresenter(installationModelManager, connectionManager, arguments, moveViewState, navigationManager, deviceLabels, resumeListener, clock, cacheManager);
            default:
                TariffEditArguments tariffArguments = (TariffEditArguments) this.firstArgument.instance;
                TariffWorkingPriceEditScreen.ViewState tariffViewState = (TariffWorkingPriceEditScreen.ViewState) this.viewState.instance;
                TariffRepository tariffRepository = (TariffRepository) ((TariffRepositoryProvider) this.dependencyProvider).get();
                // The offer fetcher comes from the supplier's source on each call instead of a get
                // call on the supplier.
                OfferFetcher offerFetcher = ((ValueSupplier4) this.connectionFactory).source.fetcher();
                ConnectionManager tariffConnectionManager = (ConnectionManager) ((TariffConnectionProvider) this.handlerFactory).get();
                TariffPriceData priceData = (TariffPriceData) this.dispatcherFactory.get();
                ContextHelper contextHelper = (ContextHelper) this.repositoryFactory.get();
                TariffNotifier notifier = (TariffNotifier) this.translatorFactory.get();
                String value = (String) ((InstanceFactory) this.clockFactory).instance;
                return new TariffWorkingPricePresenter(tariffArguments, tariffViewState, tariffRepository, offerFetcher, tariffConnectionManager, priceData, contextHelper, notifier, value);
        }
    }
}
