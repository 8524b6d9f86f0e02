/*
 * Defines the contract for the edit-billing-period screen: a parcelable ViewState, the Callbacks
 * the view sends user actions to, and a default state. The state holds the chosen period, whether
 * save is enabled and an optional dialog. It is written as period, then the flag as 1 or 0, then
 * the dialog, and the Parcel constructor reads the fields back in that same order.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import unnamed.BaseScreenView2

interface TariffsEditBillingPeriod {
    data class ViewState(
        val selectedBillingPeriod: BillingPeriod = BillingPeriod.MONTHLY,
        val saveButtonEnabled: Boolean = false,
        val dialog: TariffsDialog.CommonDialogType? = null,
    ) : com.zenbetor.mvi.ViewState, Parcelable {
        /**
         * BillingPeriod is read through its CREATOR directly, matching the direct writeToParcel
         * call, so no class name is stored for it as writeParcelable would store.
         */
        constructor(parcel: Parcel) : this(
            BillingPeriod.CREATOR.createFromParcel(parcel),
            saveButtonEnabled = parcel.readInt() != 0,
            parcel.readParcelable(ViewState::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            selectedBillingPeriod.writeToParcel(parcel, flags)
            parcel.writeInt(if(saveButtonEnabled) 1 else 0)
            parcel.writeParcelable(dialog, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR: Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState = ViewState(parcel)

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }

    interface Callbacks : TariffsDialog.CommonDialogType.CommonDialogCallbacks, BaseScreenView2 {
        fun onBillingPeriodSelected(billingPeriod: BillingPeriod)
        fun onCloseClicked()
        fun onSaveClicked()
        fun navigateUp()
    }

    companion object {
        /**
         * The fragment copies this and replaces only selectedBillingPeriod, so each screen starts
         * with save disabled and no dialog.
         */
        val DEFAULT_VIEW_STATE: ViewState = ViewState()
    }
}
