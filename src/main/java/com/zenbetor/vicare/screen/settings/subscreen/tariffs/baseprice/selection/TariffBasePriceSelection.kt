/*
 * Holds the view state and user actions for the base price selection screen. ViewState writes
 * itself to a Parcel by hand, and ViewStateCreator reads the fields back in the same order.
 * Booleans are stored as ints and the Answer as its enum name. Changing one side without the other
 * corrupts restored states.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection.Answer
import unnamed.ViewActions

interface TariffBasePriceSelection {

    data class ViewState(
            val isLoading: Boolean,
            val currentSelection: Answer,
            val closeButtonVisible: Boolean,
            val dialog: TariffsDialog.CommonDialogType?
    ) : com.zenbetor.mvi.ViewState {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
            writeInt(if (isLoading) 1 else 0)
            // The name is read back with Answer.valueOf. Renaming a constant makes an old saved
            // state fail to restore, and a null string throws at readString()!!.
            writeString(currentSelection.name)
            writeInt(if (closeButtonVisible) 1 else 0)
            // dialog may be null. It is read back with ViewState's class loader.
            writeParcelable(dialog, flags)
        }

        class ViewStateCreator : Parcelable.Creator<ViewState> {

            override fun createFromParcel(parcel: Parcel): ViewState = with(parcel) {
                ViewState(
                        readInt() != 0,
                        Answer.valueOf(readString()!!),
                        readInt() != 0,
                        readParcelable(ViewState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
             * lookup expects it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()
        }
    }

    /**
     * Besides the screen buttons, these actions also take the common dialog callbacks, so the same
     * object can serve the dialog shown from state.
     */
    interface TariffBasePriceSelectionActions : ViewActions,
            TariffsDialog.CommonDialogType.CommonDialogCallbacks {

        fun onConfirmClicked()
        fun onCloseClicked()
        fun onAnswerSelected(answer: Answer)
        fun onNextClicked()
    }

    companion object {
        /**
         * Start state: not loading, Yes preselected, close button hidden and no dialog.
         */
        val DEFAULT_STATE = ViewState(
                false,
                Answer.Yes,
                false,
                null
        )
    }
}
