/*
 * Serializable value pairing an optional country code with its postal codes.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable

data class Region(val countryCode: String?, val postalCodes: List<String>) : Serializable
