/*
 * Declares a status entry that Jackson builds from the level, demand, reason and modifier
 * properties, passing the first three on to StatusInfo.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2

abstract class ReasonedSettingBase(metadata: Feature2.Metadata) : StatusFeatureBase(metadata) {
    class ReasonedSettingEntry @JsonCreator constructor(
        @JsonProperty("level") level: EvStringType?,
        @JsonProperty("demand") demand: EvStringType?,
        @JsonProperty("reason") reason: EvStringType?,
        @JsonProperty("modifier") modifier: EvStringType?
    ) : StatusFeatureBase.StatusInfo(level, demand, reason) {
        /**
         * Holds the modifier's value, or null when modifier is absent or null.
         */
        @JvmField
        val modifierValue: String? = modifier?.value
    }
}
