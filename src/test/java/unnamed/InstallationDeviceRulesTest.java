package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenbetor.platform.api.everest.protocol.gateway.EverestGateway;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayDevice;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayType;
import com.zenbetor.platform.api.everest.protocol.installation.EverestAggregatedStatus;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType;
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

/**
 * The rules by which the installations API's gateways become the app's gateways and
 * devices (GatewayMappingKt2.toGateway, for EverestBackend.getInstallations and updateGatewayData), and by which a
 * gateway's devices are sorted into the slots the feature loading (FeatureManager) reads. Each backend status is the
 * app status of the same name; a device type string is read ignoring case (two spellings for third-party PV, Unknown
 * otherwise); a role string "type:", "capability:" or "interface:" name is looked up in that prefix's own table,
 * ignoring case, and adds each sub-role whose qualifier follows it ("type:brand;Toshiba"), other strings are
 * skipped; a device's group comes from its roles and its type, the first matching rule deciding. In the device
 * list, the cascade lead comes first among the heating devices, an OBNG system counts its telemetry unit as heater,
 * the electric consolidator leads the energy storages, and ventilation falls back to an air purifier, then to the
 * primary heating device. A connection problem is an error exactly when it has an alert; a disconnected
 * gateway's alert is the Heat Box one for Heat Box gateways and gateways of no known platform, the Vitovalor one
 * for E3 and OBNG (LAN card) gateways (ConnectionAlertFactory, for the dashboard's connection banner).
 */
public class InstallationDeviceRulesTest {

    @Test
    public void backendStatusesAndDeviceTypesBecomeTheAppsOwn() {
        for (EverestAggregatedStatus status : EverestAggregatedStatus.values()) {
            assertEquals(AggregatedStatus.valueOf(status.name()), AggregatedStatusKt.toAggregatedStatus(status));
        }
        for (DeviceType type : DeviceType.values()) {
            if (type != DeviceType.ThirdPartyPhotovoltaic) {
                assertEquals(type, DeviceType.fromString(type.name()));
            }
        }
        assertEquals(DeviceType.ThirdPartyPhotovoltaic, DeviceType.fromString("3rdPartyPV"));
        assertEquals(DeviceType.ThirdPartyPhotovoltaic, DeviceType.fromString("SolarLogPhotovoltaic"));
        assertEquals(DeviceType.Unknown, DeviceType.fromString("boiler"));
    }

    @Test
    public void roleStringsGiveTheRolesOfTheirPrefixAndQualifiers() {
        assertEquals(roles(DeviceRole.HeatPump), DeviceRoleMapper.rolesFor(Arrays.asList("Type:HeatPump")));
        // "photovoltaic" is a device role under "type:" and an interface role under "interface:".
        assertEquals(roles(DeviceRole.InterfacePhotovoltaic, DeviceRole.Photovoltaic),
                DeviceRoleMapper.rolesFor(Arrays.asList("interface:photovoltaic", "type:photovoltaic")));
        assertEquals(roles(DeviceRole.CapabilityZigbeeCoordinator), DeviceRoleMapper.rolesFor(Arrays.asList("capability:zigbeeCoordinator")));
        assertEquals(roles(DeviceRole.Brand, DeviceRole.BrandToshiba), DeviceRoleMapper.rolesFor(Arrays.asList("type:brand;Toshiba")));
        // A qualifier counts only under its own parent: "electric" under consolidator and under consumption report.
        assertEquals(roles(DeviceRole.Consolidator, DeviceRole.ConsolidatorElectric),
                DeviceRoleMapper.rolesFor(Arrays.asList("type:consolidator;electric")));
        assertEquals(roles(DeviceRole.ConsumptionReport, DeviceRole.ConsumptionReportElectric),
                DeviceRoleMapper.rolesFor(Arrays.asList("capability:consumptionReport;electric")));
        assertEquals(roles(DeviceRole.Product), DeviceRoleMapper.rolesFor(Arrays.asList("type:product;Toshiba")));
        assertTrue(DeviceRoleMapper.rolesFor(Arrays.asList("heatpump", "device:heatpump", "type:nonsense")).isEmpty());
        assertTrue(DeviceRoleMapper.rolesFor(null).isEmpty());
    }

