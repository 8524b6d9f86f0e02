/*
 * Supplies a newly constructed TariffsContractDataPresenter on every get() call. The nineteen
 * dependencies given to the constructor are stored unchanged and read only inside get(). Four
 * instance holders supply the view intent, view state, tariff id, screen mode and tariff type.
 * Providers are queried for the tariff repository, time zone provider, strings, contract-data
 * wrapper, contract validator and alert-dialog factory, and component accessors yield the
 * remaining services. Everything is resolved at call time and then cast to the type the
 * presenter's constructor expects.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import unnamed.ContractDataTariffRepositoryProvider;
import unnamed.ContractDataDeviceRepositoryProvider;
import unnamed.ContractDataInstallationRepositoryProvider;
import unnamed.ContractDataStringsFactory;
import unnamed.ContractDataUserSettingsProvider;
import unnamed.ContractDataWrapper;
import unnamed.ContractDataWrapperFactory;
import unnamed.ContractValidator;
import unnamed.DateValidatorSupplier;
import unnamed.InjectionProvider;
import unnamed.InstanceFactory;
import unnamed.MultiSourceProvider;
import unnamed.ProviderGetter;
import unnamed.ServiceValueSupplier;
import unnamed.TariffAlertDialogFactory;
import unnamed.TariffAlertDialogFactoryProvider;
import unnamed.TariffRepository;
import unnamed.TimeProviderSupplier;
import unnamed.TimeZoneProvider;
import unnamed.TimeZoneProviderSupplier;

public final class TariffsContractDataProvider implements InjectionProvider {

    public final InstanceFactory store;

    public final InstanceFactory viewStateHolder;

    public final ContractDataTariffRepositoryProvider settingsProvider;

    public final ContractDataDeviceRepositoryProvider deviceProvider;

    public final ContractDataInstallationRepositoryProvider installationRepositoryProvider;

    public final ContractDataUserSettingsProvider userSettingsProvider;

    public final ProviderGetter modelManagerProvider;

    public final TimeProviderSupplier timeProvider;

    /**
     * Its instance is cast to String and becomes the presenter's tariff id, so it may hold null
     * but no other type.
     */
    public final InstanceFactory tariffIdHolder;

    /**
     * Its get() result is cast to TimeZoneProvider, the same type TariffsContractDataStrings uses
     * to format dates.
     */
    public final TimeZoneProviderSupplier timeZoneProvider;

    /**
     * Its instance is cast to TariffsContractData.ScreenMode in get().
     */
    public final InstanceFactory screenModeHolder;

    /**
     * Its instance is cast to TariffType in get().
     */
    public final InstanceFactory tariffTypeHolder;

    /**
     * Its get() result is cast to TariffsContractDataStrings, so it must produce that class.
     */
    public final ContractDataStringsFactory stringsProvider;

    public final ContractDataWrapperFactory contractDataWrapperProvider;

    /**
     * Typed as a ContractValidator provider, so its result is forwarded without a cast.
     */
    public final InjectionProvider<ContractValidator> contractValidatorProvider;

    public final TariffAlertDialogFactoryProvider alertDialogFactoryProvider;

    public final DateValidatorSupplier dateValidatorProvider;

    public final MultiSourceProvider browserLauncherProvider;

    public final ServiceValueSupplier connectionProvider;

    /**
     * The parameter order here differs from the presenter's argument order in places. Match each
     * dependency by type and name when adding or reordering one.
     */
    public TariffsContractDataProvider(InstanceFactory store, InstanceFactory viewStateHolder, ContractDataTariffRepositoryProvider settingsProvider, ContractDataDeviceRepositoryProvider deviceProvider, ContractDataInstallationRepositoryProvider installationRepositoryProvider, ContractDataUserSettingsProvider userSettingsProvider, ProviderGetter modelManagerProvider, TimeProviderSupplier timeProvider, InstanceFactory tariffIdHolder, TimeZoneProviderSupplier timeZoneProvider, InstanceFactory screenModeHolder, InstanceFactory tariffTypeHolder, ContractDataStringsFactory stringsProvider, ContractDataWrapperFactory contractDataWrapperProvider, InjectionProvider contractValidatorProvider, TariffAlertDialogFactoryProvider alertDialogFactoryProvider, DateValidatorSupplier dateValidatorProvider, MultiSourceProvider browserLauncherProvider, ServiceValueSupplier connectionProvider) {
        this.store = store;
        this.viewStateHolder = viewStateHolder;
        this.settingsProvider = settingsProvider;
        this.deviceProvider = deviceProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.modelManagerProvider = modelManagerProvider;
        this.timeProvider = timeProvider;
        this.tariffIdHolder = tariffIdHolder;
        this.timeZoneProvider = timeZoneProvider;
        this.screenModeHolder = screenModeHolder;
        this.tariffTypeHolder = tariffTypeHolder;
        this.stringsProvider = stringsProvider;
        this.contractDataWrapperProvider = contractDataWrapperProvider;
        this.contractValidatorProvider = contractValidatorProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.dateValidatorProvider = dateValidatorProvider;
        this.browserLauncherProvider = browserLauncherProvider;
        this.connectionProvider = connectionProvider;
    }

    // Builds the presenter from the injected dependencies.
    @Override
    public final Object get() {
        // A wrong type from any holder or cast provider surfaces as a ClassCastException here. The
        // component accessors are called again on every get(), so consecutive presenters can
        // receive different service instances.
        return new TariffsContractDataPresenter(
            (ViewIntent) store.instance,
                (TariffsContractData.ViewState) viewStateHolder.instance,
                (TariffRepository) settingsProvider.get(),
                deviceProvider.component.deviceRepository(),
                installationRepositoryProvider.component.installationRepository(),
                userSettingsProvider.component.userSettings(),
                modelManagerProvider.component.installationModelManager(),
                timeProvider.component.timeProvider(),
                (String) tariffIdHolder.instance,
                (TimeZoneProvider) timeZoneProvider.get(),
                (TariffsContractData.ScreenMode) screenModeHolder.instance,
                (TariffType) tariffTypeHolder.instance,
                (TariffsContractDataStrings) stringsProvider.get(),
                (ContractDataWrapper) contractDataWrapperProvider.get(),
                contractValidatorProvider.get(),
                (TariffAlertDialogFactory) alertDialogFactoryProvider.get(),
                dateValidatorProvider.component.dateValidator(),
                browserLauncherProvider.component.browserLauncher(),
                connectionProvider.component.connectionManager()
        );
    }
}
