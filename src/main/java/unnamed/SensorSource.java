/*
 * Extends ValueSource5 with one accessor that returns a Sensor.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public interface SensorSource extends ValueSource5 {

    Sensor getSensor();

}
