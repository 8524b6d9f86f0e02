package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.AddressFormatter

data class AddressListItem(val item: AddressItem2) : ListItem5() {

    override fun createViewHolder(root: View): cne = ItemCommissioningAddressBinding.bind(root)

    /**
     * The cast throws if a binding from another item type is passed.
     */
    override fun bind(binding: cne, position: Int) {
        binding as ItemCommissioningAddressBinding
        binding.textAddress.setText(AddressFormatter.format(item.address))
        // A tap is forwarded to the item's own onClick.
        binding.root.setOnClickListener {
            item.onClick()
        }
    }

    /**
     * Matches when the wrapped items are equal, not just the addresses.
     */
    override fun isSameItem(other: ListItem5) = other is AddressListItem &&
            item == other.item

    override fun isSameItemType(other: ListItem5) = other is AddressListItem

    override val layoutRes = R.layout.item_commissioning_address
}
