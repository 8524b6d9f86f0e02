/*
 * A Groupie list item that binds one wind forecast entry. It rotates the wind icon, shows the
 * speed rounded to an integer, the direction name and a relative time text. Content equality
 * compares the whole item, while identity compares only the date, so an entry with the same date
 * but new values counts as the same row changed.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.screen.weatherforecast.today.list.wind.WeatherTodayWindItem

internal data class WeatherTodayWindListItem(val item: WeatherTodayWindItem) :
    BindableItem<ItemWeatherForecastTodayWindBinding>() {

    override fun getLayout(): Int = R.layout.item_weather_forecast_today_wind

    override fun bind(viewBinding: ItemWeatherForecastTodayWindBinding, position: Int) {
        // The icon is turned by the wind angle minus 180 degrees, so an angle of 270 gives a
        // rotation of 90.
        val iconAngle = item.windAngle - 180
        viewBinding.iconWind.rotation = iconAngle.toFloat()
        viewBinding.textWindSpeed.text = FloatFormatter.formatWithRounder(item.windSpeed.toFloat(), NumberRounder.Integer)
        viewBinding.textWindDirection.text = item.windDirection.name
        // The row position is passed along with the date, so the time text can depend on where the
        // row sits in the list.
        viewBinding.textTime.text = WeatherDateFormatter.Companion.formatRelativeTime(
            item.date,
            position,
            viewBinding.root.resources
        )
    }

    override fun initializeViewBinding(view: View): ItemWeatherForecastTodayWindBinding {
        return ItemWeatherForecastTodayWindBinding.bind(view)
    }

    override fun hasSameContentAs(newItem: Item<*>): Boolean {
        return newItem is WeatherTodayWindListItem && item == newItem.item
    }

    override fun isSameAs(newItem: Item<*>): Boolean {
        // Two entries with equal dates are treated as the same row, even if their other fields
        // differ.
        return newItem is WeatherTodayWindListItem && item.date == newItem.item.date
    }

}
