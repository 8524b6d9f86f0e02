/*
 * Holds the schedule picked on the source screen so the choice survives recreation. Only the
 * optional selection is written to the Parcel.
 */
package com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation

data class ViewState(
    val selection: ScheduleRepresentation? = null
) : Parcelable {

    /**
     * readParcelable yields null when a null selection was written. It uses this class's loader to
     * find the ScheduleRepresentation class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ViewState::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(selection, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewState> {
        override fun createFromParcel(parcel: Parcel): ViewState {
            return ViewState(parcel)
        }

        override fun newArray(size: Int): Array<ViewState?> {
            return arrayOfNulls(size)
        }
    }
}