    @Test
    public void eachDeviceOfAGatewayGetsTheGroupOfItsRolesAndType() {
        Object[][] cases = {
                {"hems", DeviceGroup.Hems, "type:virtual;hems"},
                {"roomControl", DeviceGroup.SRC, "type:virtual;smartRoomControl"},
                {"vitoconnect", DeviceGroup.HeatBox, "type:gateway"},
                // A fuel cell that is also a gas boiler is a fuel cell.
                {"heating", DeviceGroup.FuelCell, "type:boiler", "type:fuelcell"},
                {"heating", DeviceGroup.HeatPump, "type:heatpump"},
                {"electricityStorage", DeviceGroup.BatteryPhotovoltaic, "type:ess"},
                {"3rdPartyPV", DeviceGroup.Photovoltaic, "type:photovoltaic;CAN"},
                {"ventilation", DeviceGroup.Ventilation, "type:ventilation;purifier"},
                {"waterSoftener", DeviceGroup.WaterSoftener, "type:water;softener"},
                {"zigbee", DeviceGroup.Thermostat, "type:smartRoomDevice", "type:radiator", "type:actuator"},
                // A radiator role without the actuator role is no thermostat.
                {"zigbee", DeviceGroup.Unknown, "type:smartRoomDevice", "type:radiator"},
                {"zigbee", DeviceGroup.ClimateSensor, "type:climateSensor"},
                {"zigbee", DeviceGroup.Repeater, "type:repeater"},
                {"zigbee", DeviceGroup.FhtMain, "type:fhtMain"},
                {"zigbee", DeviceGroup.FhtChannel, "type:fhtChannel"},
                {"zigbee", DeviceGroup.RemoteController, "type:remoteController;Vitotrol300E"},
                {"zigbee", DeviceGroup.CO2Sensor, "type:co2Sensor"},
                {"vehicleChargingStation", DeviceGroup.VehicleChargingStation, "type:E3"},
                {"solarLogGateway", DeviceGroup.SolarLogGateway, "type:accessory;solarLogGateway"},
                // A role of another device type decides nothing.
                {"ventilation", DeviceGroup.Unknown, "type:heatpump"},
        };
        List<EverestGatewayDevice> wire = new ArrayList<>();
        for (int i = 0; i < cases.length; i++) {
            List<String> roleStrings = new ArrayList<>();
            for (int r = 2; r < cases[i].length; r++) {
                roleStrings.add((String) cases[i][r]);
            }
            wire.add(new EverestGatewayDevice(String.valueOf(i), "online", (String) cases[i][0], roleStrings,
                    "gw-1", null, null, null, null, null, null));
        }

        Gateway gateway = GatewayMappingKt2.toGateway(new EverestGateway("gw-1", "1.0", null, false,
                EverestAggregatedStatus.WorksProperly, EverestGatewayType.SA180, wire));

        for (int i = 0; i < cases.length; i++) {
            assertEquals("device " + i + " " + Arrays.toString(cases[i]), cases[i][1], gateway.getDevices().get(i).group());
        }
    }

