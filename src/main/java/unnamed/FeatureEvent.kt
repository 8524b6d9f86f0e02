/*
 * Immutable event record that Jackson creates through the annotated constructor, with event and
 * feature declared as required JSON properties.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Event produced from a feature. The [reason] value is optional.
 */
data class FeatureEvent @JsonCreator constructor(
    @JsonProperty(value = "event", required = true) val event: String,
    @JsonProperty(value = "reason") val reason: String?,
    @JsonProperty(value = "feature", required = true) val feature: ScheduledItem?
) {
    /**
     * The printed label differs from the class name.
     */
    override fun toString(): String =
        "EverestFeatureEvent(event=$event, reason=$reason, feature=$feature)"
}
