/*
 * Defines the user guide screen's contract: a parcelable state holding the guide items, its
 * continue and navigate-up actions, and an empty starting state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.item.GuideItem
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface UserGuide {
    @Parcelize
    data class ViewState(val guideItems: List<GuideItem>) : com.zenbetor.mvi.ViewState

    interface Actions : BaseScreenView2 {
        fun onContinue()
        fun navigateUp()
    }

    companion object {
        val emptyState = ViewState(emptyList())
    }
}
