package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorFragment
import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder

/**
 * Pages of the heating contractor root screen: one contractor screen per id in items. The owner
 * replaces items and then notifies the whole data set.
 */
class ContractorAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val items: MutableList<String> = ArrayList()

    /**
     * The e-mail data the root screen was opened with, or null.
     */
    var emailData: EmailIntentBuilder.EmailIntentData? = null

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = HeatingContractorFragment.newInstance(items[position])

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.hashCode().toLong() == itemId }
}
