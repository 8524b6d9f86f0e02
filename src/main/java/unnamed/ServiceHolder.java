/*
 * Static, reassignable unit system provider that defaults to metric.
 */
package unnamed;

import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;

public final class ServiceHolder {
   public static UnitSystemUnits provider = () -> MeasurementSystem.Metric;
}
