/*
 * Holds a chosen frequency with an hour and a minute. writeToParcel writes them to a Parcel in
 * that order, and createFromParcel reads them back in the same order.
 */
package com.zenbetor.vicare.screen.picker.frequency.value

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.view.frequency.Frequency

data class FrequencySelection(
    val frequency: Frequency, val hour: Int, val minute: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // writeParcelable stores the Frequency's class name ahead of its contents. The reader
        // resolves that name through FrequencySelection's class loader.
        writeParcelable(frequency, flags)
        writeInt(hour)
        writeInt(minute)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FrequencySelection> {
        override fun createFromParcel(parcel: Parcel) = FrequencySelection(
            frequency = parcel.readParcelable(FrequencySelection::class.java.classLoader) as Frequency,
            hour = parcel.readInt(),
            minute = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<FrequencySelection?> {
            return arrayOfNulls(size)
        }
    }
}
