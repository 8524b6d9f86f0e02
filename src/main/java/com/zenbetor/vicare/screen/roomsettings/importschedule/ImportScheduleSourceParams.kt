/*
 * Wraps the import mode passed to the source-selection screen. It makes the mode Parcelable by
 * writing the enum constant's name as a string.
 */
package com.zenbetor.vicare.screen.roomsettings.importschedule

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ImportScheduleSourceScreen.ImportScheduleMode

data class ImportScheduleSourceParams(
    val mode: ImportScheduleMode
) : Parcelable {

    /**
     * enumValueOf throws IllegalArgumentException if the stored name matches no ImportScheduleMode
     * constant, so renaming a constant breaks restoring parcels written before the rename.
     */
    constructor(parcel: Parcel) : this(
        enumValueOf<ImportScheduleMode>(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImportScheduleSourceParams> {
        override fun createFromParcel(parcel: Parcel): ImportScheduleSourceParams {
            return ImportScheduleSourceParams(parcel)
        }

        override fun newArray(size: Int): Array<ImportScheduleSourceParams?> {
            return arrayOfNulls(size)
        }
    }
}
