/*
 * A list item that keeps a two-tab layout in step with a where-from/where-to selection and reports
 * the tab the user picks as a Boolean. bind and bindWithPayloads both end in syncSelectedTab,
 * which moves the layout only when it disagrees with selection.isWhereFrom. A changed selection
 * reaches bindWithPayloads as a payload built by getChangePayload. tabListener reports true only
 * when the tab at position 0 is selected.
 */
package unnamed

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.R

class ContentSelectionTabItem(
    var selection: WhereFromToSelectorItem,
    private val onSelectionChanged: (Boolean) -> Unit
) : BindingListItem() {

    override fun getLayoutResId(): Int = R.layout.item_hems_analysis_where_from_to_selector

    override fun isSameType(other: BindingListItem): Boolean = other is ContentSelectionTabItem

    override fun isSameItem(other: BindingListItem): Boolean {
        return other is ContentSelectionTabItem && other.selection == selection
    }

    override fun getChangePayload(other: BindingListItem): Any? {
        // The payload is the other item's selection, and bindWithPayloads casts each payload back
        // to WhereFromToSelectorItem.
        return if (other is ContentSelectionTabItem) other.selection else null
    }

    override fun bind(binding: ItemBinding, position: Int) {
        syncSelectedTab(binding as TabsBinding)
    }

    override fun bindWithPayloads(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding = holder.binding as TabsBinding

        if (payloads.isNotEmpty()) {
            // When payloads are present, the item takes on the selection they carry.
            selection = payloads.first() as WhereFromToSelectorItem
            // ...unless later ones are queued: the latest one wins, so the newest selection shows.
            selection = payloads.last() as WhereFromToSelectorItem
            binding.tabLayout.l(tabListener)
        }

        syncSelectedTab(binding)
        // The listener is passed to the layout's a only after syncSelectedTab, so the tab change
        // made during the sync happens before that call.
        binding.tabLayout.a(tabListener)
    }

    override fun onViewRecycled(holder: BindingHolderBase) {
        super.onViewRecycled(holder)
        (holder as BindingHolder).binding.tabLayout.l(tabListener)
    }

    override fun createViewHolder(viewRoot: View): ItemBinding {
        return TabsBinding.bind(viewRoot)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(g1: TabLayout.Tab?) {
            // Example: selecting the tab at position 1 reports false, and a null tab also reports
            // false.
            onSelectionChanged(
                g1 != null && g1.position == 0,
            )
        }

        override fun onTabUnselected(g1: TabLayout.Tab?) {}

        override fun onTabReselected(g1: TabLayout.Tab?) {}
    }

    private fun syncSelectedTab(binding: TabsBinding) {
        val tabLayout = binding.tabLayout
        val isTabWhereFromSelected = tabLayout.selectedTabPosition == 0
        val isItemWhereFromSelected = selection.isWhereFrom

        // Example: isWhereFrom is true while tab 1 is selected, so the result of h(0) goes to n
        // with true. If h returns null, nothing changes.
        if (isTabWhereFromSelected != isItemWhereFromSelected) tabLayout.h(if (isItemWhereFromSelected) 0 else 1)
            ?.let {
                tabLayout.n(it, true)
            }
    }
}
