package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesginedDetailsPageScreen
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesignedDetailsPageFragment

/**
 * Pages of the savings overview details screen: one page per visible tab, in the order of tabs, so
 * page positions line up with the tab positions built from the same list.
 */
class DetailsPagerAdapter(
    fragment: Fragment,
    private val tabs: List<SavingsOverviewRedesginedDetailsScreen.Tab>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        SavingsOverviewRedesignedDetailsPageFragment.newInstance(
            SavingsOverviewRedesginedDetailsPageScreen.PageConfig(tabs[position])
        )
}
