package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsCloseDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails
import java.util.Locale

/**
 * A [BasePricePresenter] component that implements core functions of the base price presenter
 *
 * @property priceFormatter object responsible for formatting the price
 * @property priceUnit string representation of price unit string
 * @property priceField object responsible for handling the form input
 * @property billingPeriodFormatter object responsible for formatting billing period to string
 */
internal abstract class TariffsBasePricePresenter(
    val priceFormatter: PriceFormatter,
    val priceUnit: String,
    val priceField: PriceField,
    val billingPeriodFormatter: TariffsLocator
) : BasePriceContract {
    /**
     * updates state of a view
     * @param state existing state
     */
    override fun update(state: TariffsBasePriceDetails.ViewState): TariffsBasePriceDetails.ViewState {
        // The text is formatted with the default locale. A null field text becomes an empty
        // string, so the result starts with "/".
        val billingPeriodWithPriceUnit = "%s/%s".format(
            Locale.getDefault(),
            priceField.text() ?: "",
            billingPeriodFormatter.billingPeriodLabel(
                BillingPeriod.fromTariffPeriod(state.selectedBillingPeriod.toTariffBillingPeriod())
            )
        )

        // The close mode comes from the subclass, and isDynamicPrice is always set to true.
        return state.copy(
            closeButtonMode = getCloseDialog(),
            toolbarTitleTextRes = R.string.tariffs_base_price_screen_title,
            screenDescriptionTextRes = R.string.tariffs_base_price_initial_setup_description_dynamic_decolored,
            priceUnit = billingPeriodWithPriceUnit,
            isDynamicPrice = true
        )

    }

    /**
     * validates contents of the form
     * @param state existing state form containing current data
     */
    override fun isValid(state: TariffsBasePriceDetails.ViewState): Boolean {
        val price = state.price
        if (price != null) {
            // Commas are turned into dots, so " 12,5 " becomes 12.5. An input like "1.234,5"
            // becomes "1.234.5", which fails to parse.
            val priceNormalized = price.trim().replace(",", ".")
            val decimal = priceNormalized.toBigDecimalOrNull()
            if (decimal != null) {
                // The field is updated only when parsing succeeds. A null or unparsable price
                // leaves it unchanged and returns false.
                priceField.setValue(decimal)
                return true
            }
        }
        return false
    }

    /**
     * Dialog mode used when the screen is closed.
     */
    abstract fun getCloseDialog(): TariffsCloseDialog
}
