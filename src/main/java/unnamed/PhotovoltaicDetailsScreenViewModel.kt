package unnamed

/**
 * The view model PhotovoltaicDetailsFragment holds: it casts what PhotovoltaicDetailsViewModelFactory
 * kind 1 builds to this name, and that case builds PhotovoltaicDetailsPresenter (whose screen,
 * PhotovoltaicDetailsScreen, the fragment implements).
 */
typealias PhotovoltaicDetailsScreenViewModel = PhotovoltaicDetailsPresenter
