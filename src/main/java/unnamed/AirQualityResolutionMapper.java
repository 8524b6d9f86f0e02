/*
 * Converts an AirQualityResolution into the analysis layer's Resolution, matching each constant to
 * the one of the same name.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityResolution;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;

public final class AirQualityResolutionMapper {
    public static final Resolution toAnalysisResolution(AirQualityResolution resolution) {
        // Makes a null argument fail with NullPointerException before the switch runs.
        resolution.getClass();
        switch (resolution) {
            case Minutely:
                return Resolution.Minutely;
            case Hourly:
                return Resolution.Hourly;
            case Daily:
                return Resolution.Daily;
            case Weekly:
                return Resolution.Weekly;
            case Monthly:
                return Resolution.Monthly;
            // Reached only by constants without a case above; the error is reported and the caller
            // gets null.
            default:
                ErrorReporter.report();
                return null;
        }
    }
}
