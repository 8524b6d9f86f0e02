package unnamed

/**
 * Kind 1 gives the locator's session store (TariffRepository); ViewModelFactory2 case 2 reads its
 * repository slot as a ServiceSupplier4.
 */
typealias TariffRepositoryGetter = ServiceSupplier4
