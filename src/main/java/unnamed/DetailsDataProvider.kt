package unnamed

/**
 * The provider SavingsOverviewRedesignedDetailsFragment builds with (provider, provider, 3) and hands
 * to DetailsPresenterProvider, whose case 3 casts it to LoadRequest: DelegatingSupplier2, whose case
 * 3 builds the LoadRequest (the one declared class that builds it).
 */
typealias DetailsDataProvider = DelegatingSupplier2
