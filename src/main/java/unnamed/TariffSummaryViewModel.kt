/*
 * Presents the summary of one tariff, chosen by tariffId, and forwards most display calls to a
 * TariffSummaryPresenter4 built from the same inputs. Its own logic covers the subtitle, flagging
 * the default tariff, menu visibility and the primary action that opens the location picker for
 * scheduling. The details view is always reported hidden, and showEmpty and onDetach do nothing.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.ContractInfo
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.Discounts
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import io.reactivex.Completable

class TariffSummaryViewModel(
    val tariffId: String?,
    val contractsSource: TariffSummaryOptions,
    tariffType: TariffType,
    viewModel: TariffRepository,
    tariffsLocator: TariffsLocator,
    summaryLocator: TariffSummaryLocator,
    summaryView: TariffsSummaryView,
    featureFlags: FeatureFlagManager
) : TariffSummaryPresenterBase(
    viewModel,
    summaryView,
    tariffsLocator
) {

    val summaryPresenter = TariffSummaryPresenter4(
        tariffType,
        tariffsLocator,
        summaryLocator,
        summaryView,
        contractsSource,
        featureFlags
    )

    override fun getSubtitle(): String? =
        tariffId

    override fun getSelection(): TariffSummaryView5.Selection2 =
        summaryPresenter.getSelection()

    override fun onViewStateChanged(oldValue: ViewState?, newValue: ViewState) {
        // Ignores both states and only mirrors viewModel.isActive into the navigator.
        if (viewModel.isActive) navigator.onActive() else navigator.onInactive()
    }

    override fun refresh() {
        summaryPresenter.refresh()
    }

    override fun showLoading() {
        summaryPresenter.showLoading()
    }

    override fun showEmpty() {
        // No-op
    }

    /**
     * The navigation runs each time the Completable is subscribed, not when the property is read.
     */
    override val primaryAction: Completable
        get() = Completable.fromAction { navigator.showLocationPickerToScheduleTariff(tariffId) }

    override fun showAddButton() {
        summaryPresenter.showAddButton()
    }

    override fun clearSelection() {
        summaryPresenter.clearSelection()
    }

    override fun showTariffType(tariffType: TariffType?) {
        summaryPresenter.showTariffType(tariffType)
    }

    override fun showDiscounts(discounts: Discounts) {
        summaryPresenter.showDiscounts(discounts)
    }

    override fun showWorkingPrice(price: WorkingPrice?) {
        summaryPresenter.showWorkingPrice(price)
    }

    override fun showContractInfo(contractInfo: ContractInfo?, tariffType: TariffType?) {
        summaryPresenter.showContractInfo(contractInfo, tariffType)
    }

    override fun loadData() {
        val tariffData = viewModel.getTariffData(tariffId)
        // Only reports whether the tariff is the default one; the fetched data is not kept.
        navigator.setDefaultTariff(tariffData.tariff == Tariff.DEFAULT)
    }

    override fun onDetach() {
        // No-op
    }

    override fun updateMenuVisibility() {
        navigator.setDetailsVisible(false)
        // The menu shows only for a non-default tariff with at least one contract option. The
        // tariff data is fetched again here instead of reused from loadData.
        navigator.setMenuVisible(
            viewModel.getTariffData(tariffId).tariff != Tariff.DEFAULT &&
                contractsSource.getOptions().isNotEmpty()
        )
    }

    override val isDetailsVisible: Boolean
        get() = false
}
