/*
 * Turns a bound reference to AirConditioningState.onFeatureChanged into a FeatureInitializer.
 * accept casts each ScheduledItem to AirConditioningOperatingStateFeature and forwards it to the
 * target. equals and hashCode both go through the function reference that getFunctionDelegate
 * builds, so adapters compare by that reference.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class AirConditioningStateAdapter(
    private val target: AirConditioningState,
) : FeatureInitializer<ScheduledItem>, FunctionAdapter {
    @Throws(FeatureException::class)
    override fun accept(feature: ScheduledItem) {
        // A ScheduledItem of any other type makes this cast throw ClassCastException.
        target.onFeatureChanged(feature as AirConditioningOperatingStateFeature)
    }

    override fun equals(other: Any?): Boolean {
        if (other is FeatureInitializer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1, target, AirConditioningState::class.java, "onFeatureChanged",
            "onFeatureChanged(Lcom/zenbetor/viconnect/logic/installation/feature/registry/specialized/AirConditioningOperatingStateFeature;)V",
            0
        )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
