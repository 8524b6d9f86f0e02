/*
 * Holds a subtype entry and a value entry and parcels them back to back with no header or marker
 * between them. Reading calls the entry creator twice in the same order, so the two entries are
 * told apart only by their position.
 */
package com.zenbetor.vicare.compose.ui.bullet

import android.os.Parcel
import android.os.Parcelable

data class AutopilotEventHistorySubtypeAndValue(
    val subtype: AutopilotEventHistoryEntry,
    val value: AutopilotEventHistoryEntry
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // This writes straight into the same parcel rather than through writeParcelable, so no
        // class name is stored. That is why AutopilotEventHistoryContent can read it by calling
        // CREATOR.createFromParcel directly.
        subtype.writeToParcel(this, flags)
        value.writeToParcel(this, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutopilotEventHistorySubtypeAndValue> =
            SubtypeAndValueCreator()
    }

    class SubtypeAndValueCreator : Parcelable.Creator<AutopilotEventHistorySubtypeAndValue> {
        override fun createFromParcel(parcel: Parcel): AutopilotEventHistorySubtypeAndValue {
            return AutopilotEventHistorySubtypeAndValue(
                subtype = AutopilotEventHistoryEntry.CREATOR.createFromParcel(parcel),
                value = AutopilotEventHistoryEntry.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AutopilotEventHistorySubtypeAndValue?> {
            return arrayOfNulls(size)
        }
    }
}
