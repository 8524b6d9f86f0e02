/*
 * Defines what the Legal Notes screen renders and which actions it reports. ViewState is written
 * to a Parcel as an int flag and then the item list, and CREATOR reads those fields back in the
 * same order, so the two must change together. INITIAL_STATE starts loading with no items.
 */
package com.zenbetor.vicare.screen.settings.subscreen.legalnotes

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.value.Item
import com.zenbetor.vicare.screen.settings.value.Setting
import unnamed.BaseScreenView

/**
 * View state and callbacks for the Legal Notes settings screen.
 */
interface LegalNotes {

    data class ViewState(
        val isLoading: Boolean,
        val items: List<Item>
    ) : com.zenbetor.mvi.ViewState, Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = object : Parcelable.Creator<ViewState> {
                override fun createFromParcel(source: Parcel): ViewState {
                    val isLoading = source.readInt() != 0
                    // writeParcelableList writes the count before the elements, so a loading state
                    // with two items reads back as 1, 2, then two parcelables.
                    val size = source.readInt()
                    val items = ArrayList<Item?>(size)
                    repeat(size) {
                        items.add(source.readParcelable(ViewState::class.java.classLoader))
                    }
                    // Items are taken as read, without checking each one for null
                    @Suppress("UNCHECKED_CAST")
                    return ViewState(
                        isLoading = isLoading,
                        items = items as List<Item>
                    )
                }

                override fun newArray(size: Int): Array<ViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Zero declares that the contents hold no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as
            // true.
            dest.writeInt(if (isLoading) 1 else 0)
            dest.writeParcelableList(items, flags)
        }
    }

    interface Callbacks : BaseScreenView {
        fun onSettingSelected(setting: Setting)
        fun onBack()
    }

    companion object Defaults {
        val INITIAL_STATE = ViewState(isLoading = true, items = emptyList())
    }
}
