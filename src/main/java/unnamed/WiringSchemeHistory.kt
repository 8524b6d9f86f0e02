/*
 * Pairs a base schema and a billing-meter count with a start instant and an optional end instant.
 */
package unnamed

import com.zenbetor.viconnect.logic.wiringscheme.BaseSchema
import java.time.Instant

data class WiringSchemeHistory(
    val from: Instant,
    val to: Instant?,
    val baseSchema: BaseSchema,
    val numberOfBillingMeters: Int
)
