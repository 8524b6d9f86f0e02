package model

/**
 * The subscription block of an active paid plan (VicarePlusPresenter.buildSubscriptionDetails):
 * the plan title, the store price and billing period, the formatted subscription state, the store's
 * subscription link, and whether the subscription was made on this device's platform (only then
 * can it be managed here; the fragment shows its "different account" tooltip otherwise).
 */
data class PlanSubscription(
    val title: String,
    val price: String?,
    val billingPeriod: String?,
    val state: String,
    val url: String,
    val enabled: Boolean
) {
    val priceVisible: Boolean
        get() = price != null
}
