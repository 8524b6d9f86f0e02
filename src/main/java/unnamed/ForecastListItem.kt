/*
 * Shows one forecast entry as a list row, copying the item's status name, time text and status
 * icon into the bound views.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.list.ForecastItem

data class ForecastListItem(
        val forecastItem: ForecastItem
): BindableItem<ForecastItemBinding>() {

    /**
     * The id comes from the time text's hash, so two entries with the same time text get the same
     * id and the list treats them as the same row.
     */
    override fun getId(): Long = forecastItem.timeText.hashCode().toLong()

    override fun getLayout(): Int = R.layout.item_ecowatt_signals_forecast_today

    override fun initializeViewBinding(inflated: View): ForecastItemBinding = ForecastItemBinding.bind(inflated)

    override fun bind(binding: ForecastItemBinding, position: Int) {
        binding.textStatusName.text = forecastItem.consumptionStatusName
        binding.textDate.text = forecastItem.timeText
        binding.iconStatus.setImageResource(forecastItem.consumptionStatusIcon)
    }
}
