/*
 * Declares a read-only view of an installation sensor that is also a tree node and a device
 * holder. It gives the sensor's kind, type, category, range, descriptor, unit, index, data points
 * and readings. Only accessors are declared.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.ReadingSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.ScaledSensor;

import java.util.List;

public interface InstallationSensor extends TreeNode3<InstallationSensor>, DeviceHolder {

    CopyableSensor getSensorKind();

    ReadingSensor getSensorType();

    SensorRange getRange();

    FeatureSink getDescriptor();

    List<ToggleItem> getDataPoints();

    List<IndexedItem2> getReadings();

    DeviceItemData getUnit();

    ScaledSensor getSensorCategory();

    int getIndex();

}
