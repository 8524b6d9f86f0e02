/*
 * Holds the chosen chart date and sample id and carries them across a Parcel: writeToParcel puts
 * the date as a Serializable and then the id as a long, so any reader must take them back in that
 * exact order.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class AdvancedReportsComparisonChartSelection(
    val selectedDate: Date,
    val selectedSampleId: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(selectedDate)
        parcel.writeLong(selectedSampleId)
    }

    companion object CREATOR : Parcelable.Creator<AdvancedReportsComparisonChartSelection> {
        override fun createFromParcel(parcel: Parcel): AdvancedReportsComparisonChartSelection {
            // The non-null cast means the parcel must hold a date at this position; reading a null
            // there throws instead of building a selection.
            return AdvancedReportsComparisonChartSelection(
                parcel.readSerializable() as Date,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AdvancedReportsComparisonChartSelection?> {
            return arrayOfNulls(size)
        }
    }
}
