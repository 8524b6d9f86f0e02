/*
 * Kinds of monetization failure, each carrying a short lowercase string tag that a Lombok getter
 * exposes.
 */
package com.zenbetor.viconnect.logic.monetization.exception;

import androidx.annotation.NonNull;

import lombok.Getter;

public enum MonetizationError {
    ServiceTimeout("service_timeout"),
    ServiceDisconnected("service_disconnected"),
    ServiceUnavailable("service_unavailable"),
    /**
     * A tag need not match its constant's name, as BillingSetupError shows with "billing_error"
     * and NothingToRestore with "restore_none".
     */
    BillingSetupError("billing_error"),
    BillingUnavailable("billing_unavailable"),
    FeatureNotSupported("not_supported"),
    DeveloperError("developer_error"),
    ItemUnavailable("item_unavailable"),
    BackendPurchaseVerificationFailed("verification_failed"),
    PurchaseDeclined("declined"),
    PendingPurchase("pending_purchase"),
    RestoreError("restore_error"),
    NothingToRestore("restore_none"),
    UserCancelled("user_cancelled"),
    ItemAlreadyOwned("item_already_owned"),
    ResourceNotAvailable("resource_not_available"),
    Unknown("unknown");

    @Getter
    @NonNull
    private final String tag;

    /**
     * All the tags listed here are distinct, so each tag belongs to exactly one constant.
     */
    MonetizationError(@NonNull final String tag) {
        this.tag = tag;
    }
}
