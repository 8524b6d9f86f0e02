package unnamed

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.zenbetor.vicare.service.monetization.GmsBillingEngine

/**
 * Receives the outcome of GmsBillingEngine's billing connection and hands it to the engine's
 * setup subject through CacheManager's billing callbacks.
 */
internal class BillingConnectionListener(engine: GmsBillingEngine) : BillingClientStateListener {
    private val callbacks = CacheManager(engine)

    override fun onBillingSetupFinished(result: BillingResult) {
        callbacks.onSetupFinished(result)
    }

    override fun onBillingServiceDisconnected() {
        callbacks.onServiceDisconnected()
    }
}
