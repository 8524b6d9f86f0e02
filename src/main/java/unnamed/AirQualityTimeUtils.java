/*
 * Date arithmetic keyed by air-quality resolution. rangeStart gives how far back a chart window
 * reaches, and minusStep and plusStep move one bucket of that resolution backward or forward.
 * Together they let a caller walk bucket by bucket from a range start to the present. A resolution
 * that matches no case is reported through ErrorReporter, and the method then returns null.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityResolution;

import java.time.LocalDateTime;

public final class AirQualityTimeUtils {
    /**
     * Window lengths per resolution are one day for Minutely, seven days for Hourly, one month for
     * Daily, and thirteen months for both Weekly and Monthly. For example, Hourly keeps the same
     * clock time and moves it seven days earlier.
     */
    public static LocalDateTime rangeStart(LocalDateTime localDateTime, AirQualityResolution airQualityResolution) {
        switch (airQualityResolution) {
            case Minutely:
                return localDateTime.minusDays(1L);
            case Hourly:
                return localDateTime.minusDays(7L);
            case Daily:
                return localDateTime.minusMonths(1L);
            case Weekly:
                return localDateTime.minusMonths(13L);
            case Monthly:
                return localDateTime.minusMonths(13L);
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Steps back exactly one unit of the resolution. LocalDateTime clamps month arithmetic to the
     * last valid day, so stepping back a month from the 31st can land on an earlier day number.
     */
    public static LocalDateTime minusStep(LocalDateTime localDateTime, AirQualityResolution airQualityResolution) {
        switch (airQualityResolution) {
            case Minutely:
                return localDateTime.minusMinutes(1L);
            case Hourly:
                return localDateTime.minusHours(1L);
            case Daily:
                return localDateTime.minusDays(1L);
            case Weekly:
                return localDateTime.minusWeeks(1L);
            case Monthly:
                return localDateTime.minusMonths(1L);
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Mirror of minusStep. Adding one step after subtracting one does not always return the
     * original value for Monthly, because of month-end clamping.
     */
    public static LocalDateTime plusStep(LocalDateTime localDateTime, AirQualityResolution airQualityResolution) {
        switch (airQualityResolution) {
            case Minutely:
                return localDateTime.plusMinutes(1L);
            case Hourly:
                return localDateTime.plusHours(1L);
            case Daily:
                return localDateTime.plusDays(1L);
            case Weekly:
                return localDateTime.plusWeeks(1L);
            case Monthly:
                return localDateTime.plusMonths(1L);
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }
}
