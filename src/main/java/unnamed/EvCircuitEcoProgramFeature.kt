/*
 * Builds a read-only eco-program feature from JSON. The static JSON creator reads the optional
 * properties and commands and derives a unit, two constraint ranges fixed to the reported
 * temperature, and an active flag, then passes them all to the constructor. The getters return
 * these stored values. Setting a target value and mapping to a range always end in an
 * IllegalStateException, and both acceptance checks always report false.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableFeature.Actions
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

/**
 * Every field is set once by fromProperties, and no shown member changes any of them afterwards.
 */
data class EvCircuitEcoProgramFeature(
    private val temperature: Float?,
    private val unit: Unit,
    private val temperatureConstraints: FloatConstraints,
    private val temperatureEfficiencyConstraints: FloatConstraints,

    private val activatableFeatureActions: Actions,

    private val isActive: Boolean,
    private val metadata: Metadata,
) : EvActivatableFeature(metadata), ScreenCallback {
    override fun actions() = activatableFeatureActions

    override fun getTargetValue() = temperature
    override fun getUnit() = unit
    override fun getConstraints() = temperatureConstraints

    /**
     * The error is delivered to the subscriber of the returned Completable and is not thrown here,
     * so callers see it only after they subscribe.
     */
    override fun setTargetValue(targetValue: Float): Completable = Completable.error(IllegalStateException("Not supported command"))
    override fun isActive() = isActive
    /**
     * Always false, whatever the status.
     */
    override fun isAccepted(status: CommandStatus) = false
    override fun isCommandAccepted(status: CommandStatus) = false

    /**
     * Wraps a Single that fails with the same exception, so the error reaches whoever consumes the
     * CommandCompletable.
     */
    override fun toRange(value: Float) = CommandCompletable(Single.error<Any>(IllegalStateException("Not supported command")))


    companion object {
        @JvmStatic
        @JsonCreator
        fun fromProperties(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Metadata
        ): EvCircuitEcoProgramFeature {
            // This is null when properties is missing or carries no temperature.
            val temperature = properties?.temperature?.value
            // Falls back to Celsius when the properties, the temperature or its unit are missing.
            val temperatureUnit = properties?.temperature?.unit?.model ?: Unit.Celsius
            // A reported value of 45.0 yields FloatConstraints(45.0, 45.0, 1.0). With no value,
            // both bounds become NaN.
            val temperatureConstraints = temperature?.let {
                FloatConstraints(it, it, 1.0f)
            } ?: FloatConstraints(Float.NaN, Float.NaN, 1.0f)
            // Built the same way as the constraints above, so both always hold equal values.
            val temperatureEfficiencyConstraints = temperature?.let {
                FloatConstraints(it, it, 1.0f)
            } ?: FloatConstraints(Float.NaN, Float.NaN, 1.0f)
            val activatableFeatureActions = Actions(commands)
            // Defaults to inactive when the flag is missing.
            val isActive = properties?.active?.value ?: false

            return EvCircuitEcoProgramFeature(
                temperature = temperature,
                unit = temperatureUnit,
                temperatureConstraints = temperatureConstraints,
                temperatureEfficiencyConstraints = temperatureEfficiencyConstraints,
                activatableFeatureActions = activatableFeatureActions,
                isActive = isActive,
                metadata = metadata
            )
        }
    }

    /**
     * Jackson binds the active and temperature entries through this creator, and both are marked
     * required.
     */
    data class Properties @JsonCreator constructor(
        @JsonProperty(value = "active", required = true) val active: EvBooleanType,
        @JsonProperty(value = "temperature", required = true) val temperature: EvNumberUnitType,
    )
}
