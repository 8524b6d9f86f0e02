package unnamed

/**
 * The component provider AdvancedReportsFragment builds as AnalysisRepositoryProvider(appComponent, 0)
 * and hands to AdvancedReportsPresenterFactory as its first provider: index 0 of DependencyProvider4
 * is the ConnectionManager, the first argument of AdvancedReportsPresenter, so it is that class.
 */
typealias AnalysisRepositoryProvider = DependencyProvider4
