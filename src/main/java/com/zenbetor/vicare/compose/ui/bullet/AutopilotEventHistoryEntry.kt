/*
 * Pairs an icon resource id with a text locator and parcels them as an int followed by the
 * locator. EntryCreator reads the same two values back in that order.
 * AutopilotEventHistorySubtypeAndValue calls this creator directly to read its fields inline.
 */
package com.zenbetor.vicare.compose.ui.bullet

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.util.branding.StringLocator

data class AutopilotEventHistoryEntry(val iconRes: Int, val text: StringLocator) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutopilotEventHistoryEntry> = EntryCreator()
    }

    class EntryCreator : Parcelable.Creator<AutopilotEventHistoryEntry> {

        override fun createFromParcel(parcel: Parcel): AutopilotEventHistoryEntry {
            return AutopilotEventHistoryEntry(
                iconRes = parcel.readInt(),
                text = parcel.readParcelable(AutopilotEventHistoryEntry::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AutopilotEventHistoryEntry?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(iconRes)
        writeParcelable(text, flags)
    }
}
