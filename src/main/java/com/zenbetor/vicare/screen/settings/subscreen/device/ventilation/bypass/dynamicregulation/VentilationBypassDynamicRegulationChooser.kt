/*
 * Defines the chooser's state and its UI actions. ViewState holds a loading flag, the selected tag
 * and the available levels, and parcels them in a fixed order that ViewStateCreator reads back.
 * Each level is written inline by its own writeToParcel and read by
 * BypassDynamicRegulationLevel.CREATOR, so both classes must keep the same field order. copyWith
 * gives a mask-driven copy, and defaultViewState is the empty starting state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation

import android.os.Parcel
import android.os.Parcelable

import unnamed.BaseScreenView2

interface VentilationBypassDynamicRegulationChooser {
    data class ViewState(val isLoading: Boolean, val selectedLevelTag: String?, val availableLevels: List<BypassDynamicRegulationLevel>): com.zenbetor.mvi.ViewState {
         class ViewStateCreator : Parcelable.Creator<VentilationBypassDynamicRegulationChooser.ViewState> {
            override fun createFromParcel(parcel: Parcel): VentilationBypassDynamicRegulationChooser.ViewState {
                // The Boolean travels as an int: 1 for true, 0 for false, as writeToParcel writes
                // it.
                val isLoading = parcel.readInt() != 0
                val selectedLevelTag = parcel.readString()
               // The count precedes the records, so a count of 3 means exactly three level records
               // follow.
               val size = parcel.readInt()
               val availableLevels = ArrayList<BypassDynamicRegulationLevel>(size).apply {
                   repeat(size) {
                       add(BypassDynamicRegulationLevel.CREATOR.createFromParcel(parcel))
                   }
               }
                return VentilationBypassDynamicRegulationChooser.ViewState(isLoading, selectedLevelTag, availableLevels)
            }

            override fun newArray(size: Int): Array<VentilationBypassDynamicRegulationChooser.ViewState?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if(isLoading) 1 else 0)
            // writeString accepts null, so a missing selection comes back as null from readString.
            parcel.writeString(selectedLevelTag)
            // Size first, then every level written in place
            parcel.writeInt(availableLevels.size)
            for (level in availableLevels) {
                // Fields go in without a class name or wrapper, so the reader must call the level
                // creator directly, as createFromParcel does.
                level.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField
             val CREATOR: Parcelable.Creator<VentilationBypassDynamicRegulationChooser.ViewState> = ViewStateCreator()

            /**
             * Java form of copy, as the merged lambdas call it: a set bit in mask keeps the current
             * value (bit 0 isLoading, 1 selectedLevelTag, 2 availableLevels), a clear bit takes the
             * value given. E.g. 6 sets only isLoading.
             */
            @JvmStatic
            fun copyWith(
                state: ViewState,
                isLoading: Boolean,
                selectedLevelTag: String?,
                availableLevels: List<BypassDynamicRegulationLevel>?,
                mask: Int,
            ): ViewState = state.copy(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                selectedLevelTag = if (mask and 2 != 0) state.selectedLevelTag else selectedLevelTag,
                availableLevels = if (mask and 4 != 0) state.availableLevels else availableLevels!!,
            )
         }
    }

    /**
     * These are the actions the screen forwards. onLevelSelected receives the level's tag, not its
     * display name.
     */
    interface ChooserCallbacks: BaseScreenView2 {
        fun onLevelSelected(selectedLevelTag: String)
        fun onSaveClicked()
        fun onCloseClicked()
    }

    companion object {
        /**
         * Not loading, no selection and no levels. The fragment hands this state to the presenter
         * at start.
         */
        val defaultViewState = ViewState(false,
            null,
                emptyList())
    }
}
