package com.zenbetor.vicare.screen.settings.subscreen.tariffs

import android.content.Context
import com.zenbetor.vicare.R
import unnamed.DecimalInputValidator

/**
 * Finds the validation message for a typed price, the same checks the discount input makes for a
 * percentage: negative numbers, zero where it is not allowed, and anything that is not a decimal
 * with at most two fraction digits. A null result means the input is valid.
 */
class PriceErrorLocator(
    val context: Context,
    val type: Type
) {
    /**
     * The kind of price field; TextInputPriceView reads it from its initializationCase attribute
     * by ordinal.
     */
    enum class Type {
        Tariffs
    }

    /**
     * withPeriod: the price is a price per period (a base price or a fixed discount), which may be
     * zero; otherwise zero is rejected.
     */
    fun locateError(input: String, withPeriod: Boolean): String? {
        // A comma is accepted as the decimal separator, as the price inputs parse it.
        val value = input.trim().replace(",", ".").toBigDecimalOrNull()
        val messageId: Int? =
            if (value != null && value.signum() < 0) {
                R.string.tariff_price_validation_error_negative_number
            } else if (value != null && value.signum() == 0 && !withPeriod) {
                R.string.tariff_input_value_validation_error_zero_or_negative_number
            } else if (!DecimalInputValidator.DECIMAL_PATTERN.matches(input.trim())) {
                R.string.tariff_price_validation_error_not_a_number
            } else {
                null
            }
        return messageId?.let { context.getString(it) }
    }
}
