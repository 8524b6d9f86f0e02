package unnamed

/**
 * Energy values the dashboard's forecast tiles receive.
 */
object EnergyValue {

    /**
     * Whether a consumption forecast is expected: Value carries the forecast power, NotExpected
     * means there is none to show.
     */
    sealed class ForecastExpected {
        data class Value(val power: Float) : ForecastExpected()

        object NotExpected : ForecastExpected()
    }
}
