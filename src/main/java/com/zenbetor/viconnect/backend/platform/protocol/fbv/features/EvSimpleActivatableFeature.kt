/*
 * Builds an activatable feature from JSON. Its active flag defaults to false when the properties
 * object or its active entry is missing. Its actions are always built from the commands map.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import unnamed.EvBooleanType

internal data class EvSimpleActivatableFeature(
    private val isActive: Boolean,
    val activatableFeatureActions: EvActivatableFeature.Actions,
    val metadata: Feature2.Metadata
) : EvActivatableFeature(metadata) {
    override fun actions() = activatableFeatureActions
    /**
     * The constructor field is private, so callers read the flag only through isActive().
     */
    override fun isActive() = isActive

    companion object {

        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvSimpleActivatableFeature {
            val isActive = properties?.active?.value ?: false
            // Actions come from the whole commands map, whether or not properties was present.
            val actions = EvActivatableFeature.Actions(commands)

            return EvSimpleActivatableFeature(
                isActive,
                actions,
                metadata
            )
        }

        internal data class Properties @JsonCreator constructor(
            @JsonProperty("active") val active: EvBooleanType?
        )
    }
}
