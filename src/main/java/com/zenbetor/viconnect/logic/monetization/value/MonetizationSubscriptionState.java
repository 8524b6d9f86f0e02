/*
 * Immutable, serializable snapshot of one user's subscription, created through the Lombok builder.
 * EMPTY provides a shared placeholder that is inactive and Canceled.
 */
package com.zenbetor.viconnect.logic.monetization.value;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString
@EqualsAndHashCode
public final class MonetizationSubscriptionState implements Serializable {
    /**
     * EMPTY's expiryDate is the moment this class was initialised. Because generated equality
     * includes expiryDate, another blank instance equals EMPTY only if its date matches to the
     * millisecond.
     */
    public static final MonetizationSubscriptionState EMPTY = MonetizationSubscriptionState.builder()
        .packageName("")
        .isActive(false)
        .subscriptionId("")
        .scope(MonetizationScope.EMPTY)
        .platform("")
        .userId("")
        .status(SubscriptionStatus.Canceled)
        .expiryDate(new Date())
        .build();

    @NonNull
    private final String                packageName;
    /**
     * Lombok names both the getter and the builder setter isActive, as used in EMPTY.
     */
    private final boolean               isActive;
    @NonNull
    private final String                subscriptionId;
    @NonNull
    private final MonetizationScope     scope;
    @NonNull
    private final String                platform;
    @NonNull
    private final String                userId;
    @NonNull
    private final SubscriptionStatus    status;
    @NonNull
    private final Date                  expiryDate;
}
