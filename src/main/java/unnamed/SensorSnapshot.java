/*
 * Tree node that exposes one sensor reading per role, with air quality as its own sensor type and
 * the others as plain sensors.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.AirQualitySensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public interface SensorSnapshot extends TreeNode3<SensorSnapshot> {

    Sensor getOutsideSensor();

    Sensor getHotWaterSensor();

    AirQualitySensor getAirQualitySensor();

    Sensor getFlowSensor();

    Sensor getReturnSensor();

    Sensor getBoilerSensor();

}
