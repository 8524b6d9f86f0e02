/*
 * Derives every unit family from a single measurement system. Implementers supply
 * getMeasurementSystem, and each default returns the metric unit for Metric and the imperial one
 * otherwise.
 */
package unnamed;

import com.zenbetor.viconnect.logic.measurement.HeightUnit;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;
import com.zenbetor.viconnect.logic.measurement.SpeedUnit;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.measurement.gas.GasFlowUnit;
import com.zenbetor.viconnect.logic.measurement.gas.GeometricVolumeUnit;
import com.zenbetor.viconnect.logic.measurement.LiquidVolumeUnit;

public interface UnitSystemUnits {
    /**
     * Every default compares only against Metric, so any other MeasurementSystem value, or null,
     * yields the imperial unit, for example cubic feet per minute here.
     */
    default GasFlowUnit getGasFlowUnit() {
        return getMeasurementSystem() == MeasurementSystem.Metric ? GasFlowUnit.CubicMeterPerHour : GasFlowUnit.CubicFootPerMinute;
    }

    default SpeedUnit getSpeedUnit() {
        return getMeasurementSystem() == MeasurementSystem.Metric ? SpeedUnit.KilometersPerHour : SpeedUnit.MilesPerHour;
    }

    default TemperatureUnit getTemperatureUnit() {
        return getMeasurementSystem() == MeasurementSystem.Metric ? TemperatureUnit.Celsius : TemperatureUnit.Fahrenheit;
    }

    /**
     * This is the one method implementers must write. Each default calls it again, so a changed
     * system changes all units at once.
     */
    MeasurementSystem getMeasurementSystem();

    default LiquidVolumeUnit getLiquidVolumeUnit() {
        return getMeasurementSystem() == MeasurementSystem.Metric ? LiquidVolumeUnit.Litre : LiquidVolumeUnit.Gallon;
    }

    /**
     * Height is given in millimetres, not centimetres, for metric and in inches otherwise.
     */
    default HeightUnit getHeightUnit() {
        return getMeasurementSystem() == MeasurementSystem.Metric ? HeightUnit.Millimeters : HeightUnit.Inches;
    }

    default GeometricVolumeUnit getVolumeUnit() {
        return getMeasurementSystem() == MeasurementSystem.Metric ? GeometricVolumeUnit.CubicMeter : GeometricVolumeUnit.CubicFoot;
    }
}
