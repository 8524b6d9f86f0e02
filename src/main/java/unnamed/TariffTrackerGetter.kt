package unnamed

/**
 * Kind 1 gives the locator's storage (OfferFetcher); ViewModelFactory2 case 2 reads its second
 * slot as a MultiSourceProvider.
 */
typealias TariffTrackerGetter = MultiSourceProvider
