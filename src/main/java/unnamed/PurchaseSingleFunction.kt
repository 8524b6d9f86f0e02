package unnamed

import com.android.billingclient.api.BillingClient
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Runs GmsBillingEngine's purchase launcher (MultiModeLambda) on the connected client as an RxJava function.
 */
internal class PurchaseSingleFunction(private val block: (BillingClient) -> Any?, kind: Int) : Function<BillingClient, SingleSource<MonetizationPurchase>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: BillingClient): SingleSource<MonetizationPurchase> = block(value) as SingleSource<MonetizationPurchase>
}
