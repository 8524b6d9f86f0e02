/*
 * Holds the provider selection screen's parcelable view state, whose single flag says whether the
 * bottom sheet is shown.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.zenbetor.mvi.ViewState as MviViewState

internal class TariffDynamicProviderSelection {
    @Parcelize
    internal data class ViewState(
        val showBottomSheet: Boolean,
    ) : MviViewState, Parcelable
}
