package unnamed

/**
 * HeatingCurveDiyRepeatInfoFragment builds AdaptedProviderFactory(DiyComponentFetcher(component, 8), 3)
 * for the ScreenContext2 slot of HeatingCurveDiyRepeatPresenter. The declared (provider, int) classes
 * whose index 3 gives a ScreenContext2 (DerivedProvider, AnalyticsProvider) both build it from the
 * Context the wrapped provider gives, so either behaves the same.
 */
typealias AdaptedProviderFactory = DerivedProvider
