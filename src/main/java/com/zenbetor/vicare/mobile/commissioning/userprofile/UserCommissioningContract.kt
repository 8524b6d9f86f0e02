package com.zenbetor.vicare.mobile.commissioning.userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface UserCommissioningContract {

    /**
     * Parcelable so the whole state can be put into a saved-state Bundle.
     */
    @Parcelize
    data class ViewState(
        val currentStep: Int = 0,
        val password: String = ""
    ) : Parcelable

}
