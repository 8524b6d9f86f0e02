package unnamed

import io.reactivex.functions.Function

/**
 * Runs GmsBillingEngine's check of the matched purchases as an RxJava function.
 */
internal class SubscriptionCheckFunction(private val block: (Any) -> Any?, kind: Int) : Function<Any, Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Boolean = block(value) as Boolean
}
