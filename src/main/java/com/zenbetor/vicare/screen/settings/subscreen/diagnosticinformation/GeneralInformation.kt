/*
 * Declares the general information screen's contract: a parcelable ViewState with a loading flag
 * and section items, a default state, and the Callbacks interface with its back action.
 */
package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation

import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface GeneralInformation {

    companion object Defaults {
        /**
         * The default state is loading with an empty list, so no rows show until items are
         * supplied.
         */
        val DEFAULT_STATE = ViewState(
            items = emptyList(),
            isLoading = true
        )
    }

    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val items: List<SectionItem>
    ) : com.zenbetor.mvi.ViewState

    interface Callbacks : BaseScreenView {
        fun onBack()
    }
}
