/*
 * Bundles a title locator with a list of Parcelable items and flattens them into a Parcel: the
 * title, then the item count, then each item through writeParcelable. BulletGroupCreator reads the
 * values back in that same order. The element type T is not recorded in the parcel, so the rebuilt
 * group always comes back as a group of Parcelable.
 */
package com.zenbetor.vicare.compose.ui.bullet

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.util.branding.StringLocator

data class AutopilotEventHistoryBulletGroup<T : Parcelable>(
    val title: StringLocator,
    val items: ArrayList<T>

) : Parcelable {
    /**
     * The count is written ahead of the items so the reader knows how many readParcelable calls to
     * make; three items become the int 3 followed by three parcelables.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeParcelable(title, flags)
        writeInt(items.size)
        for (item in items) {
            writeParcelable(item, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutopilotEventHistoryBulletGroup<*>> = BulletGroupCreator()
    }

    class BulletGroupCreator : Parcelable.Creator<AutopilotEventHistoryBulletGroup<*>> {
        override fun createFromParcel(parcel: Parcel): AutopilotEventHistoryBulletGroup<*> {
            // This class's loader resolves the concrete classes of the title and items, and the !!
            // throws if the title was written as null.
            val title = parcel.readParcelable<StringLocator>(AutopilotEventHistoryBulletGroup::class.java.classLoader)!!
            val count = parcel.readInt()
            // Items are read one by one, as written by writeParcelable; a null item is kept as is
            val items = ArrayList<Parcelable?>(count)
            repeat(count) {
                items.add(parcel.readParcelable<Parcelable>(AutopilotEventHistoryBulletGroup::class.java.classLoader))
            }
            // T cannot be recovered from the parcel, so the list is cast to ArrayList<Parcelable>
            // and the group is typed over Parcelable.
            @Suppress("UNCHECKED_CAST")
            return AutopilotEventHistoryBulletGroup<Parcelable>(
                title = title,
                items = items as ArrayList<Parcelable>
            )
        }

        override fun newArray(size: Int): Array<out AutopilotEventHistoryBulletGroup<*>?> {
            return arrayOfNulls(size)
        }
    }
}
