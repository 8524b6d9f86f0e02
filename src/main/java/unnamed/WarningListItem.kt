/*
 * A Groupie list item that shows a WarningItem's text in a disclaimer view. The text is resolved
 * from item.locator against the view's resources. Equality compares the whole item, while the hash
 * uses only its locator.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R

/**
 * ListItem5 used to render a warning.
 */
class WarningListItem(
    val item: WarningItem,
) : BindableItem<ViewBinding>(item.resourceId) {

    override fun getLayout(): Int =
        R.layout.item_hems_power_balance_warning

    override fun bind(holder: ViewBinding, position: Int) {
        // The cast relies on initializeViewBinding, which returns a DisclaimerBinding.
        val binding = holder as DisclaimerBinding
        binding.disclaimer.text = item.locator.getString(binding.root.context.resources)
    }

    override fun initializeViewBinding(view: View): ViewBinding = DisclaimerBinding.bind(view)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarningListItem) return false

        if (item != other.item) return false

        return true
    }

    /**
     * The hash uses only item.locator while equals compares the whole item, so equal items must
     * have equal locators for the two to agree.
     */
    override fun hashCode(): Int {
        return item.locator.hashCode()
    }

    override fun toString(): String = "WarningListItem(item=$item)"
}
