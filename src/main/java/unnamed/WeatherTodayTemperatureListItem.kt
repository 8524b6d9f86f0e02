/*
 * Groupie row for one entry of today's weather forecast, binding an icon, a temperature and a time
 * label from a WeatherTodayTemperatureItem.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.weatherforecast.today.list.temperature.WeatherTodayTemperatureItem
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import android.view.View

data class WeatherTodayTemperatureListItem(
    val item: WeatherTodayTemperatureItem
) : BindableItem<WeatherTodayTemperatureViewHolder>() {

    override fun initializeViewBinding(view: View): WeatherTodayTemperatureViewHolder {
        return WeatherTodayTemperatureViewHolder.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_weather_forecast_today_temperature
    }

    /**
     * Row identity needs the whole item to be equal, while hasSameContentAs below compares only
     * the dates.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is WeatherTodayTemperatureListItem
                && this.item == other.item
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is WeatherTodayTemperatureListItem
                && this.item.date == other.item.date
    }

    override fun bind(holder: WeatherTodayTemperatureViewHolder, position: Int) {
        // The icon choice depends on both the weather status and whether it is night.
        holder.icon.setImageResource(
                WeatherDateFormatter.DateFormatting.weatherIconRes(
                        item.weatherStatus,
                        item.isNight
                )
        )
        // The value, passed as Celsius, is converted to the unit from UnitBasedSettings, rounded
        // to an integer and decorated with the degree sign for that unit, so 21.6 °C shows as a
        // whole number of degrees.
        holder.temperature.text =
                TemperatureDecorator.Degrees.decorate(
                    FloatFormatter.formatWithRounder(
                        UnitBasedSettings.convertTemperature(item.temperature, TemperatureUnit.Celsius),
                        NumberRounder.Integer
                    ),
                    UnitBasedSettings.temperatureUnit
                )

        // The adapter position is passed along with the date, so the label can also depend on
        // where the row sits.
        holder.time.text = WeatherDateFormatter.Companion.formatRelativeTime(
                item.date,
                position,
                holder.root.resources
        )
    }
}
