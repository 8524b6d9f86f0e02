package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

/**
 * Service node of a gateway, created by GatewayFeatureSet when an active service is given
 * (GatewayFeatureSet subscribes it to the service's installed module, current module and module
 * state features); mainDevice is the service's main device (ActionConsumer6 uses its id for
 * devices with the VirtualSmartRoomControl role). Fields stay null until the service callbacks set them.
 */
public final class GatewayDeviceFeatureSet extends InstallationFeatureTask<Object> {
    public final GatewayFeatureSet gateway;
    public Device mainDevice;

    public GatewayDeviceFeatureSet(GatewayFeatureSet gateway) {
        super(gateway);
        this.gateway = gateway;
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.gateway;
    }
}
