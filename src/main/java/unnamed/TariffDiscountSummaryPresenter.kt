/*
 * Presents the tariff discount summary. Each time it becomes visible, it sets the toolbar and
 * description, rebuilds its state from DiscountEditor's current discount map while keeping the
 * screen mode, and picks view actions by discount count and mode. Click handlers log analytics and
 * route to the view with titleText. The saved state is whatever setVisible last built.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.Mode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo
import java.util.Locale

class TariffDiscountSummaryPresenter(
    private val discountsUseCase: DiscountEditor,
    private val titleText: String,
    view: DiscountEditView,
    private var state: TariffsDiscountSummaryScreen.ViewState,
    discountLookup: TariffRepository,
    tariffsUseCase: OfferFetcher,
    connectionManager: ConnectionManager,
    private val tariffConfig: TariffConfig,
) : TariffBasePresenter<DiscountEditView>(
    view,
    connectionManager,
    discountLookup,
    tariffsUseCase,
    titleText,
), TariffDiscountView {

    companion object {
        private const val SCREEN_NAME = "tariff_discount_summary"
    }

    /**
     * Returns the fixed screen name, while titleText goes to the base presenter and to the
     * next-step, edit and showError calls.
     */
    override fun getTitle(): String = SCREEN_NAME

    override fun saveState(): Parcelable =
        state

    /**
     * In DEFAULT mode the user is asked to confirm leaving; any other mode dismisses directly.
     */
    override fun onUpdate() {
        if (state.mode == TariffsDiscountSummaryScreen.Mode.DEFAULT) {
            view.showExitConfirmation()
        } else {
            view.dismiss()
        }
    }

    override fun onDismiss() {
        AnalyticsTracker.trackNamed("tariff_discount_summary_action", "next_clicked")
        view.showNextStep(titleText)
    }

    override fun onRetry() {
        view.showDiscardDialog()
    }

    override fun onCloseClicked() {
        discountsUseCase.reset()
        view.dismiss()
    }

    override fun onDiscountApplied(to: AppliedTo) {
        // The 1-based position of the key in the map's key order feeds the analytics label: with
        // keys [A, B] and to = B, index is 2 and the label reads "discount_2_clicked"; an absent
        // key gives 0.
        val index = state.discounts.keys.indexOf(to) + 1
        AnalyticsTracker.trackNamed("tariff_discount_summary_action",
            String.format(Locale.getDefault(), "discount_%s_clicked", index))
        val mode = if (state.mode == TariffsDiscountSummaryScreen.Mode.TARIFF_SUMMARY) {
            Mode.EditFromTariffSummary
        } else {
            Mode.Edit
        }
        // state.discounts[to] is null when the key is absent.
        view.saveDiscount(state.discounts[to], mode, titleText)
    }

    override fun onCancel() {
        AnalyticsTracker.trackNamed("tariff_discount_summary_action", "add_discount_clicked")
        view.showError(titleText)
    }

    override fun setVisible(updating: Boolean) {
        super.setVisible(updating)

        view.setToolbarConfiguration(
            CommonTariffToolbarConfiguration(
                closeHandler = tariffConfig.closeButtonAction,
                closeButtonMode = if (isDraft()) {
                    CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT
                } else {
                    CommonTariffToolbarConfiguration.CloseButtonMode.NONE
                },
            )
        )

        view.showDescription(tariffConfig.description)

        val discounts = discountsUseCase.discountMap
        val mode = state.mode

        // Rebuilding state here keeps saveState and onDiscountApplied in step with the editor's
        // latest map.
        state = TariffsDiscountSummaryScreen.ViewState(discounts, mode)

        // Counts discounts across all lists: lists of 2 and 1 give 3 and show the validation
        // error. A count of 1 or 2 shows the delete confirmation, 0 shows save progress, and above
        // 3 none of the three is called.
        val count = discounts.values.flatten().size
        when {
            count == 0 -> view.showSaveProgress()
            count == 3 -> view.showValidationError()
            count < 3 -> view.showDeleteConfirmation()
        }

        view.showAppliedDiscounts(discounts)

        if (mode == TariffsDiscountSummaryScreen.Mode.TARIFF_SUMMARY) {
            view.close()
        } else {
            view.showDefaultModeActions()
        }
    }
}
