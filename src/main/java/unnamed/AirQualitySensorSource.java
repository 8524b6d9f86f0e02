/*
 * Narrows a sensor source so that its getSensor override returns an air quality sensor.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.AirQualitySensor;

public interface AirQualitySensorSource extends SensorSource {
    @Override
    AirQualitySensor getSensor();
}
