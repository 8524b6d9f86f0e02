/*
 * Serializable data for adding a user, with the user's accepted documents, address, contact
 * numbers and language code.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable

internal data class AddUser(
    val email: String,
    val documents: List<Document>,
    val advertisementOptInEnabled: Boolean,
    val salutation: Salutation,
    val firstname: String,
    val lastname: String,
    val address: Address,
    val phone: String?,
    val mobilePhone: String?,
    val languageCode: String,
) : Serializable
