/*
 * Holds a hub subscription id, a unique id and an active flag.
 */
package unnamed

data class Subscription(
    val hubSubscriptionId: String,
    val uniqueID: String,
    val isActive: Boolean
)
