/*
 * Holds the contractor screen state and writes it to a Parcel as the contractor count, each
 * contractor as a Serializable, the empty flag as 1 or 0, and the selected position. The Parcel
 * constructor reads these back in that same order, so any change to writeToParcel must be mirrored
 * there.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor

class ChooseContractorScreen
{
    data class ViewState(
        val contractors: List<Contractor> = emptyList(),
        val showEmptyState: Boolean = false,
        val selectedContractorPosition: Int = -1
    ) : Parcelable 
    {
        // Arguments are evaluated left to right, matching the write order.
        constructor(parcel: Parcel) : this(
            readContractors(parcel),
            parcel.readInt() != 0,
            parcel.readInt()
        )

        // -1 is the default and means no row is selected.
        val hasSelection: Boolean
            get() = selectedContractorPosition != -1

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(contractors.size)
            for (contractor in contractors)
            {
                writeSerializable(contractor)
            }
            // Read back as true for any non-zero value.
            writeInt(if (showEmptyState) 1 else 0)
            writeInt(selectedContractorPosition)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState = ViewState(parcel)
            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)

            // The list is written as its size followed by each contractor.
            private fun readContractors(parcel: Parcel): List<Contractor>
            {
                // The count written first sets how many objects follow. For example, 2 means two
                // serializable reads.
                val size = parcel.readInt()
                val contractors = ArrayList<Contractor>(size)
                for (i in 0 until size)
                {
                    // The cast throws if the stored object is not a Contractor.
                    contractors.add(parcel.readSerializable() as Contractor)
                }
                return contractors
            }
        }
    }
}
