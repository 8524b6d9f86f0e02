/*
 * Groupie list row that binds a disclaimer's string resource into its text view and, when a
 * callback is given, makes the whole row clickable. The group id comes from the item's stableId.
 * Equality covers both the item and the callback, so the adapter can tell changed rows apart.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R

class FootprintDisclaimerListItem(val item: FootprintDisclaimerItem, val onClicked: (() -> Unit)?) : BindableItem<ViewBinding>(item.stableId) {
    override fun bind(binding: ViewBinding, position: Int) {
        // The cast holds because initializeViewBinding below always creates a DisclaimerBinding.
        binding as DisclaimerBinding
        binding.disclaimer.setText(item.textRes)

        if (onClicked != null) {
            binding.root.setOnClickListener {
                onClicked.invoke()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FootprintDisclaimerListItem) return false
        if (item != other.item) return false
        if (onClicked != other.onClicked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.textRes.hashCode()
        result = 31 * result + (onClicked?.hashCode() ?: 0)
        return result
    }

    override fun getLayout(): Int = R.layout.item_hems_power_balance_warning

    override fun initializeViewBinding(view: View): ViewBinding = DisclaimerBinding.bind(view)

    override fun toString(): String = "FootprintDisclaimerListItem(item=$item, onClicked=$onClicked)"
}
