package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions

/**
 * Actions of the dynamic price interval screen: choose the hourly or quarter-hour resolution, open
 * the read-more page, go on.
 */
interface TariffDynamicPriceIntervalActions : TariffsScreenActions {
    fun selectQuarterHour()

    fun selectHour()

    fun onReadMoreClick()

    fun onNextClick()
}
