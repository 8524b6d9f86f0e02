/*
 * Declares the contract of the info screen: the interaction its view implements to close, and a
 * parcelable state holding one content flag.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface ActivateFullPotentialInfo {
    interface ActivateFullPotentialInfoInteraction : BaseScreenView {
        fun onClose()
    }

    @Parcelize
    data class ScreenState(
        val contentAvailable: Boolean = true,
    ): ViewState, Parcelable

    companion object Defaults {
        /**
         * Shared default state, with contentAvailable set to true.
         */
        val defaultScreenState = ScreenState()
    }
}
