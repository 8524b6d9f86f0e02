package unnamed

/**
 * HeatingCurveDiyRepeatInfoFragment builds DiyComponentHandle(component, 10) as the second argument of
 * RepeatInfoPresenterProvider, the ConnectionManager slot of HeatingCurveDiyRepeatPresenter.
 * ServiceFactory3's kind-1 constructor takes ProviderFactory40 there, and its index 10 is
 * component.getConnectionManager(), so it is that class.
 */
typealias DiyComponentHandle = ProviderFactory40
