/*
 * Groupie row that shows one device in a list, bound to a MenuItemView through MenuItemPair3.
 * Binding sets the title to the name and the caption to the serial, adds an end chevron and an
 * optional start icon, and shows an error or warning badge. Rows are matched by serial and redrawn
 * when any field of the DeviceItem differs.
 */
package unnamed

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View

import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

data class DeviceListItem(
    val item: DeviceItem,
    val onClickedAction: ((DeviceItem) -> Unit)?,
) : BindableItem<ViewBinding>() {

    override fun getLayout() = R.layout.item_device

    /**
     * The inflated root must be a MenuItemView or the cast throws. The same view fills both slots
     * of the pair, and bind uses only secondItem.
     */
    override fun initializeViewBinding(view: View) = (view as MenuItemView).let { MenuItemPair3(it, it) }

    override fun bind(viewHolder: ViewBinding, position: Int) {
        with((viewHolder as MenuItemPair3).secondItem) {
            setTitle(item.name)
            setCaption(item.serial)
            setDrawableEnd(R.drawable.ic_chevron_right)
            setDrawableEndTintAttr(R.attr.colorOnSurface)
            // The start icon is set only when the item has a resource id.
            item.deviceIconResId?.also { setDrawableStart(it) }
            when {
                // Error wins over warning. When neither flag is set, the notification is hidden
                // instead of tinted.
                item.hasError -> {
                    setNotification(R.drawable.ic_cross)
                    setNotificationTintAttr(R.attr.colorError)
                }
                item.hasWarning -> {
                    setNotification(R.drawable.ic_warning)
                    setNotificationTintAttr(R.attr.colorWarning)
                }
                else -> setNotificationVisibility(false)
            }
            // A click listener is attached only when an action was given, and it passes this row's
            // item.
            onClickedAction?.also { action -> setOnClickListener { action.invoke(item) } }
        }
    }

    /**
     * Formerly the rule was reversed:
     * Identity compares the whole item, while content compares only the serial.
     * Now identity compares only the serial, so a changed device row is updated in place.
     */
    override fun isSameAs(s: Item<*>) = s is DeviceListItem && item.serial == s.item.serial

    /**
     * DeviceItem equality decides whether the row is rebound, so any change in name, icon or flags
     * triggers bind.
     */
    override fun hasSameContentAs(s: Item<*>) = s is DeviceListItem && item == s.item
}
