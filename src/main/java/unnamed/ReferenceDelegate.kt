/*
 * Adapts one of two view-model methods to the FeatureInitializer callback, picked by kind: 0 hands
 * the feature to IntSettingViewModel.onFeatureChanged, and any other value reads a SensorSource
 * into a SensorViewModel. Equality and hashing both go through getFunctionDelegate, so two
 * delegates match when their method references do.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.sensor.SensorValue
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Feature listener backed by a method reference on the target; kind selects which one.
class ReferenceDelegate(val target: InstallationFeatureTask, val kind: Int) : FeatureInitializer, FunctionAdapter {
    override fun initialize(m: KvpArgument) {
        when (kind) {
            0 -> (target as IntSettingViewModel).onFeatureChanged(m as IntValueControl)
            else -> {
                val feature = m as SensorSource
                val sensorTarget = target as SensorViewModel
                // SensorValue.from wraps the raw reading before updateSensor runs, so updateSensor
                // sees the new value.
                sensorTarget.sensorValue = SensorValue.from(feature.readValue())
                sensorTarget.updateSensor()
            }
        }
    }

    /**
     * Kind alone doesn't decide equality: both objects must be function adapters whose delegated
     * references compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is FeatureInitializer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> FunctionReferenceImpl(
                1, target as IntSettingViewModel, IntSettingViewModel::class.java, "onFeatureChanged",
                "onFeatureChanged(Lcom/zenbetor/viconnect/logic/installation/feature/registry/specialized/AirConditioningPowerLimitFeature;)V",
                0
            )
            else -> FunctionReferenceImpl(
                1, target as SensorViewModel, SensorViewModel::class.java, "buildSensor",
                "buildSensor(Lcom/zenbetor/viconnect/logic/installation/feature/registry/SensorFeature;)V", 0
            )
        }

    /**
     * Hashes the same reference that equals compares, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
