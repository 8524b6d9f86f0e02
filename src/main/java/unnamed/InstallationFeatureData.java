package unnamed;

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList;

/**
 * What the feature tree of one gateway is built from: the installation and gateway it belongs to,
 * the gateway's kind and its device list, as the FeatureManager had them when the tree was built.
 * The ids and the group may be null while the manager was not resumed yet.
 */
public final class InstallationFeatureData {
    public final String installationId;
    public final String gatewayId;
    public final GatewayGroup gatewayGroup;
    public final GatewayDeviceList deviceList;

    public InstallationFeatureData(String installationId, String gatewayId, GatewayGroup gatewayGroup, GatewayDeviceList deviceList) {
        this.installationId = installationId;
        this.gatewayId = gatewayId;
        this.gatewayGroup = gatewayGroup;
        this.deviceList = deviceList;
    }

    public static InstallationFeatureData of(FeatureManager manager) {
        return new InstallationFeatureData(manager.installationId, manager.gatewayId, manager.gatewayGroup, manager.devices);
    }
}
