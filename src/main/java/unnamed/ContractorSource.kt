package unnamed

import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import java.time.Instant

/**
 * View of the feed-in details screen: the installation and feed-in start dates of one inverter,
 * their pickers, the next button and the navigation to the next inverter or to the tariff.
 */
interface ContractorSource : TariffsView2 {
    fun showDetailsLabel()

    fun hideDetailsLabel()

    fun hideToolbarLoading()

    fun setNextButtonText(text: String)

    fun setNextButtonEnabled(isEnabled: Boolean)

    fun showInstallationDate(date: String?)

    fun showFeedinStartDate(date: String?)

    fun showFeedinStartDateError(error: String?)

    fun showInverterDetails(model: InverterViewModel)

    fun showInstallationDatePicker(date: Instant?, range: TimeConstraints?)

    fun showFeedinStartDatePicker(date: Instant?, range: TimeConstraints?)

    fun showLegend(list: List<LegendFragment.LegendItem>)

    fun showNoDataDialog()

    fun navigateToAddTariff(tariff: FeedInTariff?, inverterId: String?)

    fun navigateToNextInverter(tariff: FeedInTariff, inverterId: String)

    fun navigateToTariffDetails(tariff: FeedInTariff)
}
