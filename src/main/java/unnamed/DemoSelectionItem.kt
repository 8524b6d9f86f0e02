/*
 * Shows one demo type in a Groupie list row: its icon, title and description. A tap on the row
 * calls the listener with that type. Groupie wraps the inflated layout through
 * initializeViewBinding and then calls bind, which fills the views and sets the click listener.
 */
package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.demo.DemoSelectionType
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The enum ordinal is the item id, so each demo type gets its own stable id, and reordering the
 * enum constants changes those ids.
 */
data class DemoSelectionItem(
    @JvmField val demoType: DemoSelectionType,
    @JvmField val onItemClickListener: (DemoSelectionType) -> Unit
) : BindableItem<ItemDemoSelectionBinding>(demoType.ordinal.toLong()) {

    override fun bind(viewBinding: ItemDemoSelectionBinding, position: Int) {
        with(viewBinding) {
            icon.setImageResource(demoType.imageId)
            textTitle.text = demoType.title.getString(root.context.resources)
            textDescription.text = demoType.description.getString(root.context.resources)
            root.setOnClickListener { onItemClickListener(demoType) }
        }
    }

    override fun getLayout(): Int = R.layout.item_demo_selection

    override fun initializeViewBinding(view: View): ItemDemoSelectionBinding = ItemDemoSelectionBinding.bind(view)
}
