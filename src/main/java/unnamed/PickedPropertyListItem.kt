/*
 * Groupie row for one picked property: the root ComponentFilterTag is wrapped in a
 * FilterTagBinding, shows the item's name and selection, and sends clicks to onItemChecked.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ComponentFilterTag

data class PickedPropertyListItem(
    val item: PickedPropertyItem,
    val onItemChecked: (PickedPropertyItem) -> Unit,
) :
    BindableItem<ViewBinding>() {
    /**
     * Identity and content checks both compare the whole item, so any change to it is diffed as a
     * different row, not an updated one.
     */
    override fun isSameAs(other: Item<*>) = other is PickedPropertyListItem && other.item == item

    override fun getLayout(): Int = R.layout.item_finance_analysis_picked_properties

    override fun initializeViewBinding(view: View): ViewBinding {
        val filterTag = view as ComponentFilterTag
        return FilterTagBinding(filterTag, filterTag)
    }

    override fun bind(binding: ViewBinding, position: Int) {
        with((binding as FilterTagBinding).secondTag) {
            setFilterTitle(item.name)
            setChecked(item.isSelected)
            setOnClickListener {
                onItemChecked(item)
            }
        }
    }

    override fun hasSameContentAs(other: Item<*>) = other is PickedPropertyListItem && other.item == item
}
