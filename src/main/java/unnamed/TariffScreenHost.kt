package unnamed

import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution

/**
 * View of the dynamic price interval screen: the hourly or quarter-hour choice, the next button,
 * the availability note and the result sent back to the previous screen.
 */
interface TariffScreenHost : TariffsView2 {
    fun showWorkingPriceText(text: String)

    fun disableQuarterHour()

    fun setNextButtonText(textRes: Int)

    fun disableNextButton()

    fun enableNextButton()

    fun openReadMore()

    fun showAvailabilityTooltip(text: String)

    fun selectHourlyResolution()

    fun selectQuarterHourResolution()

    fun sendResolutionResult(resolution: Resolution)
}
