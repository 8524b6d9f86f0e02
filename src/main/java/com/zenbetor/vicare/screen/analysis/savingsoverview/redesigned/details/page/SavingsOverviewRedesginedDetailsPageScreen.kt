/*
 * Holds PageConfig, the Parcelable argument of one details page, which names the tab that page
 * represents.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page

import android.os.Parcelable
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen
import kotlinx.parcelize.Parcelize

class SavingsOverviewRedesginedDetailsPageScreen {
    @Parcelize
    data class PageConfig(
        val represents: SavingsOverviewRedesginedDetailsScreen.Tab
    ) : Parcelable
}
