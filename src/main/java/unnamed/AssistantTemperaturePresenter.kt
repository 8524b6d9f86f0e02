package unnamed

/**
 * Presenter of the schedule assistant's temperature step (AssistantTemperatureSettingFragment):
 * the next button and the temperature picked, in Celsius rounded to the picker's step. Also named
 * by ClickActionListener2 case 21, which no caller in this tree builds.
 */
interface AssistantTemperaturePresenter : PresenterView4 {

    fun onNext()

    fun setTemperature(temperatureCelsius: Float)
}
