/*
 * Groupie list item that shows one device warning through an AlertListWidget. Its id is taken from
 * the warning. bind always fills in a single Warning alert with the fixed unassigned-device
 * strings and uses no other field of the warning.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.alert.AlertView

data class DeviceWarningListItem(val item: DeviceWarning) : BindableItem<AlertListViewHolder>() {

    override fun getLayout(): Int =
        R.layout.item_device_warning

    override fun getId(): Long =
        item.id

    /**
     * The item's root view must be an AlertListWidget; any other view makes this cast throw
     * ClassCastException.
     */
    override fun initializeViewBinding(v: View): AlertListViewHolder = with(v as AlertListWidget) {
        AlertListViewHolder(this, this)
    }

    override fun bind(vh: AlertListViewHolder, index: Int) {
        with(item) {
            vh.secondaryList.items = listOf(AlertListWidget.AlertItem(
                alertType = AlertView.Type.Warning,
                title = vh.context.getString(R.string.screen_allDevices_unassigned_alert_title),
                body = vh.context.getString(R.string.screen_allDevices_unassigned_alert_message)
            ))
        }
    }
}
