/*
 * Shows hourly weather forecast entries in a RecyclerView, one row per entry, each with a weather
 * icon, a temperature and a time. Each row binds three required child views of an inflated layout.
 * DIFF_CALLBACK lets ListAdapter match rows by date and refresh a row when its entry changes.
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
import com.zenbetor.common.date.SynchronizedSimpleDateFormat
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.hourly.WeatherNextDaysHourlyViewModel
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import java.util.Locale

class WeatherHourlyAdapter(diffCallback: DiffUtil.ItemCallback<WeatherNextDaysHourlyViewModel>) :
    ListAdapter<WeatherNextDaysHourlyViewModel, WeatherHourlyAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(val binding: EcoGazTodayItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_weather_forecast_next_days_hourly, parent, false)
        /**
         * missingId always names the view currently being looked up, so the exception below
         * reports the first one that is missing. For example, if iconWeather is found but
         * textTemperature is absent, the message names textTemperature.
         */
        var missingId = R.id.iconWeather
        val iconWeather = ViewBindings.findChildViewById<ImageView>(view, R.id.iconWeather)
        if (iconWeather != null) {
            missingId = R.id.textTemperature
            val textTemperature = ViewBindings.findChildViewById<TextView>(view, R.id.textTemperature)
            if (textTemperature != null) {
                missingId = R.id.textTime
                val textTime = ViewBindings.findChildViewById<TextView>(view, R.id.textTime)
                if (textTime != null) {
                    return ViewHolder(
                        EcoGazTodayItemBinding(view as LinearLayout, iconWeather, textTemperature, textTime, 1)
                    )
                }
            }
        }
        /**
         * This is reached only when a required child is absent, and the message carries the full
         * resource name of that id.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)

        binding.iconWeather.setImageResource(
            WeatherDateFormatter.DateFormatting.weatherIconRes(item.weatherStatus, item.isNight)
        )

        // The temperature goes through convertTemperature with Celsius and is rounded to a whole
        // number. It is then decorated as degrees in the unit held by ServiceHolder.provider.
        binding.textTemperature.text = TemperatureDecorator.Degrees.decorate(
            FloatFormatter.formatWithRounder(
                UnitBasedSettings.convertTemperature(item.temperature, TemperatureUnit.Celsius),
                NumberRounder.Integer
            ), ServiceHolder.provider.temperatureUnit
        )
        // Gives 24-hour time in the device locale, such as 14:05; a new formatter is built for
        // each bound row.
        binding.textTime.text = SynchronizedSimpleDateFormat("HH:mm", Locale.getDefault())
            .format(item.date)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WeatherNextDaysHourlyViewModel>() {
            override fun areItemsTheSame(
                oldItem: WeatherNextDaysHourlyViewModel,
                newItem: WeatherNextDaysHourlyViewModel
            ): Boolean {
                // Rows are matched by date alone, so two entries with the same date count as the
                // same item.
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(
                oldItem: WeatherNextDaysHourlyViewModel,
                newItem: WeatherNextDaysHourlyViewModel
            ): Boolean {
                // Contents are compared with equals on the whole entry, so any changed field
                // rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
