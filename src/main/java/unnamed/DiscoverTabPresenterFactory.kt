package unnamed

/**
 * The dagger factory DiscoverTabLoaderFragment builds its presenter with: ServiceFactory12 with kind
 * 2 takes the fragment's InstanceFactory first and returns MonetizationPresenter (DiscoverTabPresenter).
 */
typealias DiscoverTabPresenterFactory = ServiceFactory12
