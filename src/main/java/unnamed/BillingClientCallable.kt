package unnamed

import com.android.billingclient.api.BillingClient
import com.zenbetor.vicare.service.monetization.GmsBillingEngine
import java.util.concurrent.Callable

/**
 * Hands GmsBillingEngine's connected billing client to the next step; ResultCallable2 (with the
 * engine's kind 3) reads and checks the client.
 */
internal class BillingClientCallable(engine: GmsBillingEngine, kind: Int) : Callable<BillingClient> {
    private val target = ResultCallable2(engine, kind)

    override fun call(): BillingClient = target.call() as BillingClient
}
