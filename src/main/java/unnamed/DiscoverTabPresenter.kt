package unnamed

/**
 * The discover tab's presenter under the name DiscoverTabLoaderFragment uses: ServiceFactory12's
 * case 2 builds MonetizationPresenter from the screen's own DiscoverTabView instance, and that view
 * has no other implementor.
 */
typealias DiscoverTabPresenter = MonetizationPresenter