    @Test
    public void theDeviceListPicksThePrimaryDevicesOfAGateway() {
        GatewayDeviceList cascade = new GatewayDeviceList(Arrays.asList(
                device("1", DeviceGroup.GasBoiler, DeviceRole.BusinessDomainHeating),
                device("2", DeviceGroup.GasBoiler, DeviceRole.BusinessDomainHeating, DeviceRole.CascadeV2Lead),
                device("3", DeviceGroup.GasBoiler, DeviceRole.BusinessDomainHeating),
                device("4", DeviceGroup.Unknown, DeviceRole.InterfaceEnergyStorageSystem),
                device("5", DeviceGroup.Unknown, DeviceRole.InterfaceEnergyStorageSystem, DeviceRole.ConsolidatorElectric)));
        assertEquals("2", cascade.getPrimaryHeatingDeviceId());
        assertEquals(Arrays.asList("2", "1", "3"), cascade.getAllHeatingDeviceIds());
        assertEquals("5", cascade.getPrimaryEnergyStorageDeviceId());
        assertEquals(Collections.singletonList("4"), cascade.getSecondaryEnergyStorageDeviceIds());
        assertEquals("2", cascade.getVentilationOrFallbackDeviceId());

        // An OBNG system heats through its telemetry unit; its heating device itself is not the heater.
        GatewayDeviceList obng = new GatewayDeviceList(Arrays.asList(
                device("0", DeviceGroup.Unknown, DeviceRole.OBNG, DeviceRole.BusinessDomainHeating),
                device("tcu", DeviceGroup.Unknown, DeviceRole.OBNG, DeviceRole.InterfaceTelemetryControlUnit),
                device("ap", DeviceGroup.AirPurifier)));
        assertEquals(Collections.singletonList("tcu"), obng.getAllHeatingDeviceIds());
        assertEquals("ap", obng.getVentilationOrFallbackDeviceId());
        assertNull(new GatewayDeviceList(Collections.singletonList(
                device("tcu", DeviceGroup.Unknown, DeviceRole.OBNG, DeviceRole.InterfaceTelemetryControlUnit))).getPrimaryHeatingDeviceId());

        assertEquals("v", new GatewayDeviceList(Arrays.asList(device("ap", DeviceGroup.AirPurifier), device("v", DeviceGroup.Ventilation),
                device("1", DeviceGroup.GasBoiler, DeviceRole.BusinessDomainHeating))).getVentilationOrFallbackDeviceId());
    }

    @Test
    public void aConnectionProblemGetsTheAlertOfItsKindAndOfTheGatewaysPlatform() {
        // A status is an error exactly when it has an alert to show.
        for (ConnectionManager.Status status : ConnectionManager.Status.values()) {
            if (status != ConnectionManager.Status.BackendMaintenance) {
                assertEquals(status.name(), ConnectionAlertFactory.isErrorStatus(status),
                        ConnectionAlertFactory.createAlert(status, GatewayGroup.E3Lan) != null);
            }
        }
        ConnectionManager.Status offline = ConnectionManager.Status.GatewayDisconnected;
        assertEquals(R.string.errorInfo_gatewayDisconected_title, ConnectionAlertFactory.createAlert(offline, GatewayGroup.HeatBox2).getTitle());
        assertEquals(R.string.errorInfo_VitovalorOffline_title, ConnectionAlertFactory.createAlert(offline, GatewayGroup.E3Wifi).getTitle());
        assertEquals(R.string.errorInfo_VitovalorOffline_title, ConnectionAlertFactory.createAlert(offline, GatewayGroup.LanCard).getTitle());
        // A gateway of no known platform gets the Heat Box alert.
        assertEquals(ConnectionAlertFactory.createAlert(offline, GatewayGroup.HeatBox1), ConnectionAlertFactory.createAlert(offline, GatewayGroup.Unknown));
        assertEquals(R.string.errorInfo_heatingDisconnected_title,
                ConnectionAlertFactory.createAlert(ConnectionManager.Status.HeatingDisconnected, null).getTitle());
        assertTrue(ConnectionAlertFactory.createAlert(ConnectionManager.Status.DevicesDisconnected, null) instanceof ConnectionAlert.DevicesOffline);
    }

    private static HashSet<DeviceRole> roles(DeviceRole... roles) {
        return new HashSet<>(Arrays.asList(roles));
    }

    // Name and id alike: the list keeps some slots by id and others by name (mapDeviceNames).
    private static Device device(String id, DeviceGroup group, DeviceRole... roles) {
        return new Device(id, Device.Status.Online, "model", DeviceType.Unknown, id, roles(roles), group);
    }
}
