package unnamed

import android.view.View
import android.widget.Space
import androidx.annotation.LayoutRes
import com.zenbetor.vicare.R

data class DividerListItem(val item: DividerItem) : ListItem5() {
    /**
     * Uses dividerId when set. Otherwise it uses the layout id, so all dividers without an id
     * share one itemId.
     */
    override val itemId: Long
        get() = item.dividerId?.toLong() ?: R.layout.item_divider.toLong()

    /**
     * The layout root must be a Space.
     */
    override fun createViewHolder(view: View): ViewBinding = SpaceHolder(view as Space)

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.item_divider

    override fun isSameItem(other: ListItem5): Boolean = (other as? DividerListItem)?.item == item

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // Nothing to bind; the cast only checks the holder type.
        viewBinding as SpaceHolder
    }
}
