package com.zenbetor.vicare.util.formatter

import com.zenbetor.viconnect.logic.user.value.Address

/**
 * Formats an address for display: street and house number on the first line, postal code and city
 * on the second; blank parts are left out.
 */
object AddressFormatter {

    @JvmStatic
    fun formatFirstLine(address: Address): String =
        listOf(address.street, address.houseNumber).filter { it.isNotBlank() }.joinToString(" ")

    /**
     * Null when the address has neither postal code nor city.
     */
    @JvmStatic
    fun formatSecondLine(address: Address): String? =
        listOf(address.zipCode, address.city).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }

    /**
     * Both lines on one line, separated by a comma.
     */
    @JvmStatic
    fun format(address: Address): String =
        listOfNotNull(formatFirstLine(address).ifEmpty { null }, formatSecondLine(address)).joinToString(", ")
}
