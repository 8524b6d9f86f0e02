package unnamed;

import java.util.List;

/**
 * Flags are addressed by string id; each implementation defines what its boolean results mean.
 */
public interface ItemFlagSource {

    boolean hasItems(List selectableList);
    boolean isEnabled();
    boolean setFlag(String idToSetFlag, boolean setSchedule);
    boolean isFlagSet(String idToCheck);

    /**
     * Whether the device has a low battery (setFlag: true looks at the active, false at the
     * inactive low-battery notes), under the name the Zigbee device info reads.
     */
    default boolean isBatteryLow(String deviceId, boolean active) {
        return setFlag(deviceId, active);
    }
}
