package unnamed

/**
 * The presenter of the frequency-and-time schedule screen as FrequencyScheduleFragment casts it:
 * the fragment builds it with ScreenProvider5 kind 2 (navigator, the ViewState instance, the
 * fragment as FrequencyScheduleView, model manager, connection manager), whose one product is the
 * abstract base FrequencySchedulePresenter.
 */
typealias FrequencyScheduleBasePresenter = FrequencySchedulePresenter
