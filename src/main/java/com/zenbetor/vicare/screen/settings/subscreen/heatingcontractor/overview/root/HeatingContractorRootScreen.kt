/*
 * Holds the presenter's parcelable view state; dataFetched marks the first successful fetch, after
 * which the tab is no longer taken from the argument.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class HeatingContractorRootScreen {

    @Parcelize
    data class ViewState(
        val selectedTab: HeatingContractorRootTab = HeatingContractorRootTab.FIRST,

        val contractorIds: List<String> = emptyList(),

        val dataFetched: Boolean = false,

        val addContractorVisible: Boolean = true
    ) : Parcelable
}
