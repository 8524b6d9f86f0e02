/*
 * Models a noise-reduction feature that Jackson builds through create() from the properties
 * object, the command map and the unwrapped metadata. The two flags read back through isActive()
 * and isSelected(), and the activation actions, are fixed at construction. equals(), hashCode()
 * and toString() cover all four fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import kotlin.jvm.JvmStatic

class EvNoiseReductionFeature(
    private val active: Boolean,
    private val changeableByEndCustomer: Boolean,
    private val activatableFeatureActions: EvActivatableFeature.Actions,
    private val metadata: Feature2.Metadata
) : EvActivatableFeature(metadata), Togglable {

    override fun actions(): EvActivatableFeature.Actions {
        return activatableFeatureActions
    }

    override fun isActive(): Boolean {
        return active
    }

    /**
     * Reports changeableByEndCustomer, not a separate selection flag.
     */
    override fun isSelected(): Boolean {
        return changeableByEndCustomer
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvNoiseReductionFeature) return false

        if (active != other.active) return false
        if (changeableByEndCustomer != other.changeableByEndCustomer) return false
        if (activatableFeatureActions != other.activatableFeatureActions) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Combines the fields in the same order that equals() compares them, multiplying by 31 at each
     * step.
     */
    override fun hashCode(): Int {
        var result = active.hashCode()
        result = 31 * result + changeableByEndCustomer.hashCode()
        result = 31 * result + activatableFeatureActions.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvNoiseReductionFeature(isActive=$active, isChangeableByEndCustomer=$changeableByEndCustomer, activatableFeatureActions=$activatableFeatureActions, metadata=$metadata)"
    }

    /**
     * Raw JSON shape of the properties block. Either flag may be absent and then comes in as null.
     */
    data class NoiseReductionProperties @JsonCreator constructor(
        @JsonProperty("active") val active: EvBooleanType?,
        @JsonProperty("changeableByEndCustomer") val changeableByEndCustomer: EvBooleanType?
    )

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: NoiseReductionProperties?,
            @JsonProperty("commands") evCommands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvNoiseReductionFeature {
            // A missing properties block or a missing flag defaults to false, so a bare feature
            // reads as inactive and not changeable by the end customer.
            val active = properties?.active?.value ?: false
            val changeableByEndCustomer = properties?.changeableByEndCustomer?.value ?: false

            // Actions are built from the command map even when the map is null, and Actions
            // handles that case.
            val activatableFeatureActions = EvActivatableFeature.Actions(evCommands)
            return EvNoiseReductionFeature(
                active,
                changeableByEndCustomer,
                activatableFeatureActions,
                metadata
            )
        }
    }
}
