/*
 * Wraps one demo-feature read so it can run later, for instance on another thread. call() passes
 * the stored installation, gateway and device ids to the backend's resource resolver and returns
 * what readValues returns, letting any IOException reach whoever runs the call.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Reads the demo feature files of one device of a gateway when call() runs.
 */
public final class DeviceListCall implements Callable {
    public final DemoFeatureBackend backend;
    public final String installationId;
    public final String gatewayId;
    public final String deviceId;

    public DeviceListCall(DemoFeatureBackend backend, String installationId, String gatewayId, String deviceId) {
        this.backend = backend;
        this.installationId = installationId;
        this.gatewayId = gatewayId;
        this.deviceId = deviceId;
    }

    @Override
    public final Object call() throws IOException {
        return backend.resourceResolver.readValues(installationId, gatewayId, deviceId);
    }
}
