/*
 * Carries the title, message and category strings of the geofencing reduced-temperature warning
 * across Android parcels. writeToParcel writes the three strings in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always be changed
 * together. equals, hashCode and toString work by value over all three fields.
 */
package com.zenbetor.vicare.screen.warning.geofencingreducedtemp

import android.os.Parcel
import android.os.Parcelable

class GeofencingReducedTempParams(
    val title: String,
    val message: String,
    val category: String
) : Parcelable {
    @Suppress("DEPRECATION")
    class Creator : Parcelable.Creator<GeofencingReducedTempParams> {
        /**
         * Each read is forced non-null with !!, so a parcel holding a null string here throws
         * NullPointerException instead of building params.
         */
        override fun createFromParcel(source: Parcel) = GeofencingReducedTempParams(
            title = source.readString()!!,
            message = source.readString()!!,
            category = source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<GeofencingReducedTempParams>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GeofencingReducedTempParams> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(category)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeofencingReducedTempParams) return false

        if (title != other.title) return false
        if (message != other.message) return false

        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeofencingReducedTempParams(title=$title, message=$message, category=$category)"
    }
}
