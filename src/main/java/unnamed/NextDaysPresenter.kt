package unnamed

/**
 * The presenter EcoWattNextDaysFragment holds: DailyForecastListener casts the fragment's presenter
 * to EcoWattSignalsNextDaysPresenter, whose view is NextDaysViewRef (which the fragment implements)
 * and whose constructor takes the five slots NextDaysPresenterFactory is given (connection manager,
 * the fragment, the view state, the forecast source, the status formatter).
 */
typealias NextDaysPresenter = com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysPresenter
