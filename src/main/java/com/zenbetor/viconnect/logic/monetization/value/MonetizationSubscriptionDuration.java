package com.zenbetor.viconnect.logic.monetization.value;

import java.io.Serializable;
import java.time.temporal.ChronoUnit;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@AllArgsConstructor
@ToString
@EqualsAndHashCode
public final class MonetizationSubscriptionDuration implements Serializable {
    /**
     * Days, months and years are kept apart; nothing here converts between them.
     */
    private final int days;
    private final int months;
    private final int years;

    /**
     * The unit a price is quoted per: years when the period has years, else months when it has
     * months, else days (a one-year plan is "per year", a one-month plan "per month").
     */
    public ChronoUnit getUnit() {
        if (years != 0) {
            return ChronoUnit.YEARS;
        }
        return months != 0 ? ChronoUnit.MONTHS : ChronoUnit.DAYS;
    }
}
