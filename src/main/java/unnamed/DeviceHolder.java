/*
 * Pairs a Device with a label; the description defaults to null.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

public interface DeviceHolder {
    Device getDevice();

    String getLabel();

    default String getDescription() {
        return null;
    }
}
