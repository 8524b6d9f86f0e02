/*
 * Declares the result screen's contract. The listener takes the primary and secondary button
 * clicks. The state pairs a status with the content derived from it and a loading flag.
 * successState is a ready-made non-loading template that callers copy and adjust.
 */
package com.zenbetor.vicare.screen.commissioning.result

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView
import unnamed.toResultContent

/**
 * Defines interfaces for the commissioning result screen.
 */
interface ScuCommissioningResult {

    interface Listener : BaseScreenView {
        fun onPrimaryClicked()
        fun onSecondaryClicked()
    }

    @Parcelize
    data class ScreenState(
        val status: ScuCommissioningResultStatus,
        val content: ScuCommissioningResultContent,
        val isLoading: Boolean
    ) : ViewState, Parcelable

    companion object {
        /**
         * The content comes from the same status it is stored with, so status and content stay
         * consistent here.
         */
        val successState = ScreenState(
            status = ScuCommissioningResultStatus.SUCCESS,
            content = ScuCommissioningResultStatus.SUCCESS.toResultContent(),
            isLoading = false
        )
    }
}
