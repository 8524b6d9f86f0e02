package unnamed

/**
 * EcoGesturesListFragment builds it with (the fragment, its view state, an app component provider, 0)
 * and reads an EcoGesturesPresenter from it: ProviderFactory13 (InstanceFactory, provider, provider,
 * int) is the one declared class that builds an EcoGesturesPresenter, at its case 0.
 */
typealias EcoGesturesPresenterProvider = ProviderFactory13
