/*
 * Holds the title and description string resource ids for the confirmation dialog used when an
 * item is removed, and parcels them as two ints.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks.picker

import android.os.Parcel
import android.os.Parcelable

data class DeleteDialogWhenRemovingItemParams(
    val titleResId: Int,
    val descriptionResId: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * DailyBlockScheduleParams embeds this inline by calling this method, so the two ints must
     * stay in the order DeleteParamsCreator reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleResId)
        parcel.writeInt(descriptionResId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteDialogWhenRemovingItemParams> = DeleteParamsCreator()
    }

    class DeleteParamsCreator : Parcelable.Creator<DeleteDialogWhenRemovingItemParams> {

        override fun createFromParcel(parcel: Parcel): DeleteDialogWhenRemovingItemParams {
            return DeleteDialogWhenRemovingItemParams(
                titleResId = parcel.readInt(),
                descriptionResId = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeleteDialogWhenRemovingItemParams?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
