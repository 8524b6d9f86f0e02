/*
 * Turns a Kotlin function over a BillingClient into an RxJava Function, so a chain holding a
 * connected client can switch to whatever base-plan single the block builds from it.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Runs GmsBillingEngine's base-plan loader on the connected client as an RxJava function.
 */
internal class BasePlansFunction(private val block: (BillingClient) -> Any?, kind: Int) : Function<BillingClient, SingleSource<List<MonetizationStoreBasePlan>>> {
    /**
     * The cast checks only that the block returned a SingleSource, not the list's element type;
     * any other result, null included, throws when apply runs inside the chain.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: BillingClient): SingleSource<List<MonetizationStoreBasePlan>> = block(value) as SingleSource<List<MonetizationStoreBasePlan>>
}
