/*
 * Keeps the device side of a gateway installation: a list of devices, a map of per-device
 * features, and helpers for device status and learning. It also holds a Zigbee coordinator when an
 * installation id is given. The constructor wires helpers against this object and registers a node
 * with the gateway, so the instance is usable once built. Lookups filter the shared device list by
 * group or by a matching string. addFeatureForDevice resolves a device's features at their
 * addresses and notifies targets the first time a device id is stored.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.exception.NotEnoughFeatureSegmentsException;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class FeatureParent2 extends InstallationFeatureTask<DeviceRepository> implements DeviceRepository {
    /**
     * A set holding only the Repeater group, shared by all instances.
     */
    public static final HashSet<DeviceGroup> repeaterGroups = new HashSet<>(Collections.singletonList(DeviceGroup.Repeater));
    public final GatewayFeatureSet host;
    /**
     * Keyed by device id. A present entry means the device's features have already been announced.
     */
    public final HashMap<String, ObservableFeature> features;
    public final LinkedList<InstallationDevice2> devices;
    public final FeatureDevice learningFlow;
    public final FilteredListHolder deviceStatus;
    public final ZigbeeCoordinator zigbeeCoordinator;

    public FeatureParent2(GatewayFeatureSet gateway, String installationId) throws FeatureException {
        super(gateway);
        this.features = new HashMap<>();
        this.devices = new LinkedList<>();
        this.host = gateway;
        // The listener is created for its effect on this object; no reference to it is kept here.
        new DeviceListListener(this);
        this.deviceStatus = new FilteredListHolder(this);
        this.learningFlow = new FeatureDevice(this);
        // Without an installation id there is no coordinator, and getInstallationInfo returns
        // null.
        this.zigbeeCoordinator = installationId != null ? new ZigbeeCoordinator(gateway, installationId) : null;
        // Registers this repository's action handler as a node on the gateway, as the last
        // constructor step, once all fields are set.
        gateway.createNode(new ActionHandler3(this, 2));
    }

    @Override
    public List<InstallationDevice2> getDeviceInfos(List<DeviceGroup> groups) {
        return (List) this.devices.stream().filter(new PredicateAdapter(groups, 1)).collect(Collectors.toList());
    }

    @Override
    public ZigbeeCoordinator getInstallationInfo() {
        return this.zigbeeCoordinator;
    }

    @Override
    public FilteredListHolder getSystemInfo() {
        return this.deviceStatus;
    }

    @Override
    public List<InstallationDevice2> getDeviceList() {
        // This is a read-only view of the live list, so callers see later changes but cannot
        // modify it.
        return Collections.unmodifiableList(this.devices);
    }

    @Override
    public InstallationDevice2 findDevice(String predicate) {
        // Returns the first device the string predicate accepts, or null when none does.
        return (InstallationDevice2) this.devices.stream().filter(new StringMatchPredicate(predicate, 1)).findFirst().orElse(null);
    }

    @Override
    public DeviceRepository getValue4() {
        return this;
    }

    @Override
    public Device findDeviceById(String id, List devices) {
        for (Device device : (List<Device>) devices) {
            // The match is a case-insensitive substring test under US locale rules, limited to
            // online devices. For example, id "boil" matches an online device named "Boiler 1".
            // The first match in list order wins, and null is returned when none matches.
            if (device.isOnline() && device.name().toLowerCase(Locale.US).contains(id.toLowerCase(Locale.US))) {
                return device;
            }
        }
        return null;
    }

    @Override
    public GatewayFeatureSet getStateSource() {
        return this.host;
    }

    @Override
    public TreeNode3 getParent() {
        return this.host;
    }

    public void addFeatureForDevice(String deviceRid) throws NotEnoughFeatureSegmentsException, UnresolvedFeatureException {
        FeatureManager model = this.model;
        ObservableFeature feature = model.getFeatureAtAddress(model.gatewayId, deviceRid, FeatureRegistry.GatewayFeatures.device);
        // put returns the previous value, so notifications fire only when the device id is new.
        // Repeat calls replace the stored feature without notifying.
        if (this.features.put(deviceRid, feature) == null) {
            // Notifies at ancestor addresses of the device, device-info and state features. Each
            // of these lookups can throw the declared feature exceptions.
            notifyTargets(feature.address.parent().parent());
            notifyTargets(model.getFeatureAtAddress(model.gatewayId, deviceRid, FeatureRegistry.GatewayFeatures.deviceInfo).address.parent());
            notifyTargets(model.getFeatureAtAddress(model.gatewayId, deviceRid, FeatureRegistry.DeviceFeatures.state).address.parent().parent());
        }
    }
}
