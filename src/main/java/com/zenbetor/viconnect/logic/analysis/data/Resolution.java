/*
 * Lists the time steps of an analysis series and moves a date-time forward or back by a number of
 * those steps. Both methods use the same switch, one for LocalDateTime and one for ZonedDateTime,
 * so adding a constant means adding a case to each.
 */
package com.zenbetor.viconnect.logic.analysis.data;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

public enum Resolution {
    Minutely,
    FiveMinutes,
    QuarterHour,
    Hourly,
    Daily,
    Weekly,
    Monthly,
    Yearly;

    @NonNull
    public LocalDateTime addToLocalDateTime(long amount, @NonNull LocalDateTime dateTime) {
        // A negative amount moves backwards; for example QuarterHour with amount -2 takes 30
        // minutes off.
        switch (this) {
            case Minutely:
                return dateTime.plusMinutes(amount);
            case FiveMinutes:
                // The amount is multiplied before it is added, so FiveMinutes with amount 12 adds
                // 60 minutes.
                return dateTime.plusMinutes(amount * 5L);
            case QuarterHour:
                return dateTime.plusMinutes(amount * 15L);
            case Hourly:
                return dateTime.plusHours(amount);
            case Daily:
                return dateTime.plusDays(amount);
            case Weekly:
                return dateTime.plusWeeks(amount);
            // plusMonths clamps to the end of the month, so adding 1 to 31 January gives the last
            // day of February.
            case Monthly:
                return dateTime.plusMonths(amount);
            case Yearly:
                return dateTime.plusYears(amount);
            default:
                // No current constant reaches this branch; it fails loudly if a new constant is
                // added without a case here.
                throw new IllegalStateException("Please implement missing case");
        }
    }

    @NonNull
    public ZonedDateTime addToZonedDateTime(long amount, @NonNull ZonedDateTime dateTime) {
        // For ZonedDateTime, minute and hour steps move along the instant timeline, while day to
        // year steps move the local date-time and then resolve it in the zone, so across a
        // daylight-saving change Daily may not equal 24 Hourly steps.
        switch (this) {
            case Minutely:
                return dateTime.plusMinutes(amount);
            case FiveMinutes:
                return dateTime.plusMinutes(amount * 5L);
            case QuarterHour:
                return dateTime.plusMinutes(amount * 15L);
            case Hourly:
                return dateTime.plusHours(amount);
            case Daily:
                return dateTime.plusDays(amount);
            case Weekly:
                return dateTime.plusWeeks(amount);
            case Monthly:
                return dateTime.plusMonths(amount);
            case Yearly:
                return dateTime.plusYears(amount);
            default:
                throw new IllegalStateException("Please implement missing case");
        }
    }
}
