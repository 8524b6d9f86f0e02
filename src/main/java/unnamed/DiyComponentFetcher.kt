package unnamed

/**
 * HeatingCurveDiyRepeatInfoFragment builds DiyComponentFetcher(component, 8) (LegacyScreenContract) as
 * the source of AdaptedProviderFactory(.., 3), which builds ScreenContext2 from a Context. The declared
 * (LegacyScreenContract, int) classes whose index 8 gives a Context (ServiceFactory6, DependencyProvider6,
 * ProviderFactory27) all return component.getContext() there, so any of them behaves the same.
 */
typealias DiyComponentFetcher = ServiceFactory6
