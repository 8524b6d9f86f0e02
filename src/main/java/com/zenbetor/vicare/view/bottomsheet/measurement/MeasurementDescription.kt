/*
 * Carries the title, icon, value and description of a measurement and flattens them to a Parcel.
 * writeToParcel and createFromParcel must keep the same field order. The description goes through
 * TextUtils so that a styled CharSequence keeps its spans, which writeString would drop.
 */
package com.zenbetor.vicare.view.bottomsheet.measurement

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class MeasurementDescription(
    val title: String,
    val measurementIcon: Int,
    val measurementValue: String,
    val description: CharSequence,
    val descriptionGravity: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeInt(measurementIcon)
            writeString(measurementValue)
            TextUtils.writeToParcel(description, this, flags)
            writeInt(descriptionGravity)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeasurementDescription> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MeasurementDescription> {
        override fun createFromParcel(source: Parcel): MeasurementDescription = source.run {
            // The !! checks hold for parcels written by writeToParcel, which writes both strings
            // from non-null properties. A null read here would throw.
            MeasurementDescription(
                readString()!!,
                readInt(),
                readString()!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<MeasurementDescription?> = arrayOfNulls(size)
    }
}
