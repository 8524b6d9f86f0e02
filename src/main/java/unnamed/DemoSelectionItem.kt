package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.demo.DemoSelectionType

data class DemoSelectionItem(
    private val demoType: DemoSelectionType,
    private val onItemClickListener: (DemoSelectionType) -> Unit
) : ViewBindingItem<ItemDemoSelectionBinding>(id = demoType.ordinal) {

    override fun bindViewHolder(viewBinding: ItemDemoSelectionBinding, position: Int) {
        with(viewBinding) {
            icon.setImageResource(demoType.imageId)
            textTitle.text = demoType.title.getString(context.resources)
            textDescription.text = demoType.description.getString(context.resources)
            // The click passes back the bound type, not the adapter position.
            root.setOnClickListener { onItemClickListener(demoType) }
        }
    }

    override val layoutId: Int
        get() = R.layout.item_demo_selection

    override fun createViewHolder(view: View): ItemDemoSelectionBinding = ItemDemoSelectionBinding.bind(view)
}
