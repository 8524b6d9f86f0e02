/*
 * Stores the charging station screen's optional current limit in a parcelable ViewState. A plain
 * int cannot hold null, so null is encoded with an int presence flag that writeToParcel and the
 * creator must read and write in the same order.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.currentlimit

import android.os.Parcel
import android.os.Parcelable

class VCSCurrentLimitScreen {
    data class ViewState(val currentLimit: Int? = null) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading flag marks whether a limit follows
            val limit = currentLimit
            if (limit == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            dest.writeInt(limit)
        }

        class CurrentLimitStateCreator : Parcelable.Creator<ViewState> {
            /**
             * The condition is evaluated before the else branch, so the flag int is read first. A
             * null limit was written as [0], and a limit of 16 as [1, 16], matching writeToParcel.
             */
            override fun createFromParcel(source: Parcel): ViewState =
                ViewState(currentLimit = if (source.readInt() == 0) null else source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ViewState?>(size)
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = CurrentLimitStateCreator()
        }
    }
}
