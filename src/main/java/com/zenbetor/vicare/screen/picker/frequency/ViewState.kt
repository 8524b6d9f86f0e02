/*
 * Saves and restores the frequency picker's state through a Parcel: the frequency modes on offer,
 * the selection the picker opened with and the selection chosen now. Writing and reading follow
 * the same order: count, modes, initial selection, current selection. The leading count tells the
 * reader how many mode entries to consume before the two selections.
 */
package com.zenbetor.vicare.screen.picker.frequency

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.picker.frequency.value.FrequencySelection
import com.zenbetor.vicare.view.frequency.FrequencyMode

data class ViewState(
    val supportedFrequencies: List<FrequencyMode>,
    val initialFrequencySelection: FrequencySelection,
    var currentFrequencySelection: FrequencySelection
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // List size first, then each element
        writeInt(supportedFrequencies.size)
        // Each mode is read back with FrequencyMode.valueOf on a single string, so each mode's
        // write must put exactly one string here. Any extra or missing value shifts every read
        // after it.
        supportedFrequencies.forEach { it.writeToParcel(parcel, flags) }
        initialFrequencySelection.writeToParcel(parcel, flags)
        currentFrequencySelection.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ViewState> {
        override fun createFromParcel(parcel: Parcel) = ViewState(
            supportedFrequencies = List(parcel.readInt()) { FrequencyMode.valueOf(parcel.readString()!!) },
            initialFrequencySelection = FrequencySelection.CREATOR.createFromParcel(parcel),
            currentFrequencySelection = FrequencySelection.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ViewState?> {
            return arrayOfNulls(size)
        }
    }
}
