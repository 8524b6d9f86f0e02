/*
 * Presents a device registry as a device list provider. Both the parent and the state source are
 * that same registry. hasDevices counts only the devices that pass DeviceFilter(5).
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class FilteredListHolder extends InstallationFeatureTask implements DeviceListProvider {
    public final FeatureParent2 owner;

    public FilteredListHolder(FeatureParent2 zigbeeDeviceRegistry) {
        super(zigbeeDeviceRegistry);
        this.owner = zigbeeDeviceRegistry;
        // Registers a FilterListener tied to this holder and the registry during construction.
        zigbeeDeviceRegistry.addListener(new FilterListener(this, zigbeeDeviceRegistry));
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }

    @Override
    public final Object getValue4() {
        // The value is the holder itself.
        return this;
    }

    @Override
    public final boolean hasDevices() {
        // Streams over an unmodifiable view of the registry's devices. The result is true when at
        // least one device passes the filter, and false for an empty list.
        return !((List) Collections.unmodifiableList(this.owner.devices).stream().filter(new DeviceFilter(5)).collect(Collectors.toList())).isEmpty();
    }

    @Override
    public final FeatureParent2 getStateSource() {
        return this.owner;
    }
}
