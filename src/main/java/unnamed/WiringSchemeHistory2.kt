/*
 * Holds one wiring-scheme period, deserialized by Jackson from snake_case JSON keys, all of which
 * are marked required.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.hems.wiringscheme.EverestBaseSchema
import java.time.Instant

/**
 * Every key must be present in the JSON, but to is nullable, so its value may be null.
 */
public data class WiringSchemeHistory2 @JsonCreator constructor(@JsonProperty(required = true, value = "from")
    @field:JsonProperty(required = true, value = "from")
    val from: Instant, @JsonProperty(required = true, value = "to")
    @field:JsonProperty(required = true, value = "to")
    val to: Instant?, @JsonProperty(required = true, value = "base_schema")
    @field:JsonProperty(required = true, value = "base_schema")
    val baseSchema: EverestBaseSchema, @JsonProperty(required = true, value = "number_of_billing_meters")
    @field:JsonProperty(required = true, value = "number_of_billing_meters")
   val numberOfBillingMeters: Int) {
   /**
    * Replaces the data-class default, so the text names EverestWiringSchemeHistory rather than
    * this class.
    */
   override fun toString(): String {
        return "EverestWiringSchemeHistory(from=${this.from}, to=${this.to}, baseSchema=${this.baseSchema}, numberOfBillingMeters=${this.numberOfBillingMeters})"
    }
}
