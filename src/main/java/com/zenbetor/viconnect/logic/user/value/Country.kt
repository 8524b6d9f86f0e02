/*
 * Serializable wrapper for one country code, listed inside EmbargoList.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable

internal data class Country(
    val countryCode: String,
) : Serializable
