package com.zenbetor.vicare.screen.settings.subscreen.noisereduction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ViewState must stay Parcelable so the fragment can store it in and restore it from its saved
 * Bundle.
 */
class NoiseReductionScreen {
    /**
     * View state for NoiseReductionFragment, kept in the saved instance state.
     */
    @Parcelize
    data class ViewState(
        val noiseReductionActive: Boolean = false,
        val readOnly: Boolean = false,
        val noiseReductionDescription: String? = null
    ) : Parcelable
}
