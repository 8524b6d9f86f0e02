/*
 * Contract for a FeatureNamed source that supplies a list of devices.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.List;

public interface DeviceListProvider extends FeatureNamed
{
    List<Device> getDevices();
}
