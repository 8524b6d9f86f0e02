/*
 * Models a feature that can be switched on for a limited time, with optional commands to change
 * the timeout and the default runtime. Jackson builds it through the static fromJson, which
 * forwards "properties", "commands" and the unwrapped metadata to a shared factory. The factory
 * looks up the setTimeout and setDefaultRuntime commands by name, converts the runtime properties
 * to whole numbers and wraps the full command map in Actions. On construction the timeout limits
 * are read from the activate command's constraints. Each capability check pairs command
 * availability for a status with the presence of the needed parameter, and each action wraps the
 * command's Single in a Completable.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.execute
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.getCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.hasParams
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.isAvailable
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import unnamed.ActivatableWithTimeout
import unnamed.EvBooleanType
import unnamed.EvFloatType

@Suppress("ConstructorParameterNaming")
class EvActivatableWithTimeoutFeature(
    val setTimeoutAction: EvCommand?,
    val setDefaultRuntimeAction: EvCommand?,
    override val remainingRuntime: Int,
    override val defaultRuntime: Int,
    override val activatableFeatureActions: EvActivatableFeature.Actions,
    private val isActive: Boolean,
    override val metadata: Metadata
) : EvActivatableFeature(metadata),
    ActivatableWithTimeout {
    override fun isActive() = isActive
    override fun actions() = activatableFeatureActions

    /**
     * Computed once in init from the activate command and never reassigned.
     */
    private val _runtimeConstraints: IntConstraints
    override val runtimeConstraints: IntConstraints
        get() = _runtimeConstraints

    init {
        _runtimeConstraints = activatableFeatureActions.activateAction.constraintsFor()

    }

    /**
     * True only when the activate command is available for the status and also declares a
     * "timeout" parameter, the one activateWithTimeout fills.
     */
    override fun canSetTimeoutInActions(status: CommandStatus): Boolean =
        EvCommand.isAvailable(activatableFeatureActions.activateAction, status)
            && EvCommand.hasParams(activatableFeatureActions.activateAction, "timeout")

    /**
     * Checks the separate setTimeout command rather than the activate command, and it requires
     * both availability for the status and a "timeout" parameter.
     */
    override fun canSetTimeout(status: CommandStatus): Boolean =
        EvCommand.isAvailable(setTimeoutAction, status) && EvCommand.hasParams(setTimeoutAction, "timeout")

    override fun canSetDefaultRuntime(status: CommandStatus): Boolean =
        EvCommand.isAvailable(setDefaultRuntimeAction, status) && EvCommand.hasParams(setDefaultRuntimeAction, "defaultRuntime")

    /**
     * Sends the activate command with a {"timeout": n} body; the Single's result is discarded and
     * only its success or error reaches the returned Completable.
     */
    override fun activateWithTimeout(timeout: Int): Completable =
        CompletableFromSingle(
            EvCommand.execute(activatableFeatureActions.activateAction,
                TimeoutFeatureFactory.ActivateWithTimeout(
                    timeout
                )
            )
        )

    override fun setTimeout(timeout: Int): Completable {
        return CompletableFromSingle(EvCommand.execute(setTimeoutAction, TimeoutFeatureFactory.SetTimeout(timeout)))

    }

    /**
     * Sends {"defaultRuntime": n} through the setDefaultRuntime command and completes once that
     * command's Single succeeds.
     */
    override fun setDefaultRuntime(defaultRuntime: Int): Completable {
        return CompletableFromSingle(
            EvCommand.execute(setDefaultRuntimeAction,
                TimeoutFeatureFactory.SetDefaultRuntime(
                    defaultRuntime
                )
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvActivatableWithTimeoutFeature) return false

        if (setTimeoutAction != other.setTimeoutAction) return false
        if (setDefaultRuntimeAction != other.setDefaultRuntimeAction) return false
        if (remainingRuntime != other.remainingRuntime) return false
        if (defaultRuntime != other.defaultRuntime) return false
        if (activatableFeatureActions != other.activatableFeatureActions) return false
        if (runtimeConstraints != other.runtimeConstraints) return false
        if (isActive != other.isActive) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Absent commands contribute 0, and the fields are folded in the same order equals checks
        // them.
        var result = setTimeoutAction?.hashCode() ?: 0
        result = 31 * result + (setDefaultRuntimeAction?.hashCode() ?: 0)
        result = 31 * result + remainingRuntime
        result = 31 * result + defaultRuntime
        result = 31 * result + activatableFeatureActions.hashCode()
        result = 31 * result + runtimeConstraints.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvActivatableWithTimeoutFeature(setTimeoutAction=$setTimeoutAction, " +
                "setDefaultRuntimeAction=$setDefaultRuntimeAction, remainingRuntime=$remainingRuntime, " +
                "defaultRuntime=$defaultRuntime, activatableFeatureActions=$activatableFeatureActions, " +
                "runtimeConstraints=$runtimeConstraints, isActive=$isActive, metadata=$metadata)"
    }

    class TimeoutFeatureFactory {

        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: TimeoutFeatureProperties?,
            @JsonProperty("commands") commands: EvCommandsMap,
            @JsonUnwrapped metadata: Metadata
        ): EvActivatableWithTimeoutFeature =
            EvActivatableWithTimeoutFeature(
                EvCommand.getCommand(commands, "setTimeout", SetTimeout::class.java),
                EvCommand.getCommand(commands, "setDefaultRuntime", SetDefaultRuntime::class.java),
                properties?.remainingRuntime?.value?.toInt() ?: 0,
                properties?.defaultRuntime?.value?.toInt() ?: 0,
                EvActivatableFeature.Actions(commands),
                properties?.active?.value ?: false,
                metadata,
            )

        data class TimeoutFeatureProperties @JsonCreator constructor(
            @JsonProperty(value = "active", required = true) val active: EvBooleanType,
            @JsonProperty("remainingRuntime") val remainingRuntime: EvFloatType?,
            @JsonProperty("defaultRuntime") val defaultRuntime: EvFloatType?
        ) {
            override fun toString(): String =
                "Properties(active=$active, remainingRuntime=$remainingRuntime, defaultRuntime=$defaultRuntime)"
        }


        // commands
        data class SetTimeout @JsonCreator constructor(
            @field:JsonProperty("timeout")
            @JsonProperty(value = "timeout", required = true) private val timeout: Int
        )

        /**
         * Same body shape as SetTimeout, but the timeout may be null; activateWithTimeout always
         * passes a number.
         */
        data class ActivateWithTimeout @JsonCreator constructor(
            @field:JsonProperty("timeout")
            @JsonProperty("timeout") private val timeout: Int?
        )

        data class SetDefaultRuntime @JsonCreator constructor(
            @field:JsonProperty("defaultRuntime")
            @JsonProperty(
                value = "defaultRuntime",
                required = true
            ) private val defaultRuntime: Int
        )
    }

    companion object {
        /**
         * The factory has no fields, so every fromJson call shares this one instance.
         */
        private val factory = TimeoutFeatureFactory()

        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: TimeoutFeatureFactory.TimeoutFeatureProperties?,
            @JsonProperty("commands") commands: EvCommandsMap,
            @JsonUnwrapped metadata: Metadata
        ): EvActivatableWithTimeoutFeature =
            factory.create(properties, commands, metadata)

        /**
         * Builds the timeout limits only when the command exists and declares all three of min,
         * max and stepping for "timeout". If any one is missing, the whole set falls back to
         * IntConstraints.DEFAULT rather than mixing defaults with given values. Each value is
         * taken as a Number and truncated, so min 10.0, max 120.0 and stepping 5.0 give
         * IntConstraints(10, 120, 5).
         */
        private fun EvCommand?.constraintsFor(): IntConstraints {
            if (this != null
                && hasConstraint("timeout", "min")
                && hasConstraint("timeout", "max")
                && hasConstraint("timeout", "stepping")
            ) {
                return IntConstraints(
                    (getConstraint("timeout", "min") as Number).toInt(),
                    (getConstraint("timeout", "max") as Number).toInt(),
                    (getConstraint("timeout", "stepping") as Number).toInt()
                )
            } else return IntConstraints.DEFAULT
        }
    }
}
