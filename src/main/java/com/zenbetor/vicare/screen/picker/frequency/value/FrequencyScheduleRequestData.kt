/*
 * Packs a request for the frequency schedule picker into a Parcel and rebuilds it in the same
 * order: the allowed frequency modes, then an optional existing selection.
 */
package com.zenbetor.vicare.screen.picker.frequency.value

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.view.frequency.FrequencyMode

/**
 * Custom frequency schedule request data.
 *
 * @param data `null` if no selection is set.
 *
 * @property supportedFrequencyModes The supported frequency modes.
 */
data class FrequencyScheduleRequestData(
    val supportedFrequencyModes: List<FrequencyMode>,
    val data: FrequencySelection?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // List size first, then each element
        writeInt(supportedFrequencyModes.size)
        supportedFrequencyModes.forEach { it.writeToParcel(parcel, flags) }
        // A marker int records whether a selection follows. A null selection writes only 0. A
        // present one writes 1, then its frequency, hour and minute, which the reader consumes
        // only after seeing a nonzero marker.
        if (data == null) writeInt(0)
        else {
            writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FrequencyScheduleRequestData> {
        override fun createFromParcel(parcel: Parcel) = FrequencyScheduleRequestData(
            supportedFrequencyModes = List(parcel.readInt()) { FrequencyMode.valueOf(parcel.readString()!!) },
            data = if (parcel.readInt() == 0) null else FrequencySelection.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FrequencyScheduleRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
