/*
 * Serializable wrapper for a non-null month count.
 */
package com.zenbetor.viconnect.logic.tariffs.discount

import java.io.Serializable

data class Within(
    val months: Int,
) : Serializable
