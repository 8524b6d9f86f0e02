/*
 * Serves two callbacks through one pair of untyped fields. As a billing listener, target is the
 * result emitter and payload is the package metadata. As a map click listener, target is the map
 * fragment and payload is the map controller. onBillingResult turns each returned product's offers
 * into store base plans and emits them all as one list, or emits an error for a non-OK response. A
 * listener built for one role fails with a cast error if the other callback is called.
 */
package unnamed

import android.os.RemoteException
import com.android.billingclient.api.BillingResult
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingAssistantMapFragment
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionDuration
import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferId
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId
import java.time.Period
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapPresenter
import unnamed.GeneralUtils2 as ExceptionHelper
import io.reactivex.SingleEmitter as ResultEmitter

class ProductDetailsListener(val target: Any, val payload: Any): BillingListener, MapController.MapClickListener {
        override fun onBillingResult(billingResult: BillingResult, telemetryBatch: TelemetryBatch) {
            val def = (target as ResultEmitter<List<MonetizationStoreBasePlan>>)
            val metadata = payload as MonetizationPackageMetadata

            // Response code 0 is the billing library's OK code; any other code goes to onError.
            if (billingResult.responseCode == 0) {
                var details = telemetryBatch.events
                def.onSuccess(details.map { productDetails ->
                    val id = productDetails.productId
                    // Products missing from the metadata get no base plan ids, so they add nothing
                    // to the result.
                    val basePlanIds = metadata.entries.firstOrNull { it.subscriptionId.value == productDetails.productId }?.basePlanIds ?: emptyList()
                    // For each configured id, the offers whose base plan id or offer id equals it
                    // are kept and the one with the cheapest first pricing phase wins. An offer
                    // with no phases counts as Long.MAX_VALUE, and ids with no match are dropped.
                    val offers = basePlanIds.mapNotNull { offerId ->
                        productDetails.subscriptionOfferDetails?.filter { it.basePlanId == offerId.value || it.offerId == offerId.value }?.minByOrNull {it.pricing.phases.firstOrNull()?.priceAmountMicros ?: Long.MAX_VALUE}
                    }
                    offers.mapNotNull { offerDetails ->
                        val pricing = offerDetails.pricing
                        val basePlanId = offerDetails.basePlanId
                        // The first paid phase sets price, period and currency; the first free
                        // phase, if any, gives the trial length.
                        val phase = pricing.phases.firstOrNull { it.priceAmountMicros > 0}
                        val freePhase = pricing.phases.firstOrNull { it.priceAmountMicros == 0L }
                        // Offers with no paid phase are logged and yield null, which mapNotNull
                        // removes.
                        if (phase == null) MonetizationLog.LOGGER.log(LoggingException("Pricing phase is null for $productDetails"))
                        val offer = phase?.run {
                            val period = Period.parse(billingPeriod)
                            val duration = MonetizationSubscriptionDuration(period.days, period.months, period.years)
                            val trialDuration = freePhase?.billingPeriod?.let {Period.parse(it)}
                            // price per month, derived from days when the plan is shorter than a month
                            val months = duration.years * 12 + duration.months
                            // The offer id is used when present, else the base plan id. Monthly
                            // price example: a yearly plan at 12000000 micros gives months 12 and
                            // 1000000 per month. A P1W plan parses to 7 days, so 2000000 micros
                            // becomes 2000000 * 30 / 7 = 8571428, and a period with no days,
                            // months or years gives 0.
                            MonetizationStoreBasePlan(
                                SubscriptionId(id),
                                if (offerDetails.offerId != null) OfferId(offerDetails.offerId!!) else BasePlanId(basePlanId),
                                BasePlanId(basePlanId),
                                OfferToken(offerDetails.offerToken),
                                productDetails.title,
                                productDetails.description,
                                formattedPrice,
                                duration,
                                priceAmountMicros ,
                                (if (months > 0) priceAmountMicros / months else if (duration.days > 0) (priceAmountMicros * 30L) / duration.days else 0L),
                                trialDuration != null,
                                trialDuration?.let {trialDuration.run{ MonetizationSubscriptionDuration(days, months, years) }},
                                currencyCode
                    )
                        }
                        offer
                    }
                }.flatten())
            } else def.onError(Preconditions.toException(billingResult))
        }

    override fun onMapClick() {
        // The tracking toggle is enabled before the description is set, so it stays enabled even
        // if that step fails.
        val fragment = target as GeofencingAssistantMapFragment
        with(payload as MapController) {
            val i = GeofencingAssistantMapFragment.MAP_REQUEST_CODE
            (fragment.binding as GeofencingMapBinding).mapUserTrackingToggle.isEnabled = true
            // The description is set through mapDelegate, which can raise RemoteException.
            val string = fragment.getString(R.string.google_maps_content_description)
            try {
                this.mapDelegate.setContentDescription(string)
            } catch (e: RemoteException) {
                // On RemoteException the exception goes to ExceptionHelper.throwAsRuntime and the
                // method returns, so refreshMap is not reached.
                ExceptionHelper.throwAsRuntime(e)
                return
            }
            (fragment.presenter as GeofencingMapPresenter).refreshMap()
        }
    }
}
