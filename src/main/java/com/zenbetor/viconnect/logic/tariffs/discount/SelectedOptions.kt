/*
 * Serializable bundle of the three discount choices, each defaulting to null.
 */
package com.zenbetor.viconnect.logic.tariffs.discount

import java.io.Serializable

data class SelectedOptions(
    val type: Type? = null,
    val appliedTo: AppliedTo? = null,
    val within: Within? = null
) : Serializable
