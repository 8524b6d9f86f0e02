/*
 * Holds the screen's restorable state, the optional selected model and the full item list, and
 * flattens it to a Parcel in a fixed layout. writeToParcel writes an int marker, 0 for no
 * selection or 1 followed by the model, then the item count and each item. createFromParcel reads
 * the same sequence back through UnregisterSelectionModel.CREATOR.
 */
package com.zenbetor.vicare.screen.settings.subscreen.unregister.selection

import android.os.Parcel
import android.os.Parcelable

object UnregisterSelectionScreen {

    data class ViewState(val selectedItem: UnregisterSelectionModel?,
                         val items: List<UnregisterSelectionModel>) : Parcelable {

        /**
         * Empty state used when nothing was saved: no selection and an empty list.
         */
        constructor() : this(null, ArrayList())

        /** The selected item, under the name the presenter reads. */
        val selectedModel: UnregisterSelectionModel?
            get() = selectedItem

        /** The items, under the name the presenter reads. */
        val models: List<UnregisterSelectionModel>
            get() = items

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (selectedItem == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                selectedItem.writeToParcel(parcel, flags)
            }
            // Size first, then each item without a per-item marker
            parcel.writeInt(items.size)
            // Example: no selection and two items writes 0, then 2, then the two models' fields
            // back to back.
            items.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                override fun createFromParcel(parcel: Parcel): ViewState {
                    // Any non-zero marker means a model follows, matching the 1 written above.
                    val selectedItem = if (parcel.readInt() == 0) null
                        else UnregisterSelectionModel.CREATOR.createFromParcel(parcel)
                    val size = parcel.readInt()
                    val items = ArrayList<UnregisterSelectionModel>(size)
                    // The item count read first decides how many models are parsed. A wrong count
                    // would misread everything after it.
                    repeat(size) { items.add(UnregisterSelectionModel.CREATOR.createFromParcel(parcel)) }
                    return ViewState(selectedItem, items)
                }

                override fun newArray(size: Int): Array<ViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
