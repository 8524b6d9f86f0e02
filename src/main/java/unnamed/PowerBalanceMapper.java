/*
 * Maps a sensor reading to a FunctionalState that shows a power level. The sensor's float value is
 * cut to an int and placed in one of four levels. A missing sensor or value maps to Empty.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.PowerBalanceLocator;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class PowerBalanceMapper implements ModelMapper {
    public static FunctionalState fromSensorSource(SensorValueSource sensorValueSource) {
        // Throws NullPointerException when the source is null.
        sensorValueSource.getClass();
        Sensor sensorType = sensorValueSource.getSensorType();
        Float f;
        Integer valueOf;
        if (sensorType != null && (f = sensorType.getValue()) != null) {
            // The cast truncates toward zero, so 374.9 becomes 374 and lands in Low, not Medium.
            valueOf = (int) f.floatValue();
        } else {
            valueOf = null;
        }
        PowerBalanceLocator.PowerLevel powerBalanceLocator$PowerLevel;
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            // Thresholds: 750 and up is High, 375 to 749 is Medium, 1 to 374 is Low, and zero or
            // below is Empty.
            if (intValue >= 750) {
                powerBalanceLocator$PowerLevel = PowerBalanceLocator.PowerLevel.High;
            } else if (intValue > 374) {
                powerBalanceLocator$PowerLevel = PowerBalanceLocator.PowerLevel.Medium;
            } else if (intValue > 0) {
                powerBalanceLocator$PowerLevel = PowerBalanceLocator.PowerLevel.Low;
            } else {
                powerBalanceLocator$PowerLevel = PowerBalanceLocator.PowerLevel.Empty;
            }
            if (powerBalanceLocator$PowerLevel == null) {
                powerBalanceLocator$PowerLevel = PowerBalanceLocator.PowerLevel.Empty;
            }
        } else {
            powerBalanceLocator$PowerLevel = PowerBalanceLocator.PowerLevel.Empty;
        }
        // Only the level's fractal value comes from the reading; the other two arguments are
        // constants.
        return new FunctionalState(powerBalanceLocator$PowerLevel.getFractal(), null, 5);
    }

    @Override
    public final FunctionalState map(Object o) {
        return fromSensorSource((SensorValueSource) o);
    }
}
