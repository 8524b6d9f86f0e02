/*
 * Groupie row showing one battery module in a MenuItemView. Its title is a localized "module n"
 * string with a 1-based number, and its caption comes from the module. A click handler is attached
 * on bind. The row id comes from the module index, while equals and hashCode compare the wrapped
 * item.
 */
package unnamed

import unnamed.ResourceStrings as StringFormatting
import unnamed.BatteryModuleItem as BatteryModuleEntry
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

final class BatteryModuleListItem(public final val item: BatteryModuleEntry) : BindableItem<ViewBinding>() {

    public override fun getId(): Long {
        // The id uses the zero-based module index, so two items with the same index share an id
        // even when they are not equal.
        return this.item.module.index().toLong()
    }

    public override fun getLayout(): Int {
        return R.layout.item_battery_module
    }

    public override fun initializeViewBinding(view: View): ViewBinding {
        val menuItemView = view as MenuItemView
        // The root view fills both halves of the pair, so bind's first and second refer to the
        // same MenuItemView.
        return MenuItemPair2(menuItemView, menuItemView)
    }

    public override fun bind(holder: ViewBinding, position: Int) {
        val binding = holder as MenuItemPair2
        val args = arrayOfNulls<Any>(1)
        // The zero-based index is shifted for display, so module 0 is shown as "1".
        args[0] = (this.item.module.index() + 1).toString()
        val menuItemView = binding.second
        menuItemView.setTitle(
            StringFormatting.format(
                NodeUtils.getContext2(binding),
                R.string.common_module_n,
                *args,
            ),
        )
        menuItemView.setCaption(this.item.module.caption())
        // Clicks go to ClickHandler2 with variant 2, holding this row.
        binding.first.setOnClickListener(ClickHandler2(this, 2))
    }

    public override fun toString(): String {
        return "BatteryModuleListItem(item=" + this.item + ")"
    }

    public override fun hashCode(): Int {
        return this.item.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BatteryModuleListItem) {
            return false
        } else {
            return if (this.item == other.item) true else false
        }
    }
}
