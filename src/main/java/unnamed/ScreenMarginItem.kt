package unnamed

/** The screen-margin list entry under the name DeviceThermalCockpitPresenter builds it by. */
typealias ScreenMarginItem = ScreenMargin
