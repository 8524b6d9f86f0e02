/*
 * Serves two unrelated callbacks through four untyped fields whose meaning depends on the entry
 * point. apply treats them as an installation manager, an address, a phone string and a session.
 * onBillingResult treats them as a billing engine, a billing client, an activity and an offer
 * token. Each method casts the fields first, so an instance must be built with the values that its
 * one entry point expects.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.google.android.gms.internal.play_billing.zzbw
import com.zenbetor.platform.api.everest.monetization.MonetizationError
import com.zenbetor.platform.api.everest.monetization.MonetizationException
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.service.monetization.GmsBillingEngine
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken
import com.zenbetor.viconnect.logic.user.value.Address

internal class PurchaseListener(
    private val lock: Any,
    private val subReference: Any,
    private val cache: Any,
    private val addressCache: Any
) : ValueFunction, BillingListener {
    /**
     * Refetches installations, saves the new data and then runs the manager's completable only
     * when the installation's address or phone differs from the stored values; otherwise it
     * completes at once.
     */
    override fun apply(data: Any?): Any {
        lock as InstallationManagerImpl
        subReference as Address
        cache as String
        addressCache as Session
        data as Installation

        if (subReference != data.address || cache != data.phone) {
            return lock.fetchInstallations(addressCache)
                .flatMap(SaveAddressFunction(data, subReference, cache))
                .andThen(lock.createCompletable())
        }

        return EmptyCompletable.INSTANCE
    }

    override fun onBillingResult(billingResult: BillingResult, purchases: TelemetryBatch) {
        lock as GmsBillingEngine
        subReference as BillingClient
        cache as Activity
        addressCache as OfferToken

        // Response code 0 is the Play Billing OK code; any other code is turned into a billing
        // exception on purchaseSubject.
        if (billingResult.responseCode == 0) {
            val purchase = purchases.events.firstOrNull()
            // The flow continues only when the first product has an offer whose token equals the
            // given one; a missing product or offer fails purchaseSubject with ItemUnavailable and
            // returns.
            if (purchase == null || purchase.offers?.any { it.offerToken == addressCache.value } != true) {
                lock.purchaseSubject.onError(MonetizationException(MonetizationError.ItemUnavailable))
                return
            }

            val builder = PurchaseRecord.PurchaseDetails.Builder()
            builder.details = purchase
            val offerDetails = purchase.getOfferDetails()
            if (offerDetails != null) {
                val detailsToken = offerDetails.id
                if (detailsToken != null) {
                    builder.orderId = detailsToken
                }
            }

            // An empty offer token throws rather than reporting through purchaseSubject; because
            // the token is written after the offer details id, it is the orderId that remains.
            val offerToken = addressCache.value
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            builder.orderId = offerToken

            // Validate the flow parameters before launching the purchase
            val detailsList = ArrayList(ListUtils3.listOf(PurchaseRecord.PurchaseDetails(builder)))
            if (detailsList.isEmpty()) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            for (details in detailsList) {
                if (details == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
            }

            val flowParams = PurchaseRecord()
            // hasPackageName is true only when the first product's JSON has a non-empty
            // packageName.
            flowParams.hasPackageName = !detailsList[0].details.json.optString("packageName").isEmpty()
            val oldPurchaseGiven = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            if (oldPurchaseGiven && !TextUtils.isEmpty(null)) {
                throw IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
                )
            }
            flowParams.updateParams = PurchaseRecord.UpdateParams()
            flowParams.additionalParams = ArrayList<Any>()
            flowParams.detailsList = zzbw.l(detailsList)
            // Launches the purchase flow on the given activity with the assembled parameters.
            subReference.launch(cache, flowParams)
        } else {
            lock.purchaseSubject.onError(
                Preconditions.toBillingException(billingResult)
            )
        }
    }
}
