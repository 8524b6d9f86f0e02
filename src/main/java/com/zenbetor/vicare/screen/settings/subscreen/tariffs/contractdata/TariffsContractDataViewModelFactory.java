/*
 * Builds the contract data screen's presenter on demand. Nineteen providers are stored at
 * construction without calling any of them. Each get() pulls one value from every provider, casts
 * it to the matching presenter parameter type and passes them all, in a fixed order, to the
 * TariffsContractDataPresenter constructor. The providers are therefore first asked for values
 * only when a presenter is requested, not when the factory is built.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import javax.inject.Provider;
import unnamed.ConnectionStatus;
import unnamed.ContractDataWrapper;
import unnamed.FeatureFlagManager;
import unnamed.ItemListSource;
import unnamed.OfferFetcher;
import unnamed.SettingsWriter;
import unnamed.TariffAlertDialogFactory;
import unnamed.TariffConstraintsSource;
import unnamed.TariffRepository;
import unnamed.TariffsNavigator;
import unnamed.TimeZoneProvider2;

/**
 * Builds the TariffsContractDataPresenter from the providers TariffsContractDataFragment.kt hands
 * it: each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class TariffsContractDataViewModelFactory implements Provider<TariffsContractDataPresenter> {
    /**
     * The fields use the raw Provider type, so the compiler does not check what each one yields.
     * Only the cast in get() does, and a provider that yields the wrong type throws
     * ClassCastException at that point, not here. The fields are public final, so any caller can
     * read a provider but not replace it.
     */
    public final Provider viewIntentProvider;
    public final Provider viewStateProvider;
    public final Provider tariffRepositoryProvider;
    public final Provider offerFetcherProvider;
    public final Provider tariffsNavigatorProvider;
    public final Provider connectionStatusProvider;
    public final Provider installationModelManagerProvider;
    public final Provider featureFlagManagerProvider;
    /**
     * Yields the tariff id as a String. A null value passes the cast in get() unchanged and
     * reaches the presenter as null.
     */
    public final Provider tariffIdProvider;
    public final Provider timeZoneProvider2Provider;
    /**
     * Yields the ScreenMode (INPUT or EDIT) that the presenter receives.
     */
    public final Provider screenModeProvider;
    public final Provider tariffTypeProvider;
    public final Provider tariffsContractDataStringsProvider;
    public final Provider contractDataWrapperProvider;
    public final Provider settingsWriterProvider;
    public final Provider tariffAlertDialogFactoryProvider;
    public final Provider tariffConstraintsSourceProvider;
    public final Provider itemListSourceProvider;
    public final Provider connectionManagerProvider;

    /**
     * The parameters, the fields and the presenter's arguments all follow the same order. Because
     * every parameter is a plain Provider, swapping two arguments still compiles. It only fails in
     * get(), with ClassCastException, when a swapped provider yields a non-null value of another
     * type.
     */
    public TariffsContractDataViewModelFactory(Provider viewIntentProvider, Provider viewStateProvider, Provider tariffRepositoryProvider, Provider offerFetcherProvider, Provider tariffsNavigatorProvider, Provider connectionStatusProvider, Provider installationModelManagerProvider, Provider featureFlagManagerProvider, Provider tariffIdProvider, Provider timeZoneProvider2Provider, Provider screenModeProvider, Provider tariffTypeProvider, Provider tariffsContractDataStringsProvider, Provider contractDataWrapperProvider, Provider settingsWriterProvider, Provider tariffAlertDialogFactoryProvider, Provider tariffConstraintsSourceProvider, Provider itemListSourceProvider, Provider connectionManagerProvider) {
        // Each provider is stored as given, with no null check and no call to get(). A null
        // provider therefore shows up only later, as a NullPointerException inside get().
        this.viewIntentProvider = viewIntentProvider;
        this.viewStateProvider = viewStateProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.tariffsNavigatorProvider = tariffsNavigatorProvider;
        this.connectionStatusProvider = connectionStatusProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.tariffIdProvider = tariffIdProvider;
        this.timeZoneProvider2Provider = timeZoneProvider2Provider;
        this.screenModeProvider = screenModeProvider;
        this.tariffTypeProvider = tariffTypeProvider;
        this.tariffsContractDataStringsProvider = tariffsContractDataStringsProvider;
        this.contractDataWrapperProvider = contractDataWrapperProvider;
        this.settingsWriterProvider = settingsWriterProvider;
        this.tariffAlertDialogFactoryProvider = tariffAlertDialogFactoryProvider;
        this.tariffConstraintsSourceProvider = tariffConstraintsSourceProvider;
        this.itemListSourceProvider = itemListSourceProvider;
        this.connectionManagerProvider = connectionManagerProvider;
    }

    @Override
    public TariffsContractDataPresenter get() {
        // Java evaluates the arguments from left to right, so the providers are asked one at a
        // time in the listed order. If one provider's get() or its cast throws, the providers
        // after it are not called and no presenter is built.
        return new TariffsContractDataPresenter(
                (ViewIntent) viewIntentProvider.get(),
                (TariffsContractData.ViewState) viewStateProvider.get(),
                (TariffRepository) tariffRepositoryProvider.get(),
                (OfferFetcher) offerFetcherProvider.get(),
                (TariffsNavigator) tariffsNavigatorProvider.get(),
                (ConnectionStatus) connectionStatusProvider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (FeatureFlagManager) featureFlagManagerProvider.get(),
                (String) tariffIdProvider.get(),
                (TimeZoneProvider2) timeZoneProvider2Provider.get(),
                (TariffsContractData.ScreenMode) screenModeProvider.get(),
                (TariffType) tariffTypeProvider.get(),
                (TariffsContractDataStrings) tariffsContractDataStringsProvider.get(),
                (ContractDataWrapper) contractDataWrapperProvider.get(),
                (SettingsWriter) settingsWriterProvider.get(),
                (TariffAlertDialogFactory) tariffAlertDialogFactoryProvider.get(),
                (TariffConstraintsSource) tariffConstraintsSourceProvider.get(),
                (ItemListSource) itemListSourceProvider.get(),
                (ConnectionManager) connectionManagerProvider.get());
    }
}
