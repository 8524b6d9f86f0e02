package unnamed

/**
 * HeatingCurveDiyRepeatInfoFragment builds DiyComponentGetter(component, 11) as the third argument of
 * RepeatInfoPresenterProvider, the NavigationManager slot of HeatingCurveDiyRepeatPresenter.
 * ServiceFactory3's kind-1 constructor takes ComponentProvider3 there, and its index 11 is
 * component.getNavigationManager(), so it is that class.
 */
typealias DiyComponentGetter = ComponentProvider3
