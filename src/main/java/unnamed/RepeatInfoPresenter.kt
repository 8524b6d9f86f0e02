package unnamed

/**
 * The presenter HeatingCurveDiyRepeatInfoFragment holds: RepeatInfoPresenterProvider builds it from the
 * fragment's seven slots (installation model manager, connection manager, navigation manager, the
 * fragment as UserGuideActions, heating curve DIY manager, ScreenContext2, popup notifications), the
 * constructor of HeatingCurveDiyRepeatPresenter that ServiceFactory3 kind 1 calls with the same slots;
 * it drives the fragment through UserGuideActions (onNextStep, showMessage), which the fragment implements.
 */
typealias RepeatInfoPresenter = HeatingCurveDiyRepeatPresenter
