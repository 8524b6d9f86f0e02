package unnamed

/**
 * The AppComponent binding HemsEnergyDataDetailedAnalysisFragment reads with (component, 7) and hands
 * to ServiceFactoryProvider3 (case 7) and ServiceProviderFactory2 (case 1, first provider), both of
 * which cast it to Context: ContextProvider, which returns getContext(), the one Context getter of
 * AppComponent (AppServiceProvider's index 7 returns the same getter).
 */
typealias SettingsPresenterFactory = ContextProvider
