package unnamed

/**
 * What the smart electricity tariffs screen calls back: back navigation and a click on one of the
 * two tariff cards.
 */
interface SmartElectricityTariffsActions {
    fun onBack()

    fun onEnbwClick()

    fun onOstromClick()
}
