/*
 * Presents the dynamic-price summary, keeping an edited fixed price and time resolution in a
 * ViewState that is compared with the stored dynamicPrice to enable saving. The price and
 * resolution callbacks copy the ViewState, refresh the resolution label and update the save state.
 * onSave writes both values back to the repository. setVisible sets up the toolbar, the unit
 * title, the resolution and the price, fills a missing resolution from the stored price, and then
 * reports that setup is finished.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.TariffDynamicPriceSummaryScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import java.math.BigDecimal
import java.util.Locale

class DynamicPriceSummaryPresenter(
    private val priceRepository: TariffPriceData,
    private val resolutionFormatter: TariffsLocator,
    private val summaryView: SummaryUi,
    repository: TariffRepository,
    fetcher: OfferFetcher,
    manager: ConnectionManager,
    view: TariffDynamicPriceIntervalView,
    state: TariffDynamicPriceSummaryScreen.ViewState,
    screenName: String?,
) : TariffBasePresenter<TariffDynamicPriceIntervalView>(view, manager, repository, fetcher, screenName),
    DynamicPriceSummaryContract {

    /**
     * Replaced on every edit and returned by saveState, so it can be restored with unsaved edits.
     */
    private var viewState: TariffDynamicPriceSummaryScreen.ViewState = state

    override fun getTitle(): String = "tariff_dynamic_price_summary"

    fun hasChanges(viewState: TariffDynamicPriceSummaryScreen.ViewState): Boolean {
        // stripTrailingZeros makes 1.50 and 1.5 count as equal, since BigDecimal equality also
        // compares scale; two null prices count as unchanged.
        return viewState.additionalPrice?.stripTrailingZeros() != priceRepository.dynamicPrice.fixedPrice?.stripTrailingZeros() || viewState.timeResolution != priceRepository.dynamicPrice.resolution
    }

    override fun updateSaveButton() {
        summaryView.onChangesChecked(hasChanges(viewState))
    }

    override fun saveState(): Parcelable? {
        return viewState
    }

    override fun onPriceChanged(price: BigDecimal?, isValidForm: Boolean) {
        viewState = viewState.copy(additionalPrice = price, isValidForm = isValidForm)

        // A null resolution shows an empty label and does not call the formatter.
        summaryView.showResolution(when (val resolution = viewState.timeResolution) {
            null -> ""
            else -> resolutionFormatter.resolutionLabel(resolution)
        })
        summaryView.updateSaveState(hasChanges(viewState), isValidForm)
    }

    override fun onResolutionChanged(resolution: Resolution?) {
        viewState = viewState.copy(timeResolution = resolution)
        summaryView.showResolution(when (val timeResolution = viewState.timeResolution) {
            null -> ""
            else -> resolutionFormatter.resolutionLabel(timeResolution)
        })
        summaryView.updateSaveState(hasChanges(viewState), viewState.isValidForm)
    }

    override fun onSave() {
        // Both edited values are written over the stored dynamic price, including nulls.
        priceRepository.dynamicPrice = priceRepository.dynamicPrice.copy(fixedPrice = viewState.additionalPrice, resolution = viewState.timeResolution)
        summaryView.onSaved()
    }

    override fun onReadMoreClicked() {
        AnalyticsTracker.trackNamed("tariff_dynamic_price_summary_action", "read_more_clicked")
        view.dismissKeyboard()
    }

    override fun openIntervalScreen() {
        val nextState = TariffDynamicPriceIntervalScreen.ViewState(resolution = viewState.timeResolution)
        // The interval screen starts from the resolution being edited, not the stored one.
        view.showState(nextState, getTariffId())
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        summaryView.run {
            // Closeable screens get a close button and the others get none.
            val closeButtonMode = if (isCloseable()) CommonTariffToolbarConfiguration.CloseButtonMode.CLOSE
            else CommonTariffToolbarConfiguration.CloseButtonMode.NONE
            view.setToolbarConfiguration(
                CommonTariffToolbarConfiguration(
                    toolbarTitle(),
                    closeButtonMode = closeButtonMode
                )
            )

            val currency = priceRepository.label ?: ""
            // The title joins the currency label, empty when null, and Unit.KilowattHour with a
            // slash.
            view.showTitle7(String.format(Locale.getDefault(), "%s/%s", currency, Unit.KilowattHour))

            var resolution = viewState.timeResolution

            // With no edited resolution yet, the stored one is copied into the state and the save
            // state is refreshed against it.
            if (resolution == null) {
                viewState = viewState.copy(timeResolution = priceRepository.dynamicPrice.resolution)
                showResolution(when (val timeResolution = viewState.timeResolution) {
                    null -> ""
                    else -> resolutionFormatter.resolutionLabel(timeResolution)
                })
                updateSaveState(hasChanges(viewState), viewState.isValidForm)
            } else {
                showResolution(resolutionFormatter.resolutionLabel(resolution))
            }
            val editedPrice = viewState.additionalPrice
            // When visible, the stored price is shown first; otherwise the edited price is shown.
            view.showPrice(if (visible) priceRepository.dynamicPrice.fixedPrice else viewState.additionalPrice)
            // An edit not yet saved wins over the stored price, so coming back to the screen keeps it.
            editedPrice?.let { view.showPrice(it) }

            onSetupFinished()
        }
    }
}
