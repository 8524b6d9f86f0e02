/*
 * Shows a DividerItem as a Groupie list row: it inflates a divider layout whose root must be a
 * Space and binds no data.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.widget.Space

import com.zenbetor.vicare.R

class DividerListItem(val item: DividerItem) : BindableItem<SpaceRootHolder>(item.itemId) {

    override fun getLayout(): Int = R.layout.item_hems_power_balance_divider

    override fun initializeViewBinding(view: View): SpaceRootHolder {
        return SpaceRootHolder(view as Space)
    }

    override fun bind(holder: SpaceRootHolder, position: Int) {
        //no op
    }

    override fun toString(): String {
        return "DividerListItem(item=$item)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerListItem) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only itemId, which is also the id handed to the base class, while equals compares
        // the whole item.
        return item.itemId.hashCode()
    }
}
