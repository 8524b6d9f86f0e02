package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.Space
import androidx.annotation.LayoutRes
import com.zenbetor.vicare.R

internal data class DividerListItem2(val item: DividerItem2) : BindableItem<ViewBinding>() {
    /**
     * Uses the item's id when set. Otherwise it uses the layout id, so all dividers without an id
     * share one itemId.
     */
    override fun getId(): Long =
        item.id?.toLong() ?: R.layout.item_divider.toLong()

    /**
     * The layout root must be a Space.
     */
    override fun initializeViewBinding(view: View): ViewBinding = SpaceHolder(view as Space)

    @LayoutRes
    override fun getLayout(): Int = R.layout.item_divider

    override fun isSameAs(other: Item<*>): Boolean = (other as? DividerListItem2)?.item == item

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // Nothing to bind; the cast only checks the holder type.
        viewBinding as SpaceHolder
    }
}
