/*
 * Saves the destination picker's selection as an insertion-ordered set of parcelable schedules.
 * The set is written as a count followed by each item, and the creator reads that many items back
 * with this class's class loader, so their order is restored.
 */
package com.zenbetor.vicare.screen.roomsettings.applyschedule.destination

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet

interface CopyScheduleDestinationScreen {

    /**
     * The default empty set gives a new screen no selection. LinkedHashSet keeps insertion order
     * and drops duplicates.
     */
    data class ViewState(val selections: LinkedHashSet<Parcelable?> = LinkedHashSet()) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(selections.size)
            selections.forEach { dest.writeParcelable(it, flags) }
        }

        companion object {

            class ViewStateCreator : Parcelable.Creator<ViewState> {
                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): ViewState {
                    val size = parcel.readInt()
                    // The count only sizes the set; for an empty state it is 0, the loop runs zero
                    // times and an empty set is returned.
                    val newSelections = LinkedHashSet<Parcelable?>(size)
                    0.until(size).forEach {
                        newSelections.add(parcel.readParcelable(
                            ViewState::class.java.classLoader))
                    }
                    return ViewState(newSelections)
                }
            }

            @JvmField
            val CREATOR = ViewStateCreator()
        }
    }
}
