/*
 * Carries one history row: an icon resource, title and timestamp locators, a timeline position, a
 * removable flag, optional details and an id. writeToParcel emits these fields in a fixed order,
 * and ContentCreator reads them back in exactly that order, so a change to one side must be
 * mirrored on the other. The optional details are written inline through their own writeToParcel
 * after a presence marker, rather than through writeParcelable.
 */
package com.zenbetor.vicare.compose.ui.bullet

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.util.branding.StringLocator

data class AutopilotEventHistoryContent(
    val iconRes: Int,
    val title: StringLocator,
    val timestamp: StringLocator,
    val timelinePosition: TimelinePosition,
    val isRemovable: Boolean,
    val details: AutopilotEventHistorySubtypeAndValue?,
    val id: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(iconRes)
        writeParcelable(title, flags)
        writeParcelable(timestamp, flags)
        // The enum is stored by its name, so valueOf on reading throws if that name no longer
        // matches a constant.
        writeString(timelinePosition.name)
        writeInt(if (isRemovable) 1 else 0)
        // The 0/1 marker tells the reader whether inline detail fields follow; with details
        // present the stream holds 1, then the subtype entry, then the value entry.
        if (details == null) {
            writeInt(0)
        } else {
            writeInt(1)
            details.writeToParcel(out, flags)
        }
        writeString(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutopilotEventHistoryContent> = ContentCreator()
    }

    class ContentCreator : Parcelable.Creator<AutopilotEventHistoryContent> {
        override fun createFromParcel(parcel: Parcel): AutopilotEventHistoryContent {
            // Named arguments are evaluated in the order they are written here, and that order
            // matches the write order; reordering them would misread the parcel.
            return AutopilotEventHistoryContent(
                iconRes = parcel.readInt(),
                title = parcel.readParcelable(AutopilotEventHistoryContent::class.java.classLoader)!!,
                timestamp = parcel.readParcelable(AutopilotEventHistoryContent::class.java.classLoader)!!,
                timelinePosition = TimelinePosition.valueOf(parcel.readString()!!),
                isRemovable = parcel.readInt() != 0,
                details = if (parcel.readInt() == 0) null else AutopilotEventHistorySubtypeAndValue.CREATOR.createFromParcel(
                    parcel
                ),
                id = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AutopilotEventHistoryContent?> {
            return arrayOfNulls(size)
        }
    }
}
