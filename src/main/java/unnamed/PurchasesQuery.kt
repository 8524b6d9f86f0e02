package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.zenbetor.vicare.service.monetization.GmsBillingEngine
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Queries the account's subscription purchases and emits the billing result together with them;
 * a failed result is emitted as well and left to the following mapping step.
 */
internal class PurchasesQuery(private val client: BillingClient, kind: Int) :
    SingleOnSubscribe<GmsBillingEngine.PurchaseQueryResult> {

    override fun subscribe(emitter: SingleEmitter<GmsBillingEngine.PurchaseQueryResult>) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        client.queryPurchasesAsync(params) { result, purchases ->
            emitter.onSuccess(GmsBillingEngine.PurchaseQueryResult(result, purchases))
        }
    }
}
