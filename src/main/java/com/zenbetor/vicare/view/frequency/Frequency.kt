/*
 * Describes a chosen repetition, either weekly on a given day or daily, with each subtype fixing
 * its mode.
 */
package com.zenbetor.vicare.view.frequency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Frequency(val mode: FrequencyMode) : Parcelable {

    @Parcelize
    data class OncePerWeek(val day: FrequencyDay) : Frequency(FrequencyMode.OncePerWeek)

    @Parcelize
    object Daily : Frequency(FrequencyMode.Daily)
}
