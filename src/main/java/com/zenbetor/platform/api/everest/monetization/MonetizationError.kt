/*
 * Lists monetization failures, each with a fixed tag string for logs and analytics. Every tag is
 * unique, but several differ from their entry names, such as BillingSetupError with billing_error.
 */
package com.zenbetor.platform.api.everest.monetization

/**
 * Monetization feature failure.
 *
 * @property tag short error descriptor for logging & analytics.
 */
enum class MonetizationError(val tag: String) {

    ServiceTimeout("service_timeout"),
    ServiceDisconnected("service_disconnected"),
    ServiceUnavailable("service_unavailable"),
    BillingSetupError("billing_error"),
    BillingUnavailable("billing_unavailable"),
    FeatureNotSupported("not_supported"),
    DeveloperError("developer_error"),
    ItemUnavailable("item_unavailable"),

    /**
     * The entries from here on cover purchase verification, restore and ownership outcomes.
     */
    BackendPurchaseVerificationFailed("verification_failed"),
    PurchaseDeclined("declined"),
    PendingPurchase("pending_purchase"),
    RestoreError("restore_error"),
    NothingToRestore("restore_none"),
    UserCancelled("user_cancelled"),
    ItemAlreadyOwned("item_already_owned"),
    ResourceNotAvailable("resource_not_available"),
    Unknown("unknown");
}
