/*
 * Holds the immutable UI state of the third filter-change step and carries it across Parcel
 * boundaries. Three progress flags drive the derived isDialogShown, showError has three states,
 * and copyOf always keeps the device type of the state it copies. writeToParcel and
 * createFromParcel must stay in lock-step, because each field is written and read in constructor
 * order, with a marker int before showError's value.
 */
package com.zenbetor.vicare.screen.instructions.filterchange.third

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType

/**
 * Equality and hashCode cover only the six constructor fields, so isDialogShown never affects
 * them.
 */
data class FilterChangeThirdStepViewState(
    val isLoadingInstallation: Boolean,
    val isDeactivatingFilterChangeMode: Boolean,
    val isConfirmingFilterChange: Boolean,
    val showError: Boolean?,
    val showCancelConfirmationDialog: Boolean,
    val ventilationDeviceType: VentilationDeviceType,
) : ViewState {

    /**
     * True while any of the three operations is in progress; for example, loading false,
     * deactivating true and confirming false gives true. It is recomputed on construction and
     * never parceled.
     */
    val isDialogShown = isLoadingInstallation
            || isDeactivatingFilterChangeMode
            || isConfirmingFilterChange

    /**
     * The name CREATOR makes this the static CREATOR field that Android's Parcelable machinery
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<FilterChangeThirdStepViewState> {
        /**
         * Java form of copy, in the argument list its decompiled caller writes (MultiActionFunction2): a set
         * bit in mask keeps the current value of the field at that position of the constructor (bit 0
         * isLoadingInstallation, 1 isDeactivatingFilterChangeMode, 2 isConfirmingFilterChange, 3 showError, 4
         * showCancelConfirmationDialog, 5 ventilationDeviceType, which the argument list lacks and which always
         * keeps its value); e.g. 55 sets only showError.
         */
        @JvmStatic
        fun copyOf(
            state: FilterChangeThirdStepViewState,
            isLoadingInstallation: Boolean,
            isDeactivatingFilterChangeMode: Boolean,
            isConfirmingFilterChange: Boolean,
            showError: Boolean?,
            showCancelConfirmationDialog: Boolean,
            mask: Int,
        ): FilterChangeThirdStepViewState = FilterChangeThirdStepViewState(
            isLoadingInstallation = if (mask and 1 != 0) state.isLoadingInstallation else isLoadingInstallation,
            isDeactivatingFilterChangeMode = if (mask and 2 != 0) state.isDeactivatingFilterChangeMode else isDeactivatingFilterChangeMode,
            isConfirmingFilterChange = if (mask and 4 != 0) state.isConfirmingFilterChange else isConfirmingFilterChange,
            showError = if (mask and 8 != 0) state.showError else showError,
            showCancelConfirmationDialog = if (mask and 16 != 0) state.showCancelConfirmationDialog else showCancelConfirmationDialog,
            ventilationDeviceType = state.ventilationDeviceType,
        )

        /**
         * Reads in exactly the order writeToParcel writes; for example, the ints 1,0,0,1,1,0
         * followed by the device type give loading true, showError true and cancel dialog false. A
         * null device type fails at the !! with an exception.
         */
        override fun createFromParcel(parcel: Parcel) = FilterChangeThirdStepViewState(
            isLoadingInstallation = parcel.readInt() != 0,
            isDeactivatingFilterChangeMode = parcel.readInt() != 0,
            isConfirmingFilterChange = parcel.readInt() != 0,
            showError = when (parcel.readInt()) {
                // A 0 marker means null and no value int follows, while any other marker means the
                // next int holds the flag.
                0 -> null
                else -> parcel.readInt() != 0
            },
            showCancelConfirmationDialog = parcel.readInt() != 0,
            ventilationDeviceType = parcel.readParcelable<VentilationDeviceType>(
                FilterChangeThirdStepViewState::class.java.classLoader
            )!!,
        )

        /**
         * Elements start as null until the caller fills them.
         */
        override fun newArray(size: Int): Array<FilterChangeThirdStepViewState?> = arrayOfNulls(
            size
        )
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 ints, and createFromParcel turns them back with != 0.
        parcel.writeInt(if (isLoadingInstallation) 1 else 0)
        parcel.writeInt(if (isDeactivatingFilterChangeMode) 1 else 0)
        parcel.writeInt(if (isConfirmingFilterChange) 1 else 0)
        // A null flag is written as 0; otherwise a 1 marker precedes the value.
        parcel.writeInt(
            when (showError) {
                null -> 0
                else -> {
                    // This writeInt runs while the when is evaluated, before the outer writeInt
                    // gets its argument, so the marker lands first; for example, false writes 1
                    // then 0.
                    parcel.writeInt(1)
                    if (showError) 1 else 0
                }
            },
        )
        parcel.writeInt(if (showCancelConfirmationDialog) 1 else 0)
        // Written last with the caller's flags, and read back using this class's class loader.
        parcel.writeParcelable(ventilationDeviceType, flags)

    }
}
