/*
 * Shows one hourly forecast entry as a list row: its time, a consumption status name and a status
 * icon. initializeViewBinding finds the three child views and wraps them, with the root, in a
 * HourlyForecastViewHolder, and bind then fills them from the item.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list.HourlyForecastItem

data class HourlyForecastListItem(
    val item: HourlyForecastItem,
) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_ecowatt_signals_forecast_next_days_hourly

    /**
     * The id comes from the time text's hash, so two items with the same time text get the same
     * id.
     */
    override fun getId(): Long = item.timeText.hashCode().toLong()

    override fun initializeViewBinding(view: View): ViewBinding {
        // id is moved ahead before each lookup, so the error names the first of the three views
        // that is missing.
        var id = R.id.iconStatus
        val iconStatus = ViewBindings.findChildViewById(view, R.id.iconStatus) as ImageView?
        if (iconStatus != null) {
            id = R.id.textStatusName
            val textStatusName = ViewBindings.findChildViewById(view, R.id.textStatusName) as TextView?
            if (textStatusName != null) {
                id = R.id.textTime
                val textTime = ViewBindings.findChildViewById(view, R.id.textTime) as TextView?
                if (textTime != null) {
                    // The root is cast to LinearLayout, so a layout with any other root type
                    // throws here.
                    return HourlyForecastViewHolder(iconStatus, view as LinearLayout, textStatusName, textTime)
                }
            }
        }
        // Reached only when one of the three views is absent; fail throws.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // Expects the holder made by initializeViewBinding; any other binding fails this cast.
        val holder = viewBinding as HourlyForecastViewHolder
        holder.textStatusName.text = item.consumptionStatusName
        holder.textTime.text = item.timeText
        holder.iconStatus.setImageResource(item.consumptionStatusIcon)
    }
}
