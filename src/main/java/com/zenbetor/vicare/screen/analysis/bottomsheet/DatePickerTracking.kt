/*
 * Parcelable set of tracking keys for a date picker; only actionEventKey may be null.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatePickerTracking(
        val screenNameKey: String,
        val actionEventKey: String?,
        val setEventKey: String,
        val cancelEventKey: String
) : Parcelable
