/*
 * Carries two string keys for tracking through a Parcel. They are written and read in the same
 * order. Reading asserts both are non-null with !!, so a parcel holding a null string throws on
 * read.
 */
package com.zenbetor.vicare.screen.energy.bottomsheet

import android.os.Parcel
import android.os.Parcelable

data class ExceptionStateBottomSheetTrackingParams(val screenNameKey: String, val cancelEventKey: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenNameKey)
        parcel.writeString(cancelEventKey)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExceptionStateBottomSheetTrackingParams> {

            override fun createFromParcel(parcel: Parcel): ExceptionStateBottomSheetTrackingParams {
                return ExceptionStateBottomSheetTrackingParams(
                    screenNameKey = parcel.readString()!!,
                    cancelEventKey = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ExceptionStateBottomSheetTrackingParams?> = arrayOfNulls(size)
        }
    }
}
