/*
 * Holds an info note's title and message plus two optional strings, which default to null, as a
 * Serializable value.
 */
package com.zenbetor.vicare.screen.info.note

import java.io.Serializable

data class CustomInfoNote(
        val title: String,
        val message: String,
        val infoNote: String? = null,
        val detailsAnalyticsName: String? = null
) : Serializable
