/*
 * Handles an installation by resolving the gateway with the stored id, optionally checking its
 * device data, and then resuming the feature manager for that gateway. When the validator's
 * sampled flag is set, it compares the device ids derived from the device objects with the ids of
 * the gateway's device list. It also recomputes every device's group with the legacy rules and
 * compares it with the group the device carries. Mismatches are only logged as errors, naming the
 * gateway by a hash of its serial number, and resume runs whether or not verification ran or found
 * differences.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.viconnect.logic.installation.exception.InstallationWithoutGatewayException;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import io.reactivex.functions.Consumer;

public final class GatewayVerificationConsumer implements Consumer {
    public final FeatureInstallationModelManager owner;
    public final String installationId;
    public final String gatewayId;
    public final PendingCompletion listener;

    public GatewayVerificationConsumer(FeatureInstallationModelManager owner, String installationId, String gatewayId, PendingCompletion pendingCompletion) {
        this.owner = owner;
        this.installationId = installationId;
        this.gatewayId = gatewayId;
        this.listener = pendingCompletion;
    }

    @Override
    public final void accept(Object obj) throws InstallationWithoutGatewayException {
        Installation installation = (Installation) obj;
        FeatureInstallationModelManager featureInstallationModelManager = this.owner;
        FeatureManager featureManager = featureInstallationModelManager.featureManager;
        // The gateway found here supplies the id, group and device list passed to resume at the
        // end, in place of the constructor's gatewayId.
        Gateway gatewayRequireGateway = installation.requireGateway(this.gatewayId);
        FeatureManager.log.debug("resume: installationId: %s, gatewayId: %s", this.installationId, gatewayRequireGateway.getId());
        GatewayDeviceListValidator gatewayDeviceListValidator = featureManager.updateSource;
        boolean sampled = gatewayDeviceListValidator.sampled;
        GatewayDeviceListValidator.LOGGER.debug("verify: gatewayId=%s, verification is enabled=%b", gatewayRequireGateway.getSerialNumber(), Boolean.valueOf(sampled));
        if (sampled) {
            // Only this hash of the serial number goes into the error messages below.
            String gatewaySha = ShaCalculator.sha(gatewayRequireGateway.getSerialNumber());
            List<Device> devices = gatewayRequireGateway.getDevices();
            Set deviceIds = gatewayRequireGateway.getDeviceList().getDeviceIds();
            DeviceIdSet legacyIds = new DeviceIdSet(devices);
            // missing holds ids derived from the devices but absent from the device list, and
            // unexpected holds the reverse; for example, derived ids {a, b} and list ids {b, c}
            // give missing {a} and unexpected {c}.
            Set missing = kotlin.collections.SetsKt.minus(legacyIds.ids, (Iterable) deviceIds);
            Set unexpected = kotlin.collections.SetsKt.minus(deviceIds, (Iterable) legacyIds.ids);
            if (missing.isEmpty() && unexpected.isEmpty()) {
                GatewayDeviceListValidator.LOGGER.debug("verify: detected device IDs match for legacy and new implementation");
            } else {
                // Each id set is mapped through devicesWithIds against the device objects before
                // logging.
                List missingDevices = GatewayDeviceListValidator.devicesWithIds(devices, missing);
                List unexpectedDevices = GatewayDeviceListValidator.devicesWithIds(devices, unexpected);
                String message = "Gateway device list mismatch for gatewaySha=" + gatewaySha + ": missing in new list=" + missingDevices
                        + "; unexpected in new list=" + unexpectedDevices;
                // The mismatch is reported as an error but does not stop processing; the group
                // check and resume still follow.
                GatewayDeviceListValidator.LOGGER.error(new LoggingException(message));
            }
            // Recomputes each device's group with the legacy rules and reports any difference.
            for (Device device : devices) {
                Set<DeviceRole> roles = device.getRoles();
                DeviceType type = device.getType();
                DeviceGroup group;
                // Rules are tried in order and the first match wins, so the order decides
                // overlaps. Hems needs type Hems plus VirtualHems or VirtualHemsLite; a Hems
                // device with neither role falls through to the later rules.
                if (!roles.contains(DeviceRole.VirtualHems) && !roles.contains(DeviceRole.VirtualHemsLite)
                        || type != DeviceType.Hems) {
                    // RoomControl is decided by type alone, before any role is considered.
                    if (type == DeviceType.RoomControl) {
                        group = DeviceGroup.SRC;
                    } else if (roles.contains(DeviceRole.Gateway) && type == DeviceType.Vitoconnect) {
                        group = DeviceGroup.HeatBox;
                    } else if (roles.contains(DeviceRole.FuelCell) && type == DeviceType.Heating) {
                        group = DeviceGroup.FuelCell;
                    } else if (!roles.contains(DeviceRole.HeatPump) && !roles.contains(DeviceRole.DhwHeatPump)
                            || type != DeviceType.Heating) {
                        // Indoor and outdoor unit roles match for any type and are checked ahead
                        // of GasBoiler, so a Heating device with ProductFamilyIndoorUnit and
                        // GasBoiler becomes HeatPumpIndoorUnit.
                        if (roles.contains(DeviceRole.ProductFamilyIndoorUnit)) {
                            group = DeviceGroup.HeatPumpIndoorUnit;
                        } else if (roles.contains(DeviceRole.ProductFamilyOutdoorUnit)) {
                            group = DeviceGroup.HeatPumpOutdoorUnit;
                        } else if (roles.contains(DeviceRole.GasBoiler) && type == DeviceType.Heating) {
                            group = DeviceGroup.GasBoiler;
                        } else if (roles.contains(DeviceRole.Renewable) && type == DeviceType.Heating) {
                            group = DeviceGroup.FuelBoiler;
                        } else {
                            DeviceType electricityStorage = DeviceType.ElectricityStorage;
                            // ElectricityStorage with ConsolidatorElectric is a cascade; every
                            // other ElectricityStorage device becomes BatteryPhotovoltaic.
                            if (type == electricityStorage && roles.contains(DeviceRole.ConsolidatorElectric)) {
                                group = DeviceGroup.VitochargeMonovalentCascade;
                            } else if (type == electricityStorage) {
                                group = DeviceGroup.BatteryPhotovoltaic;
                            } else if (roles.contains(DeviceRole.PhotovoltaicSolarLog)
                                    && type == DeviceType.ThirdPartyPhotovoltaic) {
                                group = DeviceGroup.ThirdPartyPvInverter;
                            } else if (roles.contains(DeviceRole.AccessorySolarLogHeater)
                                    && type == DeviceType.SolarLogPhotovoltaicHeater) {
                                group = DeviceGroup.ThirdPartySolarLogHeater;
                            } else if (roles.contains(DeviceRole.PhotovoltaicCan)
                                    && type == DeviceType.ThirdPartyPhotovoltaic) {
                                group = DeviceGroup.Photovoltaic;
                            } else if (type == DeviceType.SolarLogGateway) {
                                group = DeviceGroup.SolarLogGateway;
                            } else if (roles.contains(DeviceRole.VentilationPurifier) && type == DeviceType.Ventilation) {
                                group = DeviceGroup.AirPurifier;
                            } else if (type == DeviceType.Ventilation) {
                                group = DeviceGroup.Ventilation;
                            } else if (type == DeviceType.WaterSoftener) {
                                group = DeviceGroup.WaterSoftener;
                            } else if (roles.containsAll((Collection) ListUtils3.listOf(new DeviceRole[]{DeviceRole.Radiator,
                                    DeviceRole.Actuator})) && type == DeviceType.Zigbee) {
                                group = DeviceGroup.Thermostat;
                            } else if (roles.contains(DeviceRole.ClimateSensor) && type == DeviceType.Zigbee) {
                                group = DeviceGroup.ClimateSensor;
                            } else if (roles.contains(DeviceRole.Repeater) && type == DeviceType.Zigbee) {
                                group = DeviceGroup.Repeater;
                            } else if (roles.contains(DeviceRole.FhtMain) && type == DeviceType.Zigbee) {
                                group = DeviceGroup.FhtMain;
                            } else if (roles.contains(DeviceRole.FhtChannel) && type == DeviceType.Zigbee) {
                                group = DeviceGroup.FhtChannel;
                            } else if (roles.contains(DeviceRole.RemoteController) && type == DeviceType.Zigbee) {
                                group = DeviceGroup.RemoteController;
                            } else if (roles.contains(DeviceRole.CO2Sensor) && type == DeviceType.Zigbee) {
                                group = DeviceGroup.CO2Sensor;
                            } else if (type == DeviceType.VehicleChargingStation) {
                                group = DeviceGroup.VehicleChargingStation;
                            } else {
                                // Both dry-contact groups need InterfaceDryContact together with a
                                // product role, checked for any type; the heat pump pairing is
                                // tried first.
                                DeviceRole[] dryContactRoles = new DeviceRole[2];
                                DeviceRole dryContact = dryContactRoles[0] = DeviceRole.InterfaceDryContact;
                                dryContactRoles[1] = DeviceRole.ProductHeatPump;
                                if (roles.containsAll((Collection) ListUtils3.listOf(dryContactRoles))) {
                                    group = DeviceGroup.DryContactHeatPump;
                                } else if (roles.containsAll((Collection) ListUtils3.listOf(new DeviceRole[]{dryContact,
                                        DeviceRole.ProductGenericConsumer}))) {
                                    group = DeviceGroup.DryContactGenericConsumer;
                                } else if (roles.contains(DeviceRole.InterfaceAirConditioning)) {
                                    group = DeviceGroup.AirConditioning;
                                } else {
                                    // Devices matching no rule fall back to Unknown, which is then
                                    // compared like any other group.
                                    group = DeviceGroup.Unknown;
                                }
                            }
                        }
                    } else {
                        group = DeviceGroup.HeatPump;
                    }
                } else {
                    group = DeviceGroup.Hems;
                }
                // Enum identity comparison; a differing group is logged with the device
                // description, the legacy group and the device's own group.
                if (device.getGroup() != group) {
                    String description = GatewayDeviceListValidator.describeDevice(device);
                    DeviceGroup newGroup = device.getGroup();
                    String message = StringBuilders.builderOf("Device group mismatch for gatewaySha=", gatewaySha, ", device={", description, "}: legacy group=")
                            .append(group).append(", new group=").append(newGroup).toString();
                    GatewayDeviceListValidator.LOGGER.error(new LoggingException(message));
                }
            }
        }
        // Runs after verification on every path that reaches it, with the listener given to the
        // constructor.
        featureManager.resume(this.installationId, gatewayRequireGateway.getId(), gatewayRequireGateway.getGatewayGroup(), gatewayRequireGateway.getDeviceList(), this.listener);
    }
}
