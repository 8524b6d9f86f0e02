/*
 * Tariff summary presenter. It keeps its own repository, tariff type, locator and options, and
 * forwards most view calls to a TariffSummaryPresenter4 built from the same inputs. It decides the
 * placeholder, status-group rows and add-button state itself, based on
 * viewModel.currentTariffId(). Both actions are lazy Completables whose work starts only on
 * subscription.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryMenuItem
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import io.reactivex.Completable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView

class TariffSummaryPresenter2(
    repository: TariffRepository,
    tariffType: TariffType,
    locator: TariffSummaryLocator,
    tariffSummaryOptions: TariffSummaryOptions,
    tariffDisplayProvider: TariffsLocator,
    lookup: TariffRepository,
    view: TariffsSummaryView,
    flags: FeatureFlagManager
) : TariffSummaryPresenterBase(lookup, view, tariffDisplayProvider) {

    /**
     * Created when the presenter is constructed, so the forwarding methods below can use it at any
     * time afterwards.
     */
    val delegate = TariffSummaryPresenter4(
        tariffType,
        tariffDisplayProvider,
        locator,
        view,
        tariffSummaryOptions,
        flags
    )
    val repository = repository
    val tariffType = tariffType
    val locator = locator
    val options = tariffSummaryOptions

    override fun getSubtitle(): String? =
        viewModel.currentTariffId()

    /**
     * Only the first emission of tariffs() is used; if the stream completes without emitting,
     * firstOrError signals NoSuchElementException.
     */
    override fun getDefaultAction(): Completable {
        return repository.tariffs()
            .firstOrError()
            .flatMapCompletable(FunctionAdapter(PresenterFunction(this, 6), 0))
    }

    override fun getAlternateAction(): Completable {
        // CompletableDefer calls the callable on each subscription, so a new source is built every
        // time and nothing runs when the action is created.
        return io.reactivex.internal.operators.completable.CompletableDefer(DispatchingCallable(this, 0) as java.util.concurrent.Callable<io.reactivex.CompletableSource>)
    }

    override fun onSubmit() {
        navigator.setProgressVisible(false)
    }

    public override fun refresh() {
        delegate.refresh()
    }

    public override fun loadData() {
        // The placeholder is shown exactly when there is no current tariff id.
        if (viewModel.currentTariffId() == null) {
            navigator.showPlaceholder(true)
        } else {
            navigator.showPlaceholder(false)
        }
    }

    /**
     * Groups tariffs by status and adds one row per group, in the fixed order Historic, Draft,
     * Future. Statuses outside this list produce no row. Example: one historic and two draft
     * tariffs give the rows Historic "1" then Draft "2", and no Future row.
     */
    fun showTariffGroups(tariffs: ArrayList<Tariff>) {
        val icons = listOf(TariffStatus.Historic, TariffStatus.Draft, TariffStatus.Future)
        val groups = tariffs.groupBy { it.status }
        val menuItems = ArrayList<TariffSummaryMenuItem.RowViewModel>()

        for (status in icons) {
            groups[status]?.let { values: List<Tariff> ->
                val icon = locator.statusIcon(status)
                val headline = displayProvider.statusTitle(status)
                val item = TariffSummaryMenuItem.RowViewModel(
                    icon,
                    headline,
                    values.size.toString(),
                    status
                )
                menuItems.add(item)
            }
        }

        // Rows are visible exactly when at least one group produced a row.
        val userCanEdit = if (menuItems.isNotEmpty()) true else false
        navigator.setRowsVisible(userCanEdit)
        navigator.showOptions(menuItems, this)
        // The empty state is shown only when there are no rows and the current id is null or the
        // literal "empty".
        if (menuItems.isEmpty()) {
            val tariffId = viewModel.currentTariffId()
            if (tariffId == null || tariffId == "empty") {
                navigator.showEmptyState()
            }
        }
    }

    override fun showLoading() {
        delegate.showLoading()
    }

    override fun clearSelection() {
        delegate.clearSelection()
    }

    override fun getSelection(): TariffSummaryView5.Selection2 =
        delegate.getSelection()

    override fun showContractInfo(contractInfo: TariffSummaryScreen.ContractInfo, tariffType: TariffType) {
        delegate.showContractInfo(contractInfo, tariffType)
    }

    override fun showTariffType(tariffType: TariffType) {
        delegate.showTariffType(tariffType)
    }

    /**
     * Intentionally does nothing here; the delegate is not called.
     */
    override fun showEmpty() {
    }

    override fun showDiscounts(discounts: TariffSummaryScreen.Discounts) {
        delegate.showDiscounts(discounts)
    }

    override fun showWorkingPrice(workingPrice: WorkingPrice) {
        delegate.showWorkingPrice(workingPrice)
    }

    /**
     * Adding is enabled only when there is a current tariff id and the options list is not empty.
     */
    override fun showAddButton() {
        var usersCanEdit = false
        if (viewModel.currentTariffId() != null && options.entries().isNotEmpty()) {
            usersCanEdit = true
        }

        navigator.setAddEnabled(usersCanEdit)
    }

    /**
     * Always reports collapsed.
     */
    override fun isExpanded(): Boolean =
        false

    override fun onDetach() {
    }
}

/** The sheet's option entries, as its subclass returns them. */
private fun TariffSummaryOptions.entries() = getOptions()
