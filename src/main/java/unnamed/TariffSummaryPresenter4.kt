/*
 * Turns tariff summary data into calls on a TariffsSummaryView, showing or hiding each section of
 * the screen. The tariff type picks the toolbar title and which feature flags apply. Both flags
 * are read once, when the presenter is built, and then gate the green energy part of the contract
 * card and the discount section. Labels and icons come from TariffsLocator and
 * TariffSummaryLocator, while the menu's visibility depends on the options held by
 * TariffSummaryOptions.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.ContractInfo
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.Discounts
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import io.reactivex.Completable

class TariffSummaryPresenter4(
        private val tariffType: TariffType,
        private val cardMapper: TariffsLocator,
        private val summaryConfig: TariffSummaryLocator,
        private val view: TariffsSummaryView,
        private val statusComponent: TariffSummaryOptions,
        featureFlagManager: FeatureFlagManager
) : TariffSummaryView5 {

    /**
     * Household and heating tariffs each have their own flag. Because the value is read in the
     * constructor, a flag that changes later has no effect on this instance.
     */
    private val showInfoCard: Boolean = when (tariffType) {
        TariffType.Household -> featureFlagManager.getBooleanValue(FeatureFlag.HemsTariffsHouseholdContractDetailsGreenEnergyFlag.INSTANCE)
        TariffType.Heating -> featureFlagManager.getBooleanValue(FeatureFlag.HemsTariffsSecondBillingMeterContractDetailsGreenEnergyFlag.INSTANCE)
    }

    private val showDiscounts: Boolean = when (tariffType) {
        TariffType.Household -> featureFlagManager.getBooleanValue(FeatureFlag.HemsTariffsHouseholdDiscountFlag.INSTANCE)
        TariffType.Heating -> featureFlagManager.getBooleanValue(FeatureFlag.HemsTariffsSecondBillingMeterDiscountFlag.INSTANCE)
    }

    /**
     * Sets only the toolbar title for the tariff type, with no close button; no loading indicator
     * is touched here.
     */
    override fun showLoading() {
        val title = when (tariffType) {
            TariffType.Household -> cardMapper.context.getString(R.string.tariffs_household)
            TariffType.Heating -> cardMapper.context.getString(R.string.tariffs_heating)
        }
        val overlay = CommonTariffToolbarConfiguration(
                title = title,
                closeButtonMode = CommonTariffToolbarConfiguration.CloseButtonMode.NONE)
        view.setToolbarConfiguration(overlay)
    }

    override fun showContractInfo(
            contract: ContractInfo?,
            tariffType: TariffType
    ) {
        when {
            // With no contract, the card and the green energy part are both hidden, so nothing
            // from an earlier contract stays on screen.
            contract == null -> {
                view.hideContractInformationCard()
                view.hideGreenEnergy()
            }
            else -> {
                // A contract with no status gets image id 0.
                val image = contract.status
                        ?.let { TariffsLocator.iconForStatus(it) } ?: 0
                view.showContractInformationCard(
                        TariffsCardComponent.ViewModel(
                                id = null, imgRes = image,
                                labels = cardMapper.contractInfoItems(contract), callback = null))
                // A null greenEnergyEnabled counts as disabled. Green energy is shown only when
                // the contract enables it and the feature flag is on; otherwise it is hidden.
                if (contract.greenEnergyEnabled == true && showInfoCard) {
                    view.showStatus(summaryConfig.greenEnergyLabel)
                    view.showBadge(contract.greenEnergyDefault, contract.greenEnergyValue)
                    view.showGreenEnergy()
                } else {
                    view.hideGreenEnergy()
                }
            }
        }
    }

    override fun showEmpty() {
        view.setCardVisible(false)
    }

    override fun showDiscounts(discounts: Discounts) {
        val discountList = discounts.discounts
        // The section appears only when the flag is on, the map is not null and at least one value
        // is non-null. For example, a map whose only value is null hides the section, while the
        // full map, nulls included, is what gets passed to the view.
        if (showDiscounts && discountList != null && discountList.values
                        .filterNotNull().isNotEmpty()) {
            view.showDiscountSection()
            view.showDiscounts(discountList)
        } else {
            view.hideDiscounts()
        }
    }

    override fun showAddButton() {
        view.setEditEnabled(true)
        // Editing is always enabled here, but the menu shows only when there is at least one
        // option.
        view.setMenuVisible(!statusComponent.options.isEmpty())
    }

    override fun showWorkingPrice(price: WorkingPrice?) {
        if (price != null) {
            view.showPriceType(cardMapper.workingPriceTypeLabel(price))
        } else {
            view.hidePriceTypeSection()
        }
    }

    /**
     * Expanded means the view reports that its bottom sheet is not closed.
     */
    override fun isExpanded() = !view.isBottomSheetClosed

    override fun showTariffType(tariffType: TariffType) {
        view.closeBottomSheet()
    }

    /**
     * Hides the card and turns off refreshing, actions, the floating button and saving, all in one
     * call.
     */
    override fun refresh() {
        view.setCardVisible(false)
        view.setRefreshing(false)
        view.setActionEnabled(false)
        view.setFabVisible(false)
        view.setSaveEnabled(false)
    }

    override fun clearSelection() {
        view.clearSelection()
    }

    override fun getSelection(): TariffSummaryView5.Selection2 {
        return TariffSummaryView5.Selection2(Completable.complete(), "")
    }

    companion object {
        const val defaultIndex = 0
    }
}
