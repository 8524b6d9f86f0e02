/*
 * Shows WeatherNextDaysViewModel rows in a RecyclerView, diffing items by date and by content and
 * handing each holder the day click listener. A bind with payloads only resets collapsed rows to
 * their collapsed constraints instead of rebinding the whole row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.daily.WeatherNextDaysViewModel

class WeatherNextDaysAdapter(private val clickListener: DayClickListener) :
    ListAdapter<WeatherNextDaysViewModel, WeatherNextDaysViewHolder>(DIFF_CALLBACK) {

    interface DayClickListener {
        fun onDayClick(
            viewModel: WeatherNextDaysViewModel,
            holderPosition: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WeatherNextDaysViewHolder(
        ItemWeatherForecastNextDaysBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clickListener
    )

    /**
     * Empty payloads fall back to the full bind; with payloads, an expanded row is left as it is.
     */
    override fun onBindViewHolder(holder: WeatherNextDaysViewHolder, position: Int, payloads: MutableList<Any>) {

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val viewModel = getItem(position)
            // A partial update only needs to restore the collapsed layout
            if (!viewModel.isExpanded) holder.collapsedConstraints
                .applyTo(holder.binding.constraint)
        }
    }

    override fun onBindViewHolder(holder: WeatherNextDaysViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WeatherNextDaysViewModel>() {

            // Two entries with the same date count as the same row, so a changed forecast for that
            // date is an update, not a remove and insert.
            override fun areItemsTheSame(
                oldItem: WeatherNextDaysViewModel,
                newItem: WeatherNextDaysViewModel
            ) = oldItem.date == newItem.date

            override fun areContentsTheSame(
                oldItem: WeatherNextDaysViewModel,
                newItem: WeatherNextDaysViewModel
            ) = oldItem == newItem

        }
    }
}
