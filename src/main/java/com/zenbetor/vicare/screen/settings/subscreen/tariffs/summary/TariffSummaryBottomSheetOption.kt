/*
 * Defines the three kinds of option shown for a tariff in a bottom sheet, each a help item holding
 * a title text and integer attributes. Each subclass parcels itself field by field and has its own
 * creator, so the concrete class survives a round trip through a parcel.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary

import android.os.Parcel
import android.os.Parcelable

import unnamed.HelpItem

sealed class TariffSummaryBottomSheetOption : HelpItem, Parcelable {
    /**
     * Details and Edit share the same fields and parcel layout; only the creator that is used
     * decides which class comes back.
     */
    data class Details(
        val description: String,
        val textAppearanceAttr: Int
    ) : TariffSummaryBottomSheetOption() {
        override fun getTitle() = description

        override fun getDescriptionRes() = textAppearanceAttr

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Details> {
                // Reads the fields in the order writeToParcel wrote them; a null string here
                // throws from the non-null assertion.
                override fun createFromParcel(parcel: Parcel) =
                    Details(parcel.readString()!!, parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Details>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * The write order, string then int, must match createFromParcel, or every later value is
         * read into the wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeInt(textAppearanceAttr)
        }
    }

    data class Edit(
        val description: String,
        val textAppearanceAttr: Int
    ) : TariffSummaryBottomSheetOption() {
        override fun getTitle() = description

        override fun getDescriptionRes() = textAppearanceAttr

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Edit> {
                override fun createFromParcel(parcel: Parcel) =
                    Edit(parcel.readString()!!, parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Edit>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeInt(textAppearanceAttr)
        }
    }

    /**
     * Delete carries one more int than the other options, so its parcel is a string followed by
     * two ints.
     */
    data class Delete(
        val description: String,
        val textAppearanceAttr: Int,
        val textColorAttr: Int
    ) : TariffSummaryBottomSheetOption() {
        override fun getTitle() = description

        override fun getDescriptionRes() = textAppearanceAttr

        override fun getIconRes() = textColorAttr

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Delete> {
                // Reads the two ints in the same order writeToParcel writes them,
                // textAppearanceAttr before textColorAttr.
                override fun createFromParcel(parcel: Parcel) =
                    Delete(parcel.readString()!!, parcel.readInt(), parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Delete>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeInt(textAppearanceAttr)
            parcel.writeInt(textColorAttr)
        }
    }
}
