/*
 * Serializable postal address with two checks that all fields are empty; isComplete also accepts
 * the default locale's country as the country code.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable
import java.util.Locale

data class Address(
    val street: String,
    val houseNumber: String,
    val zipCode: String,
    val city: String,
    val region: String,
    val countryCode: String,
) : Serializable {

    val isComplete: Boolean
        get() = street.isNullOrEmpty() && houseNumber.isNullOrEmpty() &&
            zipCode.isNullOrEmpty() && city.isNullOrEmpty() &&
            region.isNullOrEmpty() &&
            (countryCode.isNullOrEmpty() || countryCode == Locale.getDefault().country)

    val hasRequiredFieldsWithoutCountry: Boolean
        get() = street.isNullOrEmpty() && houseNumber.isNullOrEmpty() &&
            zipCode.isNullOrEmpty() && city.isNullOrEmpty() &&
            region.isNullOrEmpty()

    companion object {
        // All six fields are empty strings, so isComplete and hasRequiredFieldsWithoutCountry are
        // both true for it.
        val EMPTY = Address("", "", "", "", "", "")
    }
}
