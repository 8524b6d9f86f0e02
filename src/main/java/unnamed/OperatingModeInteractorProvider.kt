package unnamed

/**
 * The provider OperatingModeChangeFragment builds from four providers and kind 0 for argument 4 of
 * OperatingModeChangePresenterFactory, the presenter's ModeSectionFactory: kind 0 of ScreenProvider3
 * is the only declared builder of a ModeSectionFactory, and PresenterFactory13 casts the same
 * presenter argument to ScreenProvider3, so it is that class.
 */
typealias OperatingModeInteractorProvider = ScreenProvider3
