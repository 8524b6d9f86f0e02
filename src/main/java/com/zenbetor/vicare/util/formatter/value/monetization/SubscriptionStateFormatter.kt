package com.zenbetor.vicare.util.formatter.value.monetization

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionState
import com.zenbetor.viconnect.logic.monetization.value.SubscriptionStatus
import java.text.DateFormat
import unnamed.DateFormats

/**
 * The one-line text of a store subscription's state (VicarePlusLocator.formatSubscriptionState),
 * from the package details screen's strings (PlanViewModelMapper): cancelled names the store, a
 * grace period its end date and the store, a trial, a voucher and an active subscription their end
 * date; a cancelled voucher reads as cancelled.
 * Assumption: the mapper's different-account variants (`..._cancelled_different_account`,
 * `..._grace_period_different_account`, for a subscription not bought through this store) are not
 * used: the state carries the platform it was bought on, but the formatter is not given this
 * device's platform to compare it with; such a subscription reads with this app store's name.
 */
object SubscriptionStateFormatter {

    fun format(resources: Resources, state: MonetizationSubscriptionState): String {
        val endDate = DateFormats.formatDate(null, state.expiryDate, DateFormat.SHORT)
        val appStoreName = resources.getString(R.string.app_store_name)
        return when (state.status) {
            SubscriptionStatus.Canceled, SubscriptionStatus.VoucherCanceled ->
                resources.getString(R.string.monetization_package_details_subscription_state_cancelled, appStoreName)
            SubscriptionStatus.GracePeriod ->
                resources.getString(R.string.monetization_package_details_subscription_state_grace_period, endDate, appStoreName)
            SubscriptionStatus.Trial ->
                resources.getString(R.string.monetization_package_details_subscription_state_trial, endDate)
            SubscriptionStatus.Voucher ->
                resources.getString(R.string.monetization_package_details_subscription_state_voucher, endDate)
            else ->
                resources.getString(R.string.monetization_package_details_subscription_state_active, endDate)
        }
    }
}
