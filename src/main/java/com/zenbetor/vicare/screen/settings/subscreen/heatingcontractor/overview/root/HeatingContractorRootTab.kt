/*
 * Maps the two pager positions to tab titles; fromIndex turns a position back into a tab.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root

import androidx.annotation.StringRes
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.R

enum class HeatingContractorRootTab(val index: Int, @StringRes val titleRes: Int) {
    FIRST(0, R.string.contractor_details_tab_first),
    SECOND(1, R.string.contractor_details_tab_second);

    companion object {
        /**
         * Any other index, such as -1 for an empty list or 2 for a third contractor, is logged as
         * an error and falls back to FIRST instead of throwing.
         */
        fun fromIndex(index: Int): HeatingContractorRootTab {
            return when (index) {
                0 -> HeatingContractorRootTab.FIRST
                1 -> HeatingContractorRootTab.SECOND
                else -> {
                    Logger.forTag(HeatingContractorRootTab::class.java.simpleName).error(
                        IllegalArgumentException("Unknown ${HeatingContractorRootTab::class.java.simpleName} index: $index")
                    )
                    HeatingContractorRootTab.FIRST
                }
            }
        }
    }
}
