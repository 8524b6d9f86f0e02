/*
 * Holds the text and icon for a consumption-forecast bottom sheet, with one section whose subtitle
 * is the only optional field, and carries it across a Parcel. writeToParcel writes the fields
 * title first and ParcelCreator reads them back in that same order, so the two must change
 * together. Android finds the creator through the companion's CREATOR field.
 */
package com.zenbetor.vicare.screen.forecast.bottomsheet

import android.os.Parcel
import android.os.Parcelable

data class ConsumptionForecastBottomSheetViewModel(
    val icon: Int,
    val title: String,
    val explanation: String,
    val sectionTitle: String,
    val sectionSubtitle: String?,
    val sectionDescription: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumptionForecastBottomSheetViewModel> = ParcelCreator()
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Fields are hashed and printed starting with the title, not in constructor order.
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + explanation.hashCode()
        result = result * 31 + icon.hashCode()
        result = result * 31 + sectionTitle.hashCode()
        // A null subtitle adds 0, so it hashes the same as an absent value.
        result = result * 31 + (sectionSubtitle?.hashCode() ?: 0)
        return result * 31 + sectionDescription.hashCode()
    }

    override fun toString(): String {
        return "ConsumptionForecastBottomSheetViewModel(title=$title, explanation=$explanation, icon=$icon, " +
            "sectionTitle=$sectionTitle, sectionSubtitle=$sectionSubtitle, sectionDescription=$sectionDescription)"
    }

    /**
     * Any change to this order or to the field types must be mirrored in createFromParcel, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(explanation)
        dest.writeInt(icon)
        dest.writeString(sectionTitle)
        dest.writeString(sectionSubtitle)
        dest.writeString(sectionDescription)
    }

    class ParcelCreator : Parcelable.Creator<ConsumptionForecastBottomSheetViewModel> {
        /**
         * The `!!` reads throw if a non-null field comes back null; only sectionSubtitle may be
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = ConsumptionForecastBottomSheetViewModel(
            title = parcel.readString()!!,
            explanation = parcel.readString()!!,
            icon = parcel.readInt(),
            sectionTitle = parcel.readString()!!,
            sectionSubtitle = parcel.readString(),
            sectionDescription = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<ConsumptionForecastBottomSheetViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
