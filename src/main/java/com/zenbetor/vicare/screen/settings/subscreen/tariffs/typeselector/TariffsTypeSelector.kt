/*
 * Holds the selector's view state, a loading flag and two visibility flags, parcelized so it can
 * be saved in a bundle.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector

import kotlinx.parcelize.Parcelize

interface TariffsTypeSelector {
    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val showsHeating: Boolean,
        val showsFeedIn: Boolean
    ) : com.zenbetor.mvi.ViewState
}
