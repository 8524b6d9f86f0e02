/*
 * Displays one precipitation forecast row. It looks up four child views, picks a rain-chance icon
 * by bucket and shows the chance as an integer. It also shows the amount converted to the user's
 * height unit with its unit label, plus a time range. bind casts its binding to
 * PrecipitationViewHolder, so it expects the binding that createViewHolder returned. Equality,
 * hashing and isSameItem compare only the wrapped item, while hasSameDate compares only the item
 * dates.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.weatherforecast.today.list.precipitation.WeatherTodayPrecipitationItem
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.measurement.HeightUnit
import unnamed.UnitBasedSettings as UnitSettings

class WeatherTodayPrecipitationListItem(
    val item: WeatherTodayPrecipitationItem
) : ListItem2<WeatherTodayPrecipitationListItem>() {

    override fun getLayoutId() = R.layout.item_weather_forecast_today_precipitation

    override fun createViewHolder(view: View): androidx.viewbinding.ViewBinding? {
        // missingId follows each lookup in order, so the error names the first child that is
        // absent, e.g. textPrecipitation if the first two were found.
        var missingId = R.id.iconRainChance
        val iconRainChance = ViewBindings.findChildViewById(view, R.id.iconRainChance) as ImageView?
        if (iconRainChance != null) {
            missingId = R.id.textChanceOfRain
            val textChanceOfRain = ViewBindings.findChildViewById(view, R.id.textChanceOfRain) as TextView?
            if (textChanceOfRain != null) {
                missingId = R.id.textPrecipitation
                val textPrecipitation = ViewBindings.findChildViewById(view, R.id.textPrecipitation) as TextView?
                if (textPrecipitation != null) {
                    missingId = R.id.textTime
                    val textTime = ViewBindings.findChildViewById(view, R.id.textTime) as TextView?
                    if (textTime != null) {
                        // The root view is cast to LinearLayout, so a layout with a different root
                        // type throws ClassCastException here.
                        return PrecipitationViewHolder(
                            view as LinearLayout,
                            iconRainChance,
                            textChanceOfRain,
                            textPrecipitation,
                            textTime
                        )
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the message carries that view's
        // resource name. If the call returns, the method yields null.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun bind(viewBinding: androidx.viewbinding.ViewBinding, position: Int) {
        with(viewBinding as PrecipitationViewHolder) {
            // Exactly 0 gets the 00 icon, and otherwise buckets are upper-inclusive steps of 10.
            // For example, 0.5 and 10 give the 10 icon, 10.1 gives 20, and 95 gives 100. Negative
            // values land on 10, and NaN fails every comparison and gets 100.
            iconRainChance.setImageResource(
                when {
                    item.chanceOfRain == 0f -> R.drawable.ic_weather_precipitation_00
                    item.chanceOfRain <= 10 -> R.drawable.ic_weather_precipitation_10
                    item.chanceOfRain <= 20 -> R.drawable.ic_weather_precipitation_20
                    item.chanceOfRain <= 30 -> R.drawable.ic_weather_precipitation_30
                    item.chanceOfRain <= 40 -> R.drawable.ic_weather_precipitation_40
                    item.chanceOfRain <= 50 -> R.drawable.ic_weather_precipitation_50
                    item.chanceOfRain <= 60 -> R.drawable.ic_weather_precipitation_60
                    item.chanceOfRain <= 70 -> R.drawable.ic_weather_precipitation_70
                    item.chanceOfRain <= 80 -> R.drawable.ic_weather_precipitation_80
                    item.chanceOfRain <= 90 -> R.drawable.ic_weather_precipitation_90
                    else -> R.drawable.ic_weather_precipitation_100
                }
            )
            textChanceOfRain.text =
                NumberFormatter.format(item.chanceOfRain, NumberRounder.Integer)
            val heightUnit = UnitSettings.getHeightUnit()
            // If either formatter returns null, bind stops here, and the precipitation and time
            // views keep whatever text they already held.
            val precipitationText = formatPrecipitation(item.precipitation, heightUnit) ?: return
            val unitText = formatPrecipitationUnit(heightUnit) ?: return
            textPrecipitation.text = "$precipitationText $unitText"
            textTime.text = WeatherDateFormatter.formatDateRangeInZone(
                item.date, position, containerView.resources
            )
        }
    }

    private fun formatPrecipitation(precipitation: Double, heightUnit: HeightUnit): String? {
        var precipitationValue = precipitation
        // The precipitation comes in millimeters
        if (heightUnit == HeightUnit.Inches) {
            // 25.4 mm per inch: 12.7 mm becomes 0.5, shown as inches with two fraction digits,
            // while millimeters keep one fraction digit.
            precipitationValue /= 25.4
        }
        when (heightUnit) {
            HeightUnit.Millimeters -> {
                return FloatFormatter.formatWithRounder(
                    precipitationValue.toFloat(),
                    NumberRounder.OneFractionDigit
                )
            }

            HeightUnit.Inches -> {
                return FloatFormatter.formatWithRounder(
                    precipitationValue.toFloat(),
                    NumberRounder.TwoFractionDigits
                )
            }

            else -> {
                // Any other unit is reported through noWhenBranchMatched, and the null return ends
                // bind early.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
    }

    private fun formatPrecipitationUnit(heightUnit: HeightUnit): String? {
        when (heightUnit) {
            // The label comes from the installation Unit value's toString, not from HeightUnit.
            HeightUnit.Millimeters -> return Unit.Millimeters.toString()
            HeightUnit.Inches -> return Unit.Inches.toString()
            else -> {
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
    }

    /**
     * Rows with the same date but different precipitation or chance still match here.
     */
    override fun hasSameDate(other: ListItem2<*>) =
        other is WeatherTodayPrecipitationListItem && item.date == other.item.date

    override fun isSameItem(other: ListItem2<*>) =
        other is WeatherTodayPrecipitationListItem && item == other.item

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherTodayPrecipitationListItem) return false

        if (item != other.item) return false

        return true
    }

    /**
     * Hashes only the item, which keeps it consistent with equals.
     */
    override fun hashCode() = item.hashCode()

    override fun toString() = "WeatherTodayPrecipitationListItem(item=$item)"
}
