/*
 * Installation feature node that returns itself as its value and the feature passed to its
 * constructor as its parent. It also holds a static set of three supported device groups.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.Arrays;
import java.util.HashSet;

public final class DeviceGroupFeature extends InstallationFeatureTask {

    /**
     * A hash set gives constant-time membership checks for the climate sensor, repeater and remote
     * controller groups.
     */
    public static final HashSet SUPPORTED_GROUPS = new HashSet(Arrays.asList(DeviceGroup.ClimateSensor, DeviceGroup.Repeater, DeviceGroup.RemoteController));
    public final FeatureSink owner;

    public DeviceGroupFeature(final FeatureSink heatingFeature) {
        super(heatingFeature);

        this.owner = heatingFeature;
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }


}
