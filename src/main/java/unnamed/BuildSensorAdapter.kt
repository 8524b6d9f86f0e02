/*
 * Passes a scheduled sensor item into an outside-temperature feature, and gives the adapter the
 * identity of a bound function reference. initialize converts the item's value to a SensorReading,
 * stores it on the handler and then notifies it. equals and hashCode both go through
 * functionDelegate, so two adapters over the same handler compare equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.value.sensor.SensorReading

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class BuildSensorAdapter(
    @JvmField val sensorHandler: OutsideTemperatureFeature
) : FeatureInitializer, FunctionAdapter {

    @Throws(FeatureException::class)
    override fun initialize(item: ScheduledItem) {
        // An item that is not a SensorSource makes this cast throw ClassCastException.
        val sensorSource = item as SensorSource
        val sensor = SensorReading.from(sensorSource.value)
        // The reading is stored before the notification, so code reacting to the change reads the
        // new value.
        sensorHandler.sensor = sensor
        sensorHandler.notifySensorChanged()
    }

    // Equality follows the wrapped function reference, not this adapter instance
    override fun equals(other: Any?): Boolean {
        if (other is FeatureInitializer && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = FunctionReferenceImpl(
            1, sensorHandler, OutsideTemperatureFeature::class.java, "buildSensor",
            "buildSensor(Lcom/zenbetor/viconnect/logic/installation/feature/registry/SensorFeature;)V", 0
        )

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
