package unnamed

import com.zenbetor.vicare.service.monetization.GmsBillingEngine
import io.reactivex.functions.Function

/**
 * Runs GmsBillingEngine's subscription matcher on a purchases query result as an RxJava function.
 */
internal class PurchaseMatchFunction(private val block: (GmsBillingEngine.PurchaseQueryResult) -> Any?, kind: Int) : Function<GmsBillingEngine.PurchaseQueryResult, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: GmsBillingEngine.PurchaseQueryResult): Any = block(value) as Any
}
