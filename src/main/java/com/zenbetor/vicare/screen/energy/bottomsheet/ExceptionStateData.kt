/*
 * Describes one state row: a drawable id, a string id and an optional description. These three
 * values are written to the parcel in a fixed order with no size prefix. Because of this, a parent
 * such as ExceptionStateBottomSheetParams must call writeToParcel and CREATOR.createFromParcel at
 * matching positions in its own layout.
 */
package com.zenbetor.vicare.screen.energy.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ExceptionStateData(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val description: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconRes)
        parcel.writeInt(titleRes)
        // The description may be null, and writeString/readString carry that null through the
        // parcel unchanged.
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExceptionStateData> {

            override fun createFromParcel(parcel: Parcel): ExceptionStateData {
                return ExceptionStateData(
                    iconRes = parcel.readInt(),
                    titleRes = parcel.readInt(),
                    description = parcel.readString())
            }

            override fun newArray(size: Int): Array<ExceptionStateData?> = arrayOfNulls(size)
        }
    }
}
