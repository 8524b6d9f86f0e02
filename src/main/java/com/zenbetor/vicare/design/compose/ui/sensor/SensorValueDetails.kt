/*
 * Carries the title, description, icon and value shown for a sensor reading. It parcels them field
 * by field in the order title, description, icon, value, and the nested creator reads them back in
 * that order. SensorValue writes and reads an instance of it inline within its own parcel, after a
 * presence flag.
 */
package com.zenbetor.vicare.design.compose.ui.sensor

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

data class SensorValueDetails(
    @param:DrawableRes val drawableRes: Int,
    val title: String,
    val description: String,
    val value: String,
) : Parcelable {

    // Same field order as the parcel layout.
    override fun toString(): String =
        "SensorValueDetails(title=$title, description=$description, drawableRes=$drawableRes, value=$value)"

    /**
     * Combines the same four properties that the data-class equals compares, so equal objects
     * still get equal hashes. Only the mixing order differs from the constructor order.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + drawableRes.hashCode()
        return 31 * result + value.hashCode()
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(drawableRes)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = SensorValueDetailsCreator()
    }

    class SensorValueDetailsCreator : Parcelable.Creator<SensorValueDetails> {
        /**
         * Named arguments map each read to a property, but the reads still run top to bottom, so
         * they must match the write order in writeToParcel. Each !! throws if its string slot
         * holds null.
         */
        override fun createFromParcel(parcel: Parcel): SensorValueDetails =
            SensorValueDetails(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                drawableRes = parcel.readInt(),
                value = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<SensorValueDetails?> = arrayOfNulls(size)
    }
}
