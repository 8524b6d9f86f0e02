package unnamed

/**
 * HeatingCurveDiyRepeatInfoFragment builds DiyComponentLink(component, 9) (LegacyScreenContract) as the
 * first argument of RepeatInfoPresenterProvider, the InstallationModelManager slot of
 * HeatingCurveDiyRepeatPresenter. ServiceFactory3's kind-1 constructor, which builds that presenter
 * from the same seven slots, takes ServiceFactory15 there, and its index 9 is
 * component.getInstallationModelManager(), so it is that class.
 */
typealias DiyComponentLink = ServiceFactory15
