/*
 * Extends the ValueSource5 contract with access to the underlying SimpleSensor.
 */
package unnamed;

public interface HasSensorValue extends ValueSource5 {

    com.zenbetor.viconnect.logic.installation.value.sensor.SimpleSensor getSensorValue();
}
