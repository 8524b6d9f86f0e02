/*
 * Holds the texts and drawable ids for one gauge explanation and flattens them to a Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel must use the same field order: title, icon,
 * value, description, then placeholder image. That order differs from the constructor order.
 */
package com.zenbetor.vicare.view.bottomsheet.srccooling

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class GaugeDescription(
    val title: String,
    @DrawableRes val measurementIcon: Int,
    @DrawableRes val gaugePlaceholderImage: Int,
    val measurementValue: String,
    val description: String,
) : Parcelable {

    /**
     * A new field has to be written here and read at the same position in createFromParcel, or
     * every later field is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(measurementIcon)
        parcel.writeString(measurementValue)
        parcel.writeString(description)
        parcel.writeInt(gaugePlaceholderImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mixes the same five properties that the data class equals compares, so equal objects get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + measurementIcon
        result = result * 31 + measurementValue.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + gaugePlaceholderImage
        return result
    }

    override fun toString(): String {
        return "GaugeDescription(title=$title, measurementIcon=$measurementIcon, measurementValue=$measurementValue, " +
            "description=$description, gaugePlaceholderImage=$gaugePlaceholderImage)"
    }

    companion object CREATOR : Parcelable.Creator<GaugeDescription> {
        override fun createFromParcel(parcel: Parcel): GaugeDescription {
            // The !! throws NullPointerException if the parcel holds a null string; writeToParcel
            // only writes non-null properties, so parcels it produced pass.
            val title = parcel.readString()!!
            val measurementIcon = parcel.readInt()
            val measurementValue = parcel.readString()!!
            val measurementLabel = parcel.readString()!!
            val image = parcel.readInt()
            // The placeholder image is read last but passed third, matching the constructor.
            return GaugeDescription(
                title,
                measurementIcon,
                image,
                measurementValue,
                measurementLabel
            )
        }

        override fun newArray(size: Int): Array<GaugeDescription?> {
            return arrayOfNulls(size)
        }
    }


}
