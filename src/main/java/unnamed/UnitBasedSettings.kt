package unnamed

import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.measurement.HeightUnit
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit

/**
 * The temperature side of the app's measurement settings (ServiceHolder.provider), as
 * TemperatureFormatter reads it: the unit temperatures are shown in, conversion into that unit,
 * and decoration in that unit (inside `with(UnitBasedSettings) { ... }`); the height unit of the
 * same settings for the weather screens.
 */
object UnitBasedSettings {
    val temperatureUnit: TemperatureUnit
        get() = ServiceHolder.provider.temperatureUnit

    /** The same unit as [temperatureUnit], for callers that ask for it as a call. */
    fun temperatureUnit(): TemperatureUnit = temperatureUnit

    fun getHeightUnit(): HeightUnit = ServiceHolder.provider.heightUnit

    fun convertTemperature(value: Float, sourceUnit: TemperatureUnit): Float =
        TemperatureConverter.convert(value, sourceUnit, temperatureUnit)

    fun TemperatureDecorator.decorateString(value: String): String = decorate(value, temperatureUnit)
}
