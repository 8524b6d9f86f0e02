package com.zenbetor.vicare.screen.tip.energysaving

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model for an energy saving smart tip.
 *
 * @property title [String] for title.
 * @property description [String] for description.
 * @property url optional link of the tip.
 */
data class EnergySavingSmartTipData(
    val title: String,
    val description: String,
    val url: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EnergySavingSmartTipData> {
        override fun createFromParcel(parcel: Parcel): EnergySavingSmartTipData {
            // Fields are read in the same order writeToParcel writes them. Title and description
            // must be non-null, while url may be null.
            return EnergySavingSmartTipData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EnergySavingSmartTipData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order (title, description, url) in step with createFromParcel, or fields are read
     * into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
    }
}
