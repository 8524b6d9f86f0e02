/*
 * Serializable document id paired with whether it was accepted.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable

data class Document(
    val id: String,
    val isAccepted: Boolean,
) : Serializable
