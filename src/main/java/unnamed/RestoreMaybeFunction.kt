package unnamed

import com.zenbetor.vicare.service.monetization.GmsBillingEngine
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

/**
 * Runs GmsBillingEngine's restore mapping on a purchases query result as an RxJava function.
 */
internal class RestoreMaybeFunction(private val block: (GmsBillingEngine.PurchaseQueryResult) -> Any?, kind: Int) : Function<GmsBillingEngine.PurchaseQueryResult, MaybeSource<MonetizationPurchase>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: GmsBillingEngine.PurchaseQueryResult): MaybeSource<MonetizationPurchase> = block(value) as MaybeSource<MonetizationPurchase>
}
