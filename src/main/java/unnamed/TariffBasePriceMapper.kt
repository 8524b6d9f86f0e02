/*
 * Drives the tariff base-price screen. update fills labels, titles and the close dialog into the
 * view state, and merge closes the view model. isValid parses the entered price and passes it,
 * with the billing period, to the submitter. Subclasses supply only the close dialog.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsCloseDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom
import java.util.Locale

abstract class TariffBasePriceMapper(
    private val viewModel: TariffsViewModel,
    private val currencyCode: String,
    private val periods: EditVolumePriceScreenStartedFrom,
    private val analytics: TariffsLocator,
    private val submitter: TariffBasePriceSubmitter
) : TariffBasePriceContract {

    /**
     * The label joins the currency prefix (empty when null) and the billing period label with a
     * slash, so prefix "EUR" and label "year" give "EUR/year".
     */
    override fun update(state: TariffsBasePriceDetails.ViewState) =
        state.copy(
            priceLabel = String.format(
                Locale.getDefault(),
                "%s/%s",
                submitter.currencyPrefix().orEmpty(),
                analytics.billingPeriodLabel(BillingPeriod.from(state.selectedBillingPeriod.toTariffPeriod()))
            ),
            closeDialog = getCloseDialog(),
            screenTitle = R.string.tariffs_base_price_screen_title,
            screenDescription = R.string.tariffs_base_price_initial_setup_description_decolored
        )

    abstract fun getCloseDialog(): TariffsCloseDialog

    final override fun merge(
        oldState: TariffsBasePriceDetails.ViewState,
        newState: TariffsBasePriceDetails.ViewState
    ): TariffsBasePriceDetails.ViewState? {
        // Both states are ignored: the view model is closed and null is returned.
        viewModel.close()
        return null
    }

    final override fun isValid(state: TariffsBasePriceDetails.ViewState): Boolean {
        // Trims the text and turns a comma into a dot before parsing, so " 12,50 " becomes 12.50,
        // while blank or other text gives null.
        val price = state.price.orEmpty()
            .trim()
            .replace(",", ".")
            .toBigDecimalOrNull()
        val result = state.formValid || price == null
        // The submitter receives the period before the price, and only for a valid form with a
        // parsed price.
        if (state.formValid && price != null) {
            submitter.setPeriod(state.selectedBillingPeriod.toTariffPeriod())
            submitter.setPrice(price)
        }

        return result
    }
}
