/*
 * Refreshes one dashboard tile when its model changes, and the type code given at construction
 * decides how both the tile and the changed model are cast. Type 0 treats them as a burner
 * diagnostic tile and a boiler model, then shows the boiler temperature or a placeholder. Any
 * other type treats them as a heating circuit tile and a Gateway2, then refreshes its alert icon.
 * A tile or model that does not match the type makes the cast throw.
 */
package unnamed

import android.widget.ImageView
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget
import com.zenbetor.viconnect.logic.installation.model.BoilerModel
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor

class BoilerModelObserver(
    private val tile: DashboardTile,
    private val type: Int
) : ModelChangeListener {

    override fun onModelChanged(featureRef: ObservableModel) {
        when (type) {
            0 -> {
                val burnerTile = tile as BurnerDiagnosticTile
                val model = featureRef as BoilerModel
                val sensor = model.getBoilerTemperatureSensor()
                val temperature = sensor?.value
                // A reading is shown only when the sensor exists, reports Connected and has a
                // value, so a disconnected sensor that still holds a value gets the placeholder.
                if (sensor != null && sensor.status == Sensor.Status.Connected && temperature != null) {
                    burnerTile.contentDescription = burnerTile.contentDescription.copy(
                        currentTemperature = TemperatureFormatter.formatSensorTemperature(sensor)
                    )
                    burnerTile.view?.getContent()?.setTemperature(temperature)
                } else {
                    burnerTile.contentDescription = burnerTile.contentDescription.copy(
                        currentTemperature = null
                    )

                    val tileContent = burnerTile.view?.getContent()
                    tileContent?.let { content ->
                        val tileBinding = content.binding
                        val tileImageView = tileBinding.firstView
                        val icon = tileImageView as ImageView
                        // 8 is View.GONE and 0 is View.VISIBLE, so the icon is removed and the
                        // temperature widget shows its placeholder instead of a blank area.
                        icon.setVisibility(8)

                        val temperatureView = tileBinding.secondView
                        val tileTemperatureView = temperatureView as TemperatureValueWidget
                        tileTemperatureView.setVisibility(0)
                        tileTemperatureView.showPlaceholder()
                    }
                }
                // This runs on both paths, so the accessibility text follows the temperature that
                // was just set or cleared.
                burnerTile.updateContentDescription()
            }

            else -> {
                val heatingCircuitTile = tile as HeatingCircuitTile
                val model = featureRef as Gateway2
                heatingCircuitTile.updateAlertIcon(model)
            }
        }
    }
}
