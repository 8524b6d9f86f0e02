/*
 * Shows the help bottom sheet for the details screen from HelpParams passed as a Parcelable
 * argument. title resolves helpParams.title against resources on every read, while the content and
 * analyticsName are computed once on first use, so analyticsName keeps the title as read at that
 * moment.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details

import unnamed.BasicInfoBottomSheet
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScreenItem

class SavingsOverviewRedesignedDetailsHelpBottomSheetFragment :
    BasicInfoBottomSheet() {
    internal companion object : ParcelableArgFragmentFactory(
        0,
        ::SavingsOverviewRedesignedDetailsHelpBottomSheetFragment
    )

    internal val helpParams: SavingsOverviewRedesginedDetailsScreen.HelpParams by lazyArgument(this)

    override val title: String
        get() = helpParams.title.getString(resources)
    override val screenContent: BasicInfoBottomSheet.ScreenContent by lazy {
        BasicInfoBottomSheet.ScreenContent(
            textSection = ScreenItem.ButtonItem(
                helpParams.description.getString(resources),
                ScreenItem.ButtonItem.ButtonStyle.OutlinedButtonStyle.INSTANCE, null, 0, 24
            ),
        )
    }
    override val analyticsName: String by lazy { title }
}
