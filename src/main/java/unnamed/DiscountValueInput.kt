/*
 * Validates discount value text and passes the parsed BigDecimal to an attached listener. validate
 * picks its rules by the price configuration's type: percentages are checked here, while currency
 * and untyped input go to the price error locator. lookupKey parses the text, and onValidated
 * forwards the result with the highlight flag.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.PriceErrorLocator
import com.zenbetor.vicare.view.textinputvalue.TextInputValue
import com.zenbetor.vicare.view.textinputvalue.price.TextInputPrice
import com.zenbetor.viconnect.logic.tariffs.discount.Type
import java.math.BigDecimal

class DiscountValueInput(
    discountType: DiscountValueView,
    val priceErrorLocator: PriceErrorLocator,
    val validator: DecimalInputValidator
) : ValidatedInputHolder(discountType), DataListener
{
    var view: DecimalValueListener? = null

    // Attaching a listener re-runs updateValue with the value already in the view state, so a
    // listener attached late still gets the current number.
    override fun onData(data: DecimalValueListener?)
    {
        view = data
        updateValue((viewState as TextInputValue.ViewState).value)
    }

    override fun validate(input: String, config: Parcelable?): String?
    {
        val configuration = config as? TextInputPrice.Configuration
        // A missing or non-price configuration has a null type and is checked as a currency amount
        // that may be zero.
        return when (configuration?.type) {
            Type.Percentage -> {
                val allowZero = configuration!!.allowZero
                // Checks run in order and the first failure wins: -5 gives the negative message, 0
                // without allowZero the zero message, and 12.345 the fraction-digit message.
                val messageId: Int? =
                    if (NumberParsing.isLessThan(input, 0f, false)) {
                        R.string.tariff_price_validation_error_negative_number
                    } else if (input.toFloatOrNull() == 0f && !allowZero) {
                        R.string.tariff_input_value_validation_error_zero_or_negative_number
                    } else if (NumberParsing.hasMoreFractionDigitsThan(2, input)) {
                        R.string.tariffs_discount_percentage_validation_error_fraction_digits_limit
                    } else if (!DecimalInputValidator.DECIMAL_PATTERN.matches(input)) {
                        R.string.tariff_price_validation_error_not_a_number
                    } else if (input.toFloatOrNull() != null && !NumberParsing.isLessThan(input, 100f, true)) {
                        R.string.tariffs_discount_percentage_validation_error_maximum_limit
                    } else {
                        null
                    }
                messageId?.let { validator.context.getString(it) }
            }
            Type.Currency -> {
                val allowZero = configuration!!.allowZero
                priceErrorLocator.locateError(input, allowZero)
            }
            null -> priceErrorLocator.locateError(input, true)
        }
    }

    override fun onValidated(value: Any?, highlightError: Boolean)
    {
        val decimalData = value as BigDecimal?
        view?.setDecimalValue(decimalData, highlightError)
    }

    // Trims the text and accepts a comma as the decimal separator: " 12,5 " parses to 12.5, and
    // unparsable text gives null.
    override fun lookupKey(input: String) =
        input.trim()
            .replace(",", ".")
            .toBigDecimalOrNull()
}
