/*
 * Presenter for editing an existing tariff on the tariff summary screen, built on
 * TariffSummaryPresenterBase. Calls that show the contract, tariff type, discounts, working price
 * and selection state are forwarded to a ContractEditor created in init. Most other methods look
 * up the tariff for tariffId in the shared viewModel and choose between draft and non-draft
 * labels. getSelection saves the active tariff through tariffSaver and, on success, writes the
 * result back to the view model and the tariff collection. onDetach resets the view model.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import unnamed.CommonHelpers2 as Commands

class TariffSummaryPresenter3(
    private val tariffId: String?,
    tariffType: TariffType?,
    private val labels: TariffSummaryLocator,
    private val tariffSaver: OfferFetcher,
    repository: TariffRepository,
    locale: TariffsLocator,
    navigator: TariffsSummaryView,
    featureFlags: FeatureFlagManager
) :
    TariffSummaryPresenterBase(repository, navigator, locale) {
    /**
     * Built with the same labels, locale, navigator and featureFlags as the presenter, so both
     * write to the same view.
     */
    private val contractEditor: ContractEditor

    init {
        this.contractEditor = ContractEditor(
            tariffType,
            labels,
            locale,
            navigator,
            featureFlags
        )
    }

    /**
     * The subtitle is the tariff id itself and is null when the presenter has no id.
     */
    override fun getSubtitle(): String? =
        tariffId

    /**
     * Drafts get the draft-edit title and other tariffs the normal edit title. The toolbar is
     * shown without a close button.
     */
    override fun showLoading() {
        val isDraft = viewModel.getTariffData(tariffId).tariff.isDraft
        val stringId = if (isDraft)
            labels.editTariffDraftTitle
        else
            labels.editTariffTitle
        val toolbarConfiguration = CommonTariffToolbarConfiguration(
            title = stringId, closeButtonMode = CommonTariffToolbarConfiguration.CloseButtonMode.NONE
        )
        navigator.setToolbarConfiguration(toolbarConfiguration)
    }

    override fun showContractInfo(contractInfo: TariffSummaryScreen.ContractInfo?, tariffType: TariffType?) {
        contractEditor.showContractInfo(contractInfo, tariffType)
    }

    override fun showTariffType(tariffType: TariffType?) {
        contractEditor.showTariffType(tariffType)
    }

    /**
     * With a null tariffId this does nothing; otherwise it selects that tariff in the view model.
     */
    override fun showEmpty() {
        if (tariffId != null) {
            viewModel.selectTariff(tariffId)
        }
    }

    override fun showDiscounts(discounts: TariffSummaryScreen.Discounts) {
        contractEditor.showDiscounts(discounts)
    }

    override fun clearSelection() {
        contractEditor.clearSelection()
    }

    override fun showAddButton() {
        contractEditor.showAddButton()
    }

    override fun showWorkingPrice(workingPrice: WorkingPrice?) {
        contractEditor.showWorkingPrice(workingPrice)
    }

    /**
     * This screen always reports itself as expanded.
     */
    override fun isExpanded(): Boolean =
        true

    override fun refresh() {
        contractEditor.refresh()
    }

    /**
     * If there is no active tariff, no save happens and the returned command is a failed task
     * carrying a message. Otherwise a copy with currency set to null is saved, and the draft flag
     * is read before the save so the activate-or-update choice uses the state before the save.
     */
    override fun getSelection(): TariffSummaryView5.Selection2 {
        val tariff = viewModel.activeTariff

        if (tariff == null) {
            return TariffSummaryView5.Selection2(
                Commands.failedTask("EditingTariff cannot be null"),
                "Error during update tariff"
            )
        }

        val shouldActivate = tariff.isDraft

        return TariffSummaryView5.Selection2(
            tariffSaver
                .save(tariff.copy(currency = null))
                .map(mapper { tariff ->
                    viewModel.setTariffData(
                        tariffId,
                        TariffSummaryScreen.ViewState.TariffData(tariff!!.tariff),
                        true
                    )
                    // On success the saved tariff is first stored in the view model and persisted
                    // to the collection. Drafts are then activated by id, and other tariffs are
                    // updated.
                    viewModel.tariffCollectionState.persist(tariff.tariff)
                    if (shouldActivate) {
                        viewModel.tariffCollectionState.activate(tariff.tariff.id)
                    } else {
                        viewModel.tariffCollectionState.update(tariff.tariff)
                    }
                    true
                })
                .toCommand()
                .doOnError(consumer { error ->
                    LOG.w("Couldn't update tariff data", error!!)
                    // On failure the error is logged and shown to the user as a flashbar; the view
                    // model is not changed.
                    navigator.showErrorFlashbar(error)
                }),
            "Error during update tariff"
        )
    }

    override fun onDetach() {
        viewModel.reset()
    }

    /**
     * Compares the old state with the new state after forcing isLoading to false. If old is
     * {isLoading=false, data X} and new is {isLoading=true, X}, they match, so the view model is
     * reset and content is shown. If old had isLoading=true or different data, loading is shown
     * instead.
     */
    override fun onViewStateChanged(oldState: TariffSummaryScreen.ViewState?, newState: TariffSummaryScreen.ViewState) {
        val predicate = oldState == newState.copy(isLoading = false)
        if (!predicate) {
            navigator.showLoading()
        } else {
            onDetach()
            navigator.showContent()
        }
    }

    /**
     * Loading data here only hides the delete action.
     */
    override fun loadData() {
        navigator.setDeleteVisible(false)
    }

    /**
     * The header offers "activate" for a draft and "save" for other tariffs, and the details
     * section is made visible.
     */
    override fun onSubmit() {
        val tariff = viewModel.getTariffData(tariffId).tariff
        val stringId = if (tariff.isDraft)
            labels.activateLabel
        else
            labels.saveLabel
        navigator.showHeader(stringId)
        navigator.setDetailsVisible(true)
    }

    /**
     * The banner is shown only while the tariff is a draft.
     */
    override fun shouldShowBanner(): Boolean {
        return viewModel.getTariffData(tariffId).tariff.isDraft
    }

    companion object {
        /**
         * Uses the logger shared with TariffSummaryLocator rather than one of its own.
         */
        private val LOG: TaggedLogger = TariffSummaryLocator.LOG
    }
}
