/*
 * Displays today's gas consumption signals in a RecyclerView list, one row per view model with
 * status icon, status name and date. onCreateViewHolder inflates the row layout and binds its
 * three child views by hand into EcoGazSignalsTodayItemBinding. onBindViewHolder then fills them
 * from the item at that position. The companion's diffCallback can be passed to the constructor so
 * ListAdapter updates only changed rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.ecogaz.today.list.EcoGazSignalsTodayConsumptionViewModel

class EcoGazSignalsTodayAdapter(
    itemCallback: DiffUtil.ItemCallback<EcoGazSignalsTodayConsumptionViewModel>
) : ListAdapter<EcoGazSignalsTodayConsumptionViewModel, EcoGazSignalsTodayAdapter.EcoGazSignalsTodayViewHolder>(
    itemCallback
) {
    override fun onBindViewHolder(
        holder: EcoGazSignalsTodayViewHolder,
        position: Int
    ) {
        with(holder.binding) {
            val item = getItem(position)
            // gasConsumptionStatusIcon is used as a drawable resource id, resolved through the
            // icon view's own context.
            iconStatus.setImageDrawable(iconStatus.context.getDrawable(item.gasConsumptionStatusIcon))
            textStatusName.text = item.gasConsumptionStatusName
            textDate.text = item.dateText
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): EcoGazSignalsTodayViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ecogaz_signals_forecast_today_consumption, parent, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.iconStatus
        // Each lookup must succeed before the next one runs. The first missing view stops the
        // chain, and the id held in id names it in the exception below.
        val iconStatus = ViewBindings.findChildViewById<ImageView>(view, R.id.iconStatus)
        if (iconStatus != null) {
            id = R.id.textDate
            val textDate = ViewBindings.findChildViewById<TextView>(view, R.id.textDate)
            if (textDate != null) {
                id = R.id.textStatusName
                val textStatusName = ViewBindings.findChildViewById<TextView>(view, R.id.textStatusName)
                if (textStatusName != null) {
                    // The root is cast to LinearLayout, so the layout's top element must be one or
                    // this throws ClassCastException.
                    val binding = EcoGazSignalsTodayItemBinding(
                        view as LinearLayout,
                        iconStatus,
                        textDate,
                        textStatusName,
                        0
                    )
                    return EcoGazSignalsTodayViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    class EcoGazSignalsTodayViewHolder(val binding: EcoGazSignalsTodayItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Rows count as the same item when their dateText matches, so two signals with equal date
         * text are treated as one row being updated. Contents are compared with equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<EcoGazSignalsTodayConsumptionViewModel>() {
            override fun areItemsTheSame(
                oldItem: EcoGazSignalsTodayConsumptionViewModel, newItem: EcoGazSignalsTodayConsumptionViewModel
            ): Boolean {
                return oldItem.dateText == newItem.dateText
            }

            override fun areContentsTheSame(
                oldItem: EcoGazSignalsTodayConsumptionViewModel, newItem: EcoGazSignalsTodayConsumptionViewModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
