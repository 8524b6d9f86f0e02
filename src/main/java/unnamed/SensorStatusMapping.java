/*
 * Lookup table from Sensor.Status ordinal to a case number: Disconnected gives 1, Error gives 2,
 * and every other status 0.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class SensorStatusMapping {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$installation$value$sensor$Sensor$Status;

    static {
        int[] mapping = new int[Sensor.Status.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, leaving that
        // slot 0.
        try {
            mapping[Sensor.Status.Disconnected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Sensor.Status.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$installation$value$sensor$Sensor$Status = mapping;
    }
}
