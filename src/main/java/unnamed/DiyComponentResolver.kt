package unnamed

/**
 * HeatingCurveDiyRepeatInfoFragment builds DiyComponentResolver(component, 12) as the seventh argument of
 * RepeatInfoPresenterProvider, the PopupNotificationRepository slot of HeatingCurveDiyRepeatPresenter.
 * ServiceFactory3's kind-1 constructor takes ServiceFactory14 there, and its index 12 is
 * component.getPopupNotificationRepository(), so it is that class.
 */
typealias DiyComponentResolver = ServiceFactory14
