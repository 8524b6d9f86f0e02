/*
 * Holds the prefill screen's parcelable view state, a loading flag and an error flag, inside one
 * namespace class.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.zenbetor.mvi.ViewState as MviViewState

internal class TariffDynamicProviderPrefillingData {
    @Parcelize
    internal data class ViewState(
        val isLoading: Boolean,
        val error: Boolean,
    ) : MviViewState, Parcelable
}
