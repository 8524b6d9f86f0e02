/*
 * Serializable pairing of a viAccount with an email address.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable

data class UserEmail(val viAccount: String, val email: String) : Serializable
