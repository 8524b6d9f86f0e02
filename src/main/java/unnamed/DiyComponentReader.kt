package unnamed

/**
 * HeatingCurveDiyRepeatInfoFragment builds DiyComponentReader(component, 9) as the fifth argument of
 * RepeatInfoPresenterProvider, the HeatingCurveDiyManager slot of HeatingCurveDiyRepeatPresenter.
 * ServiceFactory3's kind-1 constructor takes ServiceProvider18 there, and its index 9 is
 * component.getHeatingCurveManager(), so it is that class.
 */
typealias DiyComponentReader = ServiceProvider18
