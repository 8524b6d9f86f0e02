/*
 * Bottom sheet for one savings tip taken from the fragment arguments; the screen content is built
 * from the tip once, on first access.
 */
package unnamed

import com.zenbetor.vicare.view.savings.tip.SavingsTipItem

class SavingsTipDetailFragment : BasicInfoBottomSheet() {

    private val savingsTipItem: SavingsTipItem by argumentExtra()

    override val title: String
        get() = savingsTipItem.title

    override val screenContent: ScreenContent by lazy { ScreenContent.build(savingsTipItem.content) }

    override val analyticsName: String = "savings_tip_readmore_displayed"
}
