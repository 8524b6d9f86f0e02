/*
 * Turns lists of role strings such as "type:product;ViAir_FS" into sets of DeviceRole values and
 * caches each result by the list it came from. Three name tables (device types, capabilities,
 * interfaces) and a table of qualified sub-roles are built at class load, with every key and
 * qualifier lowercased so they match input that parseRoles has lowercased. rolesFor is the entry
 * point: it sends each distinct list through parseRoles once, via roleCache, and returns the
 * stored set afterwards. QualifiedDeviceRole pairs a sub-role with the qualifiers a string must
 * carry to earn it.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.jvm.JvmStatic;

/**
 * Static fields are initialised in the order written, so the static block runs before the logger
 * and the lookup tables exist, and the tables are complete before any call to rolesFor can read
 * them.
 */
public final class DeviceRoleMapper {
    static {
        // Makes sure the Logger is initialized before the tagged logger is created
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    /**
     * Used only to log, at debug level, strings that parseRoles cannot map; such strings are
     * otherwise dropped without error.
     */
    public static final TaggedLogger logger = new TaggedLogger("DeviceRoleMapper");

    /**
     * Keyed by the caller's list itself, so lookups depend on the list's equals and hashCode; a
     * list should not be changed after it is passed in, or its cached entry can no longer be found
     * by an equal list.
     */
    public static final ConcurrentHashMap<List<String>, Set<DeviceRole>> roleCache = new ConcurrentHashMap<>();

    /**
     * Looked up only for strings with the "interface:" prefix, so the "photovoltaic" key here and
     * the one in deviceRolesByName do not clash. Keys are stored lowercased, e.g. "dryContact"
     * becomes "drycontact".
     */
    public static final LinkedHashMap<String, DeviceRole> interfaceRolesByName = lowercaseKeys(kotlin.collections.MapsKt.mapOf(new Pair[]{
            new Pair("system", DeviceRole.InterfaceSystem),
            new Pair("dryContact", DeviceRole.InterfaceDryContact),
            new Pair("dateTime", DeviceRole.InterfaceDateTime),
            new Pair("domesticHotWater", DeviceRole.InterfaceDomesticHotWater),
            new Pair("compressor", DeviceRole.InterfaceCompressor),
            new Pair("circuits", DeviceRole.InterfaceCircuits),
            new Pair("telemetryControlUnit", DeviceRole.InterfaceTelemetryControlUnit),
            new Pair("zigbeeActivation", DeviceRole.InterfaceZigbeeActivation),
            new Pair("airConditioning", DeviceRole.InterfaceAirConditioning),
            new Pair("burner", DeviceRole.InterfaceBurner),
            new Pair("fuelCell", DeviceRole.InterfaceFuelCell),
            new Pair("energyStorageSystem", DeviceRole.InterfaceEnergyStorageSystem),
            new Pair("consolidator", DeviceRole.InterfaceConsolidator),
            new Pair("battery", DeviceRole.InterfaceBattery),
            new Pair("ventilation", DeviceRole.InterfaceVentilation),
            new Pair("waterTreatment", DeviceRole.InterfaceWaterTreatment),
            new Pair("solar", DeviceRole.InterfaceSolar),
            new Pair("photovoltaic", DeviceRole.InterfacePhotovoltaic)
    }));

    /**
     * Looked up only for the "capability:" prefix; "src" maps to CapabilitySrc, whose qualified
     * sub-role is listed in qualifiedRolesByRole.
     */
    public static final LinkedHashMap<String, DeviceRole> capabilityRolesByName = lowercaseKeys(kotlin.collections.MapsKt.mapOf(new Pair[]{
            new Pair("zigbeeCoordinator", DeviceRole.CapabilityZigbeeCoordinator),
            new Pair("backup", DeviceRole.CapabilityBackup),
            new Pair("energyEfficiency", DeviceRole.CapabilityEnergyEfficiency),
            new Pair("src", DeviceRole.CapabilitySrc),
            new Pair("consumptionReport", DeviceRole.ConsumptionReport),
            new Pair("productionReport", DeviceRole.ProductionReport)
    }));

    /**
     * Looked up for the "type:" prefix. Mixed-case keys such as "E3" and "OBNG" are stored as "e3"
     * and "obng", so input matches whatever its case. If two keys were equal after lowercasing,
     * the later entry would replace the earlier one.
     */
    public static final LinkedHashMap<String, DeviceRole> deviceRolesByName = lowercaseKeys(kotlin.collections.MapsKt.mapOf(new Pair[]{
            new Pair("boiler", DeviceRole.GasBoiler),
            new Pair("renewable", DeviceRole.Renewable),
            new Pair("fuelcell", DeviceRole.FuelCell),
            new Pair("heatpump", DeviceRole.HeatPump),
            new Pair("dhwheatpump", DeviceRole.DhwHeatPump),
            new Pair("accessory", DeviceRole.Accessory),
            new Pair("actuator", DeviceRole.Actuator),
            new Pair("cascadeV1Lead", DeviceRole.CascadeV1Lead),
            new Pair("cascadeV2Lag", DeviceRole.CascadeV2Lag),
            new Pair("cascadeV2Lead", DeviceRole.CascadeV2Lead),
            new Pair("climateSensor", DeviceRole.ClimateSensor),
            new Pair("co2Sensor", DeviceRole.CO2Sensor),
            new Pair("ess", DeviceRole.Battery),
            new Pair("E3", DeviceRole.E3),
            new Pair("OBNG", DeviceRole.OBNG),
            new Pair("fhtChannel", DeviceRole.FhtChannel),
            new Pair("fhtMain", DeviceRole.FhtMain),
            new Pair("gateway", DeviceRole.Gateway),
            new Pair("gatewayConfiguration", DeviceRole.GatewayConfiguration),
            new Pair("legacy", DeviceRole.Legacy),
            new Pair("photovoltaic", DeviceRole.Photovoltaic),
            new Pair("radiator", DeviceRole.Radiator),
            new Pair("remoteController", DeviceRole.RemoteController),
            new Pair("rcSensor", DeviceRole.RemoteControllerSensor),
            new Pair("repeater", DeviceRole.Repeater),
            new Pair("sensor", DeviceRole.Sensor),
            new Pair("smartRoomDevice", DeviceRole.SmartRoomDevice),
            new Pair("ventilation", DeviceRole.Ventilation),
            new Pair("virtual", DeviceRole.Virtual),
            new Pair("water", DeviceRole.Water),
            new Pair("product", DeviceRole.Product),
            new Pair("productFamily", DeviceRole.ProductFamily),
            new Pair("brand", DeviceRole.Brand),
            new Pair("consolidator", DeviceRole.Consolidator),
            new Pair("coordinator", DeviceRole.Coordinator),
            new Pair("businessDomain", DeviceRole.BusinessDomain),
            new Pair("bus", DeviceRole.Bus)
    }));

    /**
     * For each base role, lists the sub-roles that a matching string may add when its qualifiers
     * include every required qualifier. Several qualifiers can lead to the same sub-role:
     * "ViAir_300" and "ViAir_FS" both give ProductViAir300FS, and the result set keeps it once.
     * Qualifiers are lowercased too, so "VitoconnectOpto2/OT2" is matched as
     * "vitoconnectopto2/ot2".
     */
    public static final LinkedHashMap<DeviceRole, List<QualifiedDeviceRole>> qualifiedRolesByRole = lowercaseQualifiers(kotlin.collections.MapsKt.mapOf(new Pair[]{
            new Pair(DeviceRole.InterfaceSystem, ListUtils3.listOf(new QualifiedDeviceRole[]{
                    new QualifiedDeviceRole(DeviceRole.InterfaceSystemOutsideTemperature, ListBuilders.listOf("outsideTemperature")),
                    new QualifiedDeviceRole(DeviceRole.InterfaceSystemQuickMode, ListBuilders.listOf("quickmode"))
            })),
            new Pair(DeviceRole.InterfaceConsolidator, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.InterfaceConsolidatorSystem, ListBuilders.listOf("system"))
            )),
            new Pair(DeviceRole.Water, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.WaterSoftener, ListBuilders.listOf("softener"))
            )),
            new Pair(DeviceRole.Photovoltaic, ListUtils3.listOf(new QualifiedDeviceRole[]{
                    new QualifiedDeviceRole(DeviceRole.PhotovoltaicSolarLog, ListBuilders.listOf("SolarLog")),
                    new QualifiedDeviceRole(DeviceRole.PhotovoltaicCan, ListBuilders.listOf("CAN"))
            })),
            new Pair(DeviceRole.Accessory, ListUtils3.listOf(new QualifiedDeviceRole[]{
                    new QualifiedDeviceRole(DeviceRole.AccessorySolarLogGateway, ListBuilders.listOf("solarLogGateway")),
                    new QualifiedDeviceRole(DeviceRole.AccessorySolarLogHeater, ListBuilders.listOf("solarLogPVHeater")),
                    new QualifiedDeviceRole(DeviceRole.AccessoryPhotovoltaicHeater, ListBuilders.listOf("photovoltaicHeater")),
                    new QualifiedDeviceRole(DeviceRole.AccessoryPhotovoltaic, ListBuilders.listOf("photovoltaic")),
                    new QualifiedDeviceRole(DeviceRole.AccessoryEeBus, ListBuilders.listOf("eeBus"))
            })),
            new Pair(DeviceRole.Product, ListUtils3.listOf(new QualifiedDeviceRole[]{
                    new QualifiedDeviceRole(DeviceRole.ProductVitovalorPA2, ListBuilders.listOf("Vitovalor_PA2")),
                    new QualifiedDeviceRole(DeviceRole.ProductViAir300FS, ListBuilders.listOf("ViAir_300")),
                    new QualifiedDeviceRole(DeviceRole.ProductViAir300FS, ListBuilders.listOf("ViAir_FS")),
                    new QualifiedDeviceRole(DeviceRole.ProductViAir300CT, ListBuilders.listOf("ViAir_300CT")),
                    new QualifiedDeviceRole(DeviceRole.ProductViAir300CT, ListBuilders.listOf("ViAir_CT")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitoconnectV, ListBuilders.listOf("VitoconnectV")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitoconnectOpto1, ListBuilders.listOf("VitoconnectOpto1")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitoconnectOpto2, ListBuilders.listOf("VitoconnectOpto2/OT2")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitoconnectOpto3, ListBuilders.listOf("VitoconnectOpto3")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitodens50, ListBuilders.listOf("Vitodens_050")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitodens100, ListBuilders.listOf("Vitodens_100")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitodens100NA, ListBuilders.listOf("Vitodens_100_NA")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitopure, ListBuilders.listOf("Vitopure")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitocalDHW, ListBuilders.listOf("Vitocal_262A")),
                    new QualifiedDeviceRole(DeviceRole.ProductVitocalDHW, ListBuilders.listOf("Vitocal_060")),
                    new QualifiedDeviceRole(DeviceRole.ProductHeatPump, ListBuilders.listOf("heatpump")),
                    new QualifiedDeviceRole(DeviceRole.ProductHeatGeneratorMonoGroundSource, ListBuilders.listOf("HeatGeneratorMonoGroundSource")),
                    new QualifiedDeviceRole(DeviceRole.ProductIndoorUnitGroundSourceCompact, ListBuilders.listOf("IndoorUnitGroundSourceCompact")),
                    new QualifiedDeviceRole(DeviceRole.ProductGenericConsumer, ListBuilders.listOf("genericConsumer")),
                    new QualifiedDeviceRole(DeviceRole.ProductEcotronic, ListBuilders.listOf("Ecotronic")),
                    new QualifiedDeviceRole(DeviceRole.ProductVBC550P, ListBuilders.listOf("VBC550P"))
            })),
            new Pair(DeviceRole.ProductFamily, ListUtils3.listOf(new QualifiedDeviceRole[]{
                    new QualifiedDeviceRole(DeviceRole.ProductFamilyIndoorUnit, ListBuilders.listOf("IndoorUnit")),
                    new QualifiedDeviceRole(DeviceRole.ProductFamilyOutdoorUnit, ListBuilders.listOf("OutdoorUnit")),
                    new QualifiedDeviceRole(DeviceRole.ProductFamilyVitopure, ListBuilders.listOf("Vitopure")),
                    new QualifiedDeviceRole(DeviceRole.ProductFamilyViAir, ListBuilders.listOf("ViAir"))
            })),
            new Pair(DeviceRole.Brand, ListUtils3.listOf(new QualifiedDeviceRole[]{
                    new QualifiedDeviceRole(DeviceRole.BrandZenbetor, ListBuilders.listOf("Zenbetor")),
                    new QualifiedDeviceRole(DeviceRole.BrandCarrier, ListBuilders.listOf("Carrier")),
                    new QualifiedDeviceRole(DeviceRole.BrandToshiba, ListBuilders.listOf("Toshiba")),
                    new QualifiedDeviceRole(DeviceRole.BrandRiello, ListBuilders.listOf("Riello")),
                    new QualifiedDeviceRole(DeviceRole.BrandBeretta, ListBuilders.listOf("Beretta")),
                    new QualifiedDeviceRole(DeviceRole.BrandUnknown, ListBuilders.listOf("unknown"))
            })),
            new Pair(DeviceRole.RemoteController, ListUtils3.listOf(new QualifiedDeviceRole[]{
                    new QualifiedDeviceRole(DeviceRole.RemoteControllerVitotrol300E, ListBuilders.listOf("Vitotrol300E")),
                    new QualifiedDeviceRole(DeviceRole.RemoteControllerVitotrol100E, ListBuilders.listOf("Vitotrol100E"))
            })),
            new Pair(DeviceRole.Virtual, ListUtils3.listOf(new QualifiedDeviceRole[]{
                    new QualifiedDeviceRole(DeviceRole.VirtualHems, ListBuilders.listOf("hems")),
                    new QualifiedDeviceRole(DeviceRole.VirtualHemsLite, ListBuilders.listOf("hemsLite")),
                    new QualifiedDeviceRole(DeviceRole.VirtualSmartRoomControl, ListBuilders.listOf("smartRoomControl")),
                    new QualifiedDeviceRole(DeviceRole.VirtualHeatDemandControl, ListBuilders.listOf("heatDemandControl"))
            })),
            new Pair(DeviceRole.Ventilation, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.VentilationPurifier, ListBuilders.listOf("purifier"))
            )),
            new Pair(DeviceRole.CapabilitySrc, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.CapabilitySrcHoliday, ListBuilders.listOf("holiday"))
            )),
            new Pair(DeviceRole.Consolidator, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.ConsolidatorElectric, ListBuilders.listOf("electric"))
            )),
            new Pair(DeviceRole.ConsumptionReport, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.ConsumptionReportElectric, ListBuilders.listOf("electric"))
            )),
            new Pair(DeviceRole.ProductionReport, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.ProductionReportThermal, ListBuilders.listOf("thermal"))
            )),
            new Pair(DeviceRole.Coordinator, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.ZigbeeCoordinator, ListBuilders.listOf("zigbee"))
            )),
            new Pair(DeviceRole.InterfaceCircuits, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.CircuitsHeating, ListBuilders.listOf("heating"))
            )),
            new Pair(DeviceRole.BusinessDomain, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.BusinessDomainHeating, ListBuilders.listOf("heating"))
            )),
            new Pair(DeviceRole.InterfaceBattery, ListBuilders.listOf(
                    new QualifiedDeviceRole(DeviceRole.InterfaceBatteryVehicleChargingStation, ListBuilders.listOf("vehicleChargingStation"))
            )),
            new Pair(DeviceRole.Bus, ListUtils3.listOf(new QualifiedDeviceRole[]{
                    new QualifiedDeviceRole(DeviceRole.BusSolarLog, ListBuilders.listOf("solarLog")),
                    new QualifiedDeviceRole(DeviceRole.BusCan, ListBuilders.listOf("can"))
            }))
    }));

    // Copies the map with every key lowercased (Locale.ROOT), keeping the entry order
    private static LinkedHashMap<String, DeviceRole> lowercaseKeys(Map<String, DeviceRole> source) {
        // mapCapacity turns the entry count into an initial capacity large enough that the copy
        // does not need to grow while it is filled.
        LinkedHashMap<String, DeviceRole> result = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(source.size()));
        for (Map.Entry<String, DeviceRole> entry : source.entrySet()) {
            // Locale.ROOT keeps the lowercasing independent of the device's default locale, so
            // keys such as "interface" lowercase the same way everywhere.
            result.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
        }
        return result;
    }

    // Copies the map with every required qualifier lowercased (Locale.ROOT), keeping the entry order
    private static LinkedHashMap<DeviceRole, List<QualifiedDeviceRole>> lowercaseQualifiers(Map<DeviceRole, List<QualifiedDeviceRole>> source) {
        LinkedHashMap<DeviceRole, List<QualifiedDeviceRole>> result = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(source.size()));
        for (Map.Entry<DeviceRole, List<QualifiedDeviceRole>> entry : source.entrySet()) {
            List<QualifiedDeviceRole> value = entry.getValue();
            ArrayList<QualifiedDeviceRole> lowered = new ArrayList<>(CollectionUtils.sizeOrDefault(value, 10));
            for (QualifiedDeviceRole qualified : value) {
                // Only the qualifier strings are replaced; requiredQualifiers must not be null,
                // because it is iterated here during class initialisation.
                ArrayList<String> qualifiers = new ArrayList<>(CollectionUtils.sizeOrDefault(qualified.requiredQualifiers, 10));
                for (String qualifier : qualified.requiredQualifiers) {
                    qualifiers.add(qualifier.toLowerCase(Locale.ROOT));
                }
                // A new instance is built instead of changing the old one, because
                // requiredQualifiers is final.
                lowered.add(new QualifiedDeviceRole(qualified.role, qualifiers));
            }
            // The base-role keys are kept as they are; only the qualifier lists are replaced with
            // the lowercased copies.
            result.put(entry.getKey(), lowered);
        }
        return result;
    }

    @JvmStatic
    public static final Set<DeviceRole> rolesFor(List<String> featureList) {
        // A null list gets an empty set straight away, both because no roles can be read from it
        // and because ConcurrentHashMap does not accept null keys, so computeIfAbsent would throw.
        if (featureList == null) {
            return EmptySet.INSTANCE;
        }
        Function<List<String>, Set<DeviceRole>> function = DeviceRoleMapper::parseRoles;
        // ConcurrentHashMap runs parseRoles at most once per distinct key, even under concurrent
        // calls, and every caller with an equal list receives the same set instance; callers must
        // therefore treat the returned set as read-only, since a change would alter the cached
        // result for everyone.
        Object object = roleCache.computeIfAbsent(featureList, function);
        // parseRoles always returns a non-null set, so the cast value is never null.
        return (Set<DeviceRole>) object;
    }

    // Reads role strings of the form "prefix:name;qualifier;...": "type:" names are looked up in
    // deviceRolesByName, "capability:" in capabilityRolesByName and "interface:" in
    // interfaceRolesByName, all lowercased. A found role also adds each of its qualified roles
    // whose required qualifiers are all among the string's qualifiers. Unknown strings are
    // skipped. The set keeps the order of the strings.
    private static Set<DeviceRole> parseRoles(List<String> featureList) {
        // A LinkedHashSet drops repeated roles while keeping the order in which each was first
        // added, so a base role always precedes its qualified sub-roles.
        java.util.LinkedHashSet<DeviceRole> roles = new java.util.LinkedHashSet<>();
        for (String raw : featureList) {
            // Null entries are skipped silently, unlike unknown strings, which are logged.
            if (raw == null) {
                continue;
            }
            // Lowercasing the whole string before splitting means the prefix, the name and the
            // qualifiers all match the lowercased tables, so "Type:Product" is accepted.
            String lowered = raw.toLowerCase(Locale.ROOT);
            // Only the first colon separates the prefix; any later colon stays in the name or
            // qualifier text.
            int colon = lowered.indexOf(':');
            if (colon < 0) {
                logger.debug("Unknown device role: " + raw);
                continue;
            }
            String prefix = lowered.substring(0, colon);
            // For "type:Product;ViAir_FS" this gives the prefix "type" and the parts ["product",
            // "viair_fs"]; the first part is the name and the rest are qualifiers.
            String[] parts = lowered.substring(colon + 1).split(";");
            Map<String, DeviceRole> table;
            if ("type".equals(prefix)) {
                table = deviceRolesByName;
            } else if ("capability".equals(prefix)) {
                table = capabilityRolesByName;
            } else if ("interface".equals(prefix)) {
                table = interfaceRolesByName;
            } else {
                // An unrecognised prefix leaves no table, which falls through to the same
                // unknown-role log and skip as an unknown name.
                table = null;
            }
            DeviceRole role = table == null ? null : table.get(parts[0]);
            if (role == null) {
                logger.debug("Unknown device role: " + raw);
                continue;
            }
            // The base role is recorded before its qualifiers are checked, so a string with no
            // matching qualifier still contributes its base role.
            roles.add(role);
            List<QualifiedDeviceRole> qualifiedRoles = qualifiedRolesByRole.get(role);
            if (qualifiedRoles != null) {
                // The qualifiers are a view of the parts after the name; for a string with no ';'
                // this is empty, and no qualified role can match because each one in the table
                // requires a qualifier.
                List<String> qualifiers = java.util.Arrays.asList(parts).subList(1, parts.length);
                for (QualifiedDeviceRole qualified : qualifiedRoles) {
                    // Every entry is tested, so several sub-roles can be added at once. Example:
                    // "type:product;VitoconnectV;heatpump" yields Product, then
                    // ProductVitoconnectV and ProductHeatPump, because both "vitoconnectv" and
                    // "heatpump" are among the qualifiers. Extra qualifiers that match nothing are
                    // ignored.
                    if (qualifiers.containsAll(qualified.requiredQualifiers)) {
                        roles.add(qualified.role);
                    }
                }
            }
        }
        return roles;
    }

    /**
     * Value type for one entry of qualifiedRolesByRole; two instances are equal when they hold the
     * same role and equal qualifier lists.
     */
    public static final class QualifiedDeviceRole {
        public final DeviceRole role;
        public final List<String> requiredQualifiers;

        public QualifiedDeviceRole(DeviceRole role, List<String> requiredQualifiers) {
            // getClass is called only to throw NullPointerException at once for a null role;
            // requiredQualifiers is not checked here, but the lookup code iterates it and passes
            // it to containsAll, so it must be non-null.
            role.getClass();
            this.role = role;
            this.requiredQualifiers = requiredQualifiers;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof QualifiedDeviceRole) {
                QualifiedDeviceRole instance = (QualifiedDeviceRole) other;
                // Roles are compared by reference; qualifier lists are compared element by
                // element, in order.
                return this.role == instance.role && this.requiredQualifiers.equals(instance.requiredQualifiers);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal instances always produce the same
            // hash.
            return this.requiredQualifiers.hashCode() + this.role.hashCode() * 31;
        }

        @Override
        public String toString() {
            return "QualifiedDeviceRole(role=" + this.role + ", requiredQualifiers=" + this.requiredQualifiers + ")";
        }
    }
}
