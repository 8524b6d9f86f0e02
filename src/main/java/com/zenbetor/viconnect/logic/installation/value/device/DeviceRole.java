/*
 * An enum-like set of device roles. Each role is a shared instance with the name the backend uses
 * and an integer priority; it is a class rather than an enum so that several public fields can
 * point at one instance. Every constructor call registers the new instance in BY_NAME under its
 * name, and valueOf looks names up there, which is how roles are rebuilt from their names.
 * PRIORITY_ORDER sorts roles by ascending priority; roles with equal priorities compare as equal,
 * and Integer.MAX_VALUE places a role after all others. The camel-case fields in the second block
 * either point at an existing constant or create a fresh role named after the field itself.
 */
package com.zenbetor.viconnect.logic.installation.value.device;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Comparator;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class DeviceRole implements Serializable {
    /**
     * Every role constant by its name, filled by the constructor (so it stands before the
     * constants); read by valueOf.
     */
    private static final java.util.Map<String, DeviceRole> BY_NAME = new java.util.HashMap<>();

    /**
     * Ascending order: FUEL_CELL (10) sorts before HEAT_PUMP (22), and HEAT_PUMP before GATEWAY
     * (100). Ties such as SOLAR_LOG and SOLAR_LOG_GATEWAY, both 51, compare as 0, so their
     * relative order is left to the sort that uses this comparator.
     */
    public static final Comparator<DeviceRole> PRIORITY_ORDER = DeviceRole::compareByPriority;

    /**
     * Priority is read here only by compareByPriority and the Lombok getPriority getter, with
     * lower values sorting first. FUEL_CELL has the lowest value in the class, so it leads any
     * sorted list that contains it.
     */
    public static final DeviceRole FUEL_CELL = new DeviceRole("fuel cell", 10);

    /**
     * The two cascade roles, 20 and 21, sit just ahead of HEAT_PUMP at 22 and behind FUEL_CELL at
     * 10.
     */
    public static final DeviceRole CASCADE_V2_LAG = new DeviceRole("cascadeV2Lag", 20);
    public static final DeviceRole CASCADE_V2_LEAD = new DeviceRole("cascadeV2Lead", 21);

    public static final DeviceRole HEAT_PUMP = new DeviceRole("heat pump", 22);

    public static final DeviceRole GAS_BOILER = new DeviceRole("gas boiler", 30);

    public static final DeviceRole BOILER = new DeviceRole("boiler", 40);

    public static final DeviceRole BATTERY = new DeviceRole("battery", 50);

    public static final DeviceRole SOLAR_LOG = new DeviceRole("SolarLog", 51);

    /**
     * Shares priority 51 with SOLAR_LOG, so PRIORITY_ORDER treats the two as tied, even though
     * their names differ and they are unequal.
     */
    public static final DeviceRole SOLAR_LOG_GATEWAY = new DeviceRole("solarLogGateway", 51);

    public static final DeviceRole PHOTOVOLTAIC = new DeviceRole("photovoltaic", 55);

    public static final DeviceRole VENTILATION = new DeviceRole("ventilation", 60);

    public static final DeviceRole WATER_SOFTENER = new DeviceRole("water softener", 65);

    public static final DeviceRole E3 = new DeviceRole("e3", 66);

    /**
     * VIRTUAL and SINGLE_ROOM_CONTROL both have priority 70 and tie under PRIORITY_ORDER.
     * DeviceGroup.fromRolesAndType tests VIRTUAL, not SINGLE_ROOM_CONTROL, when choosing Hems or
     * SRC.
     */
    public static final DeviceRole VIRTUAL = new DeviceRole("virtual", 70);

    public static final DeviceRole SINGLE_ROOM_CONTROL = new DeviceRole("single room control", 70);

    /**
     * SMART_ROOM_DEVICE, ACTUATOR and SENSOR all have priority 80 and tie with one another.
     */
    public static final DeviceRole SMART_ROOM_DEVICE = new DeviceRole("smart room device", 80);

    public static final DeviceRole ACTUATOR = new DeviceRole("actuator", 80);

    public static final DeviceRole SENSOR = new DeviceRole("sensor", 80);

    public static final DeviceRole GATEWAY = new DeviceRole("gateway", 100);

    public static final DeviceRole CLIMATE_SENSOR = new DeviceRole("climate sensor", 105);

    public static final DeviceRole CO2_SENSOR = new DeviceRole("co2 sensor", 106);

    public static final DeviceRole REPEATER = new DeviceRole("repeater", 110);

    public static final DeviceRole RADIATOR = new DeviceRole("radiator", 120);

    public static final DeviceRole FHT_MAIN = new DeviceRole("fht main", 130);

    public static final DeviceRole FHT_CHANNEL = new DeviceRole("fht channel", 140);

    public static final DeviceRole REMOTE_CONTROLLER = new DeviceRole("remote controller", 150);

    /**
     * Priorities of 1000 and 1100 put these two after every numbered role below 1000, but still
     * ahead of the Integer.MAX_VALUE group.
     */
    public static final DeviceRole ZIGBEE_COORDINATOR = new DeviceRole("zigbee coordinator", 1000);

    public static final DeviceRole ACCESSORY = new DeviceRole("accessory", 1100);

    /**
     * Integer.MAX_VALUE marks the roles without a rank. All of them tie with one another and sort
     * after every other role.
     */
    public static final DeviceRole WATER = new DeviceRole("water", Integer.MAX_VALUE);

    public static final DeviceRole LEGACY = new DeviceRole("legacy", Integer.MAX_VALUE);

    public static final DeviceRole BACKUP = new DeviceRole("backup", Integer.MAX_VALUE);

    public static final DeviceRole CASCADE_V1_LEAD = new DeviceRole("cascade v1 lead", Integer.MAX_VALUE);

    public static final DeviceRole UNKNOWN = new DeviceRole("unknown", Integer.MAX_VALUE);

    /**
     * The role names DeviceRoleMapper reads off a device's role strings ("type:boiler", "interface:circuits;heating" ...).
     * Where a constant above is the same role it is that instance; the others are named after themselves and sort last.
     */
    public static final DeviceRole Accessory = ACCESSORY;
    /**
     * A fresh instance. Its name() is the field name itself, "AccessoryEeBus", and it ties at
     * Integer.MAX_VALUE with the other unranked roles.
     */
    public static final DeviceRole AccessoryEeBus = new DeviceRole("AccessoryEeBus", Integer.MAX_VALUE);
    public static final DeviceRole AccessoryPhotovoltaic = new DeviceRole("AccessoryPhotovoltaic", Integer.MAX_VALUE);
    public static final DeviceRole AccessoryPhotovoltaicHeater = new DeviceRole("AccessoryPhotovoltaicHeater", Integer.MAX_VALUE);
    /**
     * This field is not a new role but the SOLAR_LOG_GATEWAY instance, so its name() is
     * "solarLogGateway" and its priority is 51.
     */
    public static final DeviceRole AccessorySolarLogGateway = SOLAR_LOG_GATEWAY;
    public static final DeviceRole AccessorySolarLogHeater = new DeviceRole("AccessorySolarLogHeater", Integer.MAX_VALUE);
    public static final DeviceRole Actuator = ACTUATOR;
    public static final DeviceRole Battery = BATTERY;
    public static final DeviceRole Brand = new DeviceRole("Brand", Integer.MAX_VALUE);
    public static final DeviceRole BrandBeretta = new DeviceRole("BrandBeretta", Integer.MAX_VALUE);
    public static final DeviceRole BrandCarrier = new DeviceRole("BrandCarrier", Integer.MAX_VALUE);
    public static final DeviceRole BrandRiello = new DeviceRole("BrandRiello", Integer.MAX_VALUE);
    public static final DeviceRole BrandToshiba = new DeviceRole("BrandToshiba", Integer.MAX_VALUE);
    public static final DeviceRole BrandUnknown = new DeviceRole("BrandUnknown", Integer.MAX_VALUE);
    public static final DeviceRole BrandZenbetor = new DeviceRole("BrandZenbetor", Integer.MAX_VALUE);
    public static final DeviceRole Bus = new DeviceRole("Bus", Integer.MAX_VALUE);
    public static final DeviceRole BusCan = new DeviceRole("BusCan", Integer.MAX_VALUE);
    public static final DeviceRole BusSolarLog = new DeviceRole("BusSolarLog", Integer.MAX_VALUE);
    public static final DeviceRole BusinessDomain = new DeviceRole("BusinessDomain", Integer.MAX_VALUE);
    public static final DeviceRole BusinessDomainHeating = new DeviceRole("BusinessDomainHeating", Integer.MAX_VALUE);
    /**
     * The same instance as CO2_SENSOR, so a Zigbee device holding this role falls into
     * DeviceGroup.CO2Sensor.
     */
    public static final DeviceRole CO2Sensor = CO2_SENSOR;
    /**
     * The same instance as BACKUP, so name() returns "backup", not "CapabilityBackup", and
     * valueOf("CapabilityBackup") throws.
     */
    public static final DeviceRole CapabilityBackup = BACKUP;
    public static final DeviceRole CapabilityEnergyEfficiency = new DeviceRole("CapabilityEnergyEfficiency", Integer.MAX_VALUE);
    public static final DeviceRole CapabilitySrc = new DeviceRole("CapabilitySrc", Integer.MAX_VALUE);
    public static final DeviceRole CapabilitySrcHoliday = new DeviceRole("CapabilitySrcHoliday", Integer.MAX_VALUE);
    /**
     * CapabilityZigbeeCoordinator, ZigbeeCoordinator and ZIGBEE_COORDINATOR are one object, so ==
     * between any two of them is true.
     */
    public static final DeviceRole CapabilityZigbeeCoordinator = ZIGBEE_COORDINATOR;
    public static final DeviceRole CascadeV1Lead = CASCADE_V1_LEAD;
    public static final DeviceRole CascadeV2Lag = CASCADE_V2_LAG;
    public static final DeviceRole CascadeV2Lead = CASCADE_V2_LEAD;
    public static final DeviceRole CircuitsHeating = new DeviceRole("CircuitsHeating", Integer.MAX_VALUE);
    public static final DeviceRole ClimateSensor = CLIMATE_SENSOR;
    public static final DeviceRole Consolidator = new DeviceRole("Consolidator", Integer.MAX_VALUE);
    public static final DeviceRole ConsolidatorElectric = new DeviceRole("ConsolidatorElectric", Integer.MAX_VALUE);
    public static final DeviceRole ConsumptionReport = new DeviceRole("ConsumptionReport", Integer.MAX_VALUE);
    public static final DeviceRole ConsumptionReportElectric = new DeviceRole("ConsumptionReportElectric", Integer.MAX_VALUE);
    public static final DeviceRole Coordinator = new DeviceRole("Coordinator", Integer.MAX_VALUE);
    public static final DeviceRole DhwHeatPump = new DeviceRole("DhwHeatPump", Integer.MAX_VALUE);
    public static final DeviceRole FhtChannel = FHT_CHANNEL;
    public static final DeviceRole FhtMain = FHT_MAIN;
    public static final DeviceRole FuelCell = FUEL_CELL;
    public static final DeviceRole GasBoiler = GAS_BOILER;
    public static final DeviceRole Gateway = GATEWAY;
    public static final DeviceRole GatewayConfiguration = new DeviceRole("GatewayConfiguration", Integer.MAX_VALUE);
    public static final DeviceRole HeatPump = HEAT_PUMP;
    public static final DeviceRole InterfaceAirConditioning = new DeviceRole("InterfaceAirConditioning", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceBattery = new DeviceRole("InterfaceBattery", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceBatteryVehicleChargingStation = new DeviceRole("InterfaceBatteryVehicleChargingStation", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceBurner = new DeviceRole("InterfaceBurner", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceCircuits = new DeviceRole("InterfaceCircuits", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceCompressor = new DeviceRole("InterfaceCompressor", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceConsolidator = new DeviceRole("InterfaceConsolidator", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceConsolidatorSystem = new DeviceRole("InterfaceConsolidatorSystem", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceDateTime = new DeviceRole("InterfaceDateTime", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceDomesticHotWater = new DeviceRole("InterfaceDomesticHotWater", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceDryContact = new DeviceRole("InterfaceDryContact", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceEnergyStorageSystem = new DeviceRole("InterfaceEnergyStorageSystem", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceFuelCell = new DeviceRole("InterfaceFuelCell", Integer.MAX_VALUE);
    public static final DeviceRole InterfacePhotovoltaic = new DeviceRole("InterfacePhotovoltaic", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceSolar = new DeviceRole("InterfaceSolar", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceSystem = new DeviceRole("InterfaceSystem", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceSystemOutsideTemperature = new DeviceRole("InterfaceSystemOutsideTemperature", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceSystemQuickMode = new DeviceRole("InterfaceSystemQuickMode", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceTelemetryControlUnit = new DeviceRole("InterfaceTelemetryControlUnit", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceVentilation = new DeviceRole("InterfaceVentilation", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceWaterTreatment = new DeviceRole("InterfaceWaterTreatment", Integer.MAX_VALUE);
    public static final DeviceRole InterfaceZigbeeActivation = new DeviceRole("InterfaceZigbeeActivation", Integer.MAX_VALUE);
    public static final DeviceRole Legacy = LEGACY;
    public static final DeviceRole OBNG = new DeviceRole("OBNG", Integer.MAX_VALUE);
    public static final DeviceRole Photovoltaic = PHOTOVOLTAIC;
    public static final DeviceRole PhotovoltaicCan = new DeviceRole("PhotovoltaicCan", Integer.MAX_VALUE);
    /**
     * The same instance as SOLAR_LOG, so a ThirdPartyPhotovoltaic device holding it becomes
     * ThirdPartyPvInverter unless PHOTOVOLTAIC is also present.
     */
    public static final DeviceRole PhotovoltaicSolarLog = SOLAR_LOG;
    public static final DeviceRole Product = new DeviceRole("Product", Integer.MAX_VALUE);
    public static final DeviceRole ProductEcotronic = new DeviceRole("ProductEcotronic", Integer.MAX_VALUE);
    public static final DeviceRole ProductFamily = new DeviceRole("ProductFamily", Integer.MAX_VALUE);
    public static final DeviceRole ProductFamilyIndoorUnit = new DeviceRole("ProductFamilyIndoorUnit", Integer.MAX_VALUE);
    public static final DeviceRole ProductFamilyOutdoorUnit = new DeviceRole("ProductFamilyOutdoorUnit", Integer.MAX_VALUE);
    public static final DeviceRole ProductFamilyViAir = new DeviceRole("ProductFamilyViAir", Integer.MAX_VALUE);
    public static final DeviceRole ProductFamilyVitopure = new DeviceRole("ProductFamilyVitopure", Integer.MAX_VALUE);
    public static final DeviceRole ProductGenericConsumer = new DeviceRole("ProductGenericConsumer", Integer.MAX_VALUE);
    public static final DeviceRole ProductHeatGeneratorMonoGroundSource = new DeviceRole("ProductHeatGeneratorMonoGroundSource", Integer.MAX_VALUE);
    public static final DeviceRole ProductHeatPump = new DeviceRole("ProductHeatPump", Integer.MAX_VALUE);
    public static final DeviceRole ProductIndoorUnitGroundSourceCompact = new DeviceRole("ProductIndoorUnitGroundSourceCompact", Integer.MAX_VALUE);
    public static final DeviceRole ProductVBC550P = new DeviceRole("ProductVBC550P", Integer.MAX_VALUE);
    public static final DeviceRole ProductViAir300CT = new DeviceRole("ProductViAir300CT", Integer.MAX_VALUE);
    public static final DeviceRole ProductViAir300FS = new DeviceRole("ProductViAir300FS", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitocalDHW = new DeviceRole("ProductVitocalDHW", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitoconnectOpto1 = new DeviceRole("ProductVitoconnectOpto1", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitoconnectOpto2 = new DeviceRole("ProductVitoconnectOpto2", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitoconnectOpto3 = new DeviceRole("ProductVitoconnectOpto3", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitoconnectV = new DeviceRole("ProductVitoconnectV", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitodens100 = new DeviceRole("ProductVitodens100", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitodens100NA = new DeviceRole("ProductVitodens100NA", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitodens50 = new DeviceRole("ProductVitodens50", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitopure = new DeviceRole("ProductVitopure", Integer.MAX_VALUE);
    public static final DeviceRole ProductVitovalorPA2 = new DeviceRole("ProductVitovalorPA2", Integer.MAX_VALUE);
    public static final DeviceRole ProductionReport = new DeviceRole("ProductionReport", Integer.MAX_VALUE);
    public static final DeviceRole ProductionReportThermal = new DeviceRole("ProductionReportThermal", Integer.MAX_VALUE);
    public static final DeviceRole Radiator = RADIATOR;
    public static final DeviceRole RemoteController = REMOTE_CONTROLLER;
    public static final DeviceRole RemoteControllerSensor = new DeviceRole("RemoteControllerSensor", Integer.MAX_VALUE);
    public static final DeviceRole RemoteControllerVitotrol100E = new DeviceRole("RemoteControllerVitotrol100E", Integer.MAX_VALUE);
    public static final DeviceRole RemoteControllerVitotrol300E = new DeviceRole("RemoteControllerVitotrol300E", Integer.MAX_VALUE);
    /**
     * Renewable is the BOILER instance, so DeviceGroup.fromRolesAndType puts a Heating device
     * holding this role into FuelBoiler, unless an earlier heating role matches first.
     */
    public static final DeviceRole Renewable = BOILER;
    public static final DeviceRole Repeater = REPEATER;
    public static final DeviceRole Sensor = SENSOR;
    public static final DeviceRole SmartRoomDevice = SMART_ROOM_DEVICE;
    public static final DeviceRole Ventilation = VENTILATION;
    public static final DeviceRole VentilationPurifier = new DeviceRole("VentilationPurifier", Integer.MAX_VALUE);
    /**
     * The same instance as VIRTUAL, which DeviceGroup tests for Hems and SRC.
     */
    public static final DeviceRole Virtual = VIRTUAL;
    public static final DeviceRole VirtualHeatDemandControl = new DeviceRole("VirtualHeatDemandControl", Integer.MAX_VALUE);
    /**
     * VirtualHems is a distinct role from VIRTUAL. A role set holding only VirtualHems does not
     * pass DeviceGroup's VIRTUAL test, so a device of type Hems with that set falls through to
     * Unknown.
     */
    public static final DeviceRole VirtualHems = new DeviceRole("VirtualHems", Integer.MAX_VALUE);
    public static final DeviceRole VirtualHemsLite = new DeviceRole("VirtualHemsLite", Integer.MAX_VALUE);
    public static final DeviceRole VirtualSmartRoomControl = new DeviceRole("VirtualSmartRoomControl", Integer.MAX_VALUE);
    public static final DeviceRole Water = WATER;
    public static final DeviceRole WaterSoftener = WATER_SOFTENER;
    public static final DeviceRole ZigbeeCoordinator = ZIGBEE_COORDINATOR;

    /**
     * The registry key, and together with priority the whole basis of the Lombok equals and
     * hashCode.
     */
    @NonNull
    private final String name;

    /**
     * Lombok generates getPriority(); under PRIORITY_ORDER a lower number sorts earlier.
     */
    @Getter
    private final int priority;

    /**
     * Private, so the class creates its instances only here. Serialization can still yield copies,
     * and these equal the constants because equality compares name and priority, not identity.
     */
    private DeviceRole(@NonNull String name, int priority) {
        this.name = name;
        this.priority = priority;
        // Runs once for each constant, during static initialization. A repeated name would
        // overwrite the earlier entry, so valueOf would then return the later role.
        BY_NAME.put(name, this);
    }

    /**
     * The constant whose name() is the given name, like an enum's valueOf: parcels write a role as
     * its name and read it back through this.
     *
     * @throws IllegalArgumentException if no role has that name
     */
    @NonNull
    public static DeviceRole valueOf(@NonNull String name) {
        // The lookup is exact and case-sensitive: "heat pump" is found but "Heat Pump" is not.
        // Alias field names such as "Renewable" are never keys, because only the string passed to
        // the constructor is registered.
        DeviceRole role = BY_NAME.get(name);
        if (role == null) {
            throw new IllegalArgumentException("No DeviceRole named " + name);
        }
        return role;
    }

    /**
     * The same as name(), for callers that read it as a property (role.name).
     */
    @NonNull
    public String getName() {
        return name;
    }

    /**
     * The role's name as the backend writes it, e.g. "heat pump".
     */
    @NonNull
    public String name() {
        // For roles created by the camel-case block this is the field name itself, for example
        // "InterfaceBurner".
        return name;
    }

    private static int compareByPriority(DeviceRole first, DeviceRole second) {
        // Integer.compare never overflows, so two Integer.MAX_VALUE roles compare as 0 and any
        // lower priority sorts before them.
        return Integer.compare(first.priority, second.priority);
    }
}
