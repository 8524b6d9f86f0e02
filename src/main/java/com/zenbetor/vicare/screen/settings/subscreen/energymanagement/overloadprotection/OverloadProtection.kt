/*
 * Holds the overload protection screen's state as two nullable display strings. The state is
 * written to a Parcel by hand and rebuilt by CREATOR.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection

import android.os.Parcel
import android.os.Parcelable

object OverloadProtection {

    data class ViewState(
        val overloadProtection: String?,
        val maximalGridCurrent: String?
    ) : com.zenbetor.mvi.ViewState {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(overloadProtection)
            dest.writeString(maximalGridCurrent)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = object : Parcelable.Creator<ViewState> {
                // Reads the strings in the same order writeToParcel writes them. Swapping either
                // side would put each value in the other field. A null written as a string is read
                // back as null.
                override fun createFromParcel(parcel: Parcel) = ViewState(
                    overloadProtection = parcel.readString(),
                    maximalGridCurrent = parcel.readString()
                )

                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
            }
        }

    }
}
