package unnamed

/**
 * The provider TariffsFeedinDetailsFragment builds with (mode, formatter provider, edit source,
 * add source) and hands to TariffsFeedinDetailsPresenterFactory as its StatusInfo provider:
 * SwitchingProvider7, the one declared class with that four-argument constructor, which builds the
 * feed-in page for the mode (FeedInNavigationPage or FeedInEditState).
 */
typealias ModeDependencyProvider = SwitchingProvider7
