/*
 * Renders one address as a Groupie list row: bind shows the formatted address and runs the item's
 * onClickAction on tap. Any two AddressListItems count as the same row, so list diffing decides
 * whether to rebind by comparing the wrapped items with data-class equality.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.AddressFormatter

data class AddressListItem(val item: AddressItem2) : BindableItem<ViewBinding>() {

    override fun initializeViewBinding(root: View): ViewBinding = ItemCommissioningAddressBinding.bind(root)

    override fun bind(binding: ViewBinding, position: Int) {
        // The cast relies on initializeViewBinding, which always produces an
        // ItemCommissioningAddressBinding for this row.
        binding as ItemCommissioningAddressBinding
        binding.textAddress.setText(AddressFormatter.format(item.address))
        binding.root.setOnClickListener {
            item.onClickAction()
        }
    }

    override fun hasSameContentAs(other: Item<*>) = other is AddressListItem &&
            item == other.item

    override fun isSameAs(other: Item<*>) = other is AddressListItem

    override fun getLayout(): Int = R.layout.item_commissioning_address
}
