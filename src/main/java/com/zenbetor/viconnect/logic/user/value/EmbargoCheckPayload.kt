/*
 * Serializable pair of country code and postal code for an embargo check.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable

data class EmbargoCheckPayload(
    val countryCode: String,
    val postalCode: String,
) : Serializable
