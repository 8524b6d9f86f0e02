/*
 * Callback that receives one SensorValueViewItem result.
 */
package unnamed;

public interface ResultListener6 {
    void onResult(SensorValueViewItem sensorValueViewItem);
}
