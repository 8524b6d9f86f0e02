/*
 * A Groupie list row that hosts a nested RecyclerView of the selector's picked properties. Each
 * bind clears and refills the row's own GroupieAdapter and attaches it to the recycler view being
 * bound. It then scrolls to the selected property. Identity comes from the selector, while any two
 * of these rows count as having the same content.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieAdapter
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

/**
 * List item that shows the properties of [selector] in a nested list.
 */
class PropertySelectorItem2(val selector: PropertySelectorItem, val onSelect: (PickedPropertyItem) -> Unit) : BindableItem<ViewBinding>() {
    override fun getLayout(): Int =
        R.layout.item_finance_analysis_property_selector

    /**
     * There is one adapter per row item, kept across rebinds, which is why bind clears it first.
     */
    val adapter = GroupieAdapter()

    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? PropertySelectorItem2)?.selector == selector
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Always true against another PropertySelectorItem2, so diffing never reports a content
        // change between two such rows.
        return other is PropertySelectorItem2
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.properties)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.properties))
            )
        return ListBinding(view as LinearLayout, recyclerView)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ListBinding).apply {
            adapter.clear()
            val margin = rootLayout.context.resources.getDimensionPixelOffset(R.dimen.margin)
            recyclerView.apply {
                adapter = this@PropertySelectorItem2.adapter
                // Recycled views keep their decorations, so the spacing is added only on the first
                // bind of a view.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpacingDecoration(margin, 0))
                }
            }
            adapter.update(selector.items.map { PickedPropertyListItem(it as PickedPropertyItem, onSelect) })
            // -1 when no property is selected
            val selected = selector.items.indexOfFirst { (it as PickedPropertyItem).isSelected }
            recyclerView.scrollToPosition(selected)
        }
    }
}
