package com.zenbetor.viconnect.logic.monetization.value;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString
@EqualsAndHashCode
public final class MonetizationSubscriptionDuration implements Serializable {
    /**
     * Days, months and years are kept apart; nothing here converts between them.
     */
    private final int days;
    private final int months;
    private final int years;
}
