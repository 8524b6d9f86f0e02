/*
 * Turns a Play Billing result into a MonetizationException by looking only at its response code.
 * Nine codes each pick their own MonetizationError. Every other code, including OK and
 * NETWORK_ERROR, yields Unknown.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.zenbetor.platform.api.everest.monetization.MonetizationError
import com.zenbetor.platform.api.everest.monetization.MonetizationException

/**
 * Maps a failed Play Billing result to the monetization error of the same name; codes without
 * one become Unknown.
 */
object BillingResultErrors {
    /**
     * JvmStatic lets Java code call this as a static method on BillingResultErrors without going
     * through the object's INSTANCE.
     */
    @JvmStatic
    fun toMonetizationException(result: BillingResult): MonetizationException {
        // Only responseCode is read, so the result's debug message is not passed on to the
        // exception.
        val error = when (result.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> MonetizationError.ServiceTimeout
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> MonetizationError.ServiceDisconnected
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> MonetizationError.ServiceUnavailable
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> MonetizationError.BillingUnavailable
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> MonetizationError.FeatureNotSupported
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> MonetizationError.DeveloperError
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> MonetizationError.ItemUnavailable
            BillingClient.BillingResponseCode.USER_CANCELED -> MonetizationError.UserCancelled
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> MonetizationError.ItemAlreadyOwned
            else -> MonetizationError.Unknown
        }
        return MonetizationException(error)
    }
}
