/*
 * Defines the contract for the tariff discount selection screen: an immutable state (loading flag,
 * chosen answer, close button visibility, optional dialog) and the listener callbacks the UI
 * raises. The state writes itself to a Parcel field by field, and its creator reads the fields
 * back in the same order, so the two methods must always change together.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection
import unnamed.BaseScreenView2

interface TariffsDiscountSelection {

    companion object Defaults {
        /**
         * Used when nothing was saved: not loading, answer No, close button hidden and no dialog
         * open.
         */
        val defaultState = ViewState(false, TariffSelection.Answer.No, false, null)
    }

    data class ViewState(
        val isLoading: Boolean,
        val currentSelection: TariffSelection.Answer,
        val closeButtonVisible: Boolean,
        val dialog: TariffsDialog.CommonDialogType?
    ) : com.zenbetor.mvi.ViewState {

        /**
         * Reads in exactly the order writeToParcel writes (int, string, int, parcelable);
         * reordering either side breaks restore.
         */
        class ViewStateCreator : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(
                    parcel.readInt() != 0,
                    TariffSelection.Answer.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readParcelable(ViewState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans are stored as 1 or 0, and any nonzero int reads back as true.
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeString(currentSelection.name)
            parcel.writeInt(if (closeButtonVisible) 1 else 0)
            parcel.writeParcelable(dialog, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()
        }

    }

    interface Listener : BaseScreenView2, TariffsDialog.CommonDialogType.CommonDialogCallbacks {
        fun onCloseClicked()

        fun onAnswerSelected(answer: TariffSelection.Answer)
        fun onNextClicked()
        fun navigateUp()
    }

}
