/*
 * Immutable, serializable description of one subscription offer from a store, created through the
 * Lombok builder, with getters, equality and toString generated from all fields. Instances sort by
 * their per-month price, so a sorted list puts the cheapest monthly offer first.
 */
package com.zenbetor.viconnect.logic.monetization.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString
@EqualsAndHashCode
public final class MonetizationStoreSubscription implements Serializable, Comparable<MonetizationStoreSubscription> {
    @NonNull
    private final String                        id;
    @NonNull
    private final String                        title;
    @NonNull
    private final String                        description;
    @NonNull
    private final String                        price;
    @NonNull
    private final MonetizationSubscriptionDuration    duration;
    private final long                          priceAmountInMicros;
    private final long                          pricePerMonth;
    private final boolean                       trialAvailable;
    @Nullable
    private final MonetizationSubscriptionDuration    trialDuration;

    @Override
    public int compareTo(@NonNull final MonetizationStoreSubscription other) {
        // The long values are widened to double for the comparison, giving ascending order: a plan
        // with pricePerMonth 4990000 sorts before one with 9990000. Equal monthly prices compare
        // as 0 even when other fields differ.
        return Double.compare(pricePerMonth, other.pricePerMonth);
    }
}
