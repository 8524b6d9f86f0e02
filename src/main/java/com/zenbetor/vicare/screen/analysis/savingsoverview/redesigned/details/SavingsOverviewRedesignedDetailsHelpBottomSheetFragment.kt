package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details

import unnamed.BasicInfoBottomSheet
import unnamed.ParcelableArgFragmentFactory

/**
 * Help sheet whose title and body text come from the HelpParams argument and are resolved against
 * the current resources.
 */
class SavingsOverviewRedesignedDetailsHelpBottomSheetFragment :
    BasicInfoBottomSheet() {
    internal companion object : ParcelableArgFragmentFactory(
        0,
        ::SavingsOverviewRedesignedDetailsHelpBottomSheetFragment
    )

    internal val helpParams: SavingsOverviewRedesginedDetailsScreen.HelpParams by lazyArgument(this)

    /**
     * Resolved again on every read. analyticsName keeps the first resolved title.
     */
    override val title: String
        get() = helpParams.title.getString(resources)
    override val screenContent: BasicInfoBottomSheet.ScreenContent by lazy {
        BasicInfoBottomSheet.ScreenContent(
            text = helpParams.content.getString(resources),
        )
    }
    override val analyticsName: String by lazy { title }
}
