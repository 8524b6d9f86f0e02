package unnamed

/**
 * The component provider AdvancedReportsFragment builds as RxBinderProvider(appComponent, 0) and
 * hands to AdvancedReportsPresenterFactory as its fourth provider: kind 0 of DependencyProvider8 is
 * the NavigationManager, the fourth argument of AdvancedReportsPresenter, so it is that class.
 */
typealias RxBinderProvider = DependencyProvider8
