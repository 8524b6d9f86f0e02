package com.zenbetor.viconnect.logic.installation.feature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.common.annotation.KeepPublicClassMembers;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.feature.name.AirflapFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.BottomSheetFragment;
import com.zenbetor.viconnect.logic.installation.feature.name.BurnerFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.ChartDataUtil;
import com.zenbetor.viconnect.logic.installation.feature.name.ChartScale;
import com.zenbetor.viconnect.logic.installation.feature.name.CircuitFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.DeviceFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.EmsFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.FanFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureAddress;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureAddresses;
import unnamed.FeaturePattern;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureNamePatterns;
import unnamed.ResolvedFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.GatewayFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.HeatingFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.LeakageSensorFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.PhotovoltaicFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.RoomFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.SmartNoteAdapter;
import com.zenbetor.viconnect.logic.installation.feature.name.VcsFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.WaterFeatureName;

import core.ActivatableFeature;
import core.BatteryFeature;
import core.BooleanStatusFeature;
import core.ChargingSessionFeature;
import core.ChargingStationStatusFeature;
import core.ChargingStationSubstatusFeature;
import core.ConsumptionFeature;
import core.CumulatedValueFeature;
import core.DeviceFeature;
import core.EnergySavingProgramFeature;
import core.EnumerationFeature;
import unnamed.ScheduledItem;
import core.GatewayFeature;
import core.IdentificationFeature;
import core.NumberFeature;
import core.OnOffFeature;
import core.ScheduleFeature;
import core.SensorFeature;
import core.SmartGridFeature;
import core.StatusFeature;
import core.StringFeature;
import core.SummaryFeature;
import core.TemperatureFeature;
import core.TemperatureLevelsFeature;
import core.ValueFeature;
import core.ZoneDemandFeature;

import model.ActiveErrorsFeature;
import model.BatteryOverviewFeature;
import model.BoilerOperatingPhaseFeature;
import model.BufferModeFeature;
import model.BurnerBasedServiceFeature;
import model.BypassModeFeature;
import model.ChargingLimitFeature;
import model.ChargingModeFeature;
import model.ChildLockFeature;
import model.CircuitActiveModeFeature;
import model.CircuitActiveProgramFeature;
import model.CircuitGeofencingFeature;
import model.ComfortEnsuringFeature;
import model.ComfortProgramFeature;
import model.ConnectionFeature;
import model.CoordinatorOperations;
import model.DhwFeature;
import model.DhwHygieneFeature;
import model.DhwHygieneTriggerFeature;
import model.DhwModeFeature;
import model.EcoProgramFeature;
import model.EmsKpiFeature;
import model.EnergyFactorFeature;
import model.EnergyPriceFeature;
import model.EssOperationStateFeature;
import model.FilterRuntimeFeature;
import model.FuelCellModeFeature;
import model.FuelCellPhaseFeature;
import model.FuelCellStatisticsFeature;
import model.GatewayDevicesFeature;
import model.GatewayFirmwareFeature;
import model.GatewayStatusFeature;
import model.GatewayWifiFeature;
import model.GridCurrentLimitFeature;
import model.HeatUpSpeedFeature;
import model.HeatingCircuitFeature;
import model.HeatingCircuitIdFeature;
import model.HeatingRodStatusFeature;
import model.HolidayProgramFeature;
import model.InstallationGeofencingFeature;
import model.LeakageSensorFeature;
import model.LeakageSensorsFeature;
import model.ManualProgramFeature;
import model.NameFeature;
import model.OpdActivityFeature;
import model.OtherRoomsFeature;
import model.PhotovoltaicOverviewFeature;
import model.PhotovoltaicStatusFeature;
import model.PowerBalanceFeature;
import model.PowerFlowsFeature;
import model.RegulationFeature;
import model.RemoteDiagnosticsFeature;
import model.RoomActiveProgramFeature;
import model.RoomCo2Feature;
import model.RoomGeofencingFeature;
import model.RoomsFeature;
import model.RoomsStatusFeature;
import model.SaltLevelFeature;
import model.SecondaryHeatGeneratorModeFeature;
import model.SecondaryHeatGeneratorStatusFeature;
import model.ShutoffValvePositionFeature;
import model.SingleRoomFeature;
import model.StatisticsFeature;
import model.TemperatureProgramFeature;
import model.ThermalCockpitFeature;
import model.TimeBasedServiceFeature;
import model.TimezoneFeature;
import model.TrvDisplayFeature;
import model.VentilationActiveModeFeature;
import model.VentilationActiveProgramFeature;
import model.VentilationLevelFeature;
import model.VentilationPermanentModeFeature;
import model.VentilationQuickModeFeature;
import model.ZigbeeDeviceInfoContract;
import model.ZigbeeLqiFeature;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Central table of feature-name patterns. Each pattern is a field of one of the nested interfaces
 * below, and each field registers its key into registeredFeatures while that interface is being
 * initialized. The set therefore holds only the patterns of groups that have already been
 * initialized, which is why getAll forces every group first. All members are static and the class
 * keeps no per-instance state.
 */
@KeepPublicClassMembers
public class FeatureRegistry {

    /**
     * Filled only by the registerFeature methods, which add every key they create. Keep this field
     * and the view below as the first static fields of the class. Calling any of the static
     * methods triggers this class's initialization first, so the set exists before an interface
     * adds to it. A static field placed above them that read an interface field would start a
     * registration while the set is still null. Iteration follows HashSet order, so nothing may
     * rely on the order in which patterns were registered. Adding a key that FeatureKey's equals
     * treats as already present leaves the set unchanged.
     */
    private static final Set<FeaturePattern<? extends ScheduledItem>> registeredFeatures = new HashSet<>();

    /**
     * Must stay declared after registeredFeatures. Static fields initialize in textual order, and
     * wrapping a still-null set throws NullPointerException. This is a live read-only view: later
     * registrations show through it, and callers cannot add or remove keys.
     */
    private static final Set<FeaturePattern<? extends ScheduledItem>> registeredFeaturesView = Collections.unmodifiableSet(registeredFeatures);

    /**
     * No instance is needed for anything here; every member is static.
     */
    protected FeatureRegistry() {
    }

    /**
     * Builds a circuit key with FeatureNamePatterns.createCircuitName, records it in the set and
     * returns the same object. The interface field and the registry then share one key. All the
     * registerFeature methods follow this create, add, return shape and differ only in the creator
     * they call and the bound on T.
     */
    @NonNull
    private static <T extends DeviceFeature> CircuitFeatureName<T> registerFeatureC(@NonNull Class<T> feature, @NonNull String name) {
        try {
            CircuitFeatureName<T> featureKey = FeatureNamePatterns.createCircuitName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            // Every name passed in is a literal written in this file, so a failure here is a
            // malformed pattern in source, not bad runtime input. This runs inside an interface's
            // static initializer, so the AssertionError reaches the first code touching that
            // interface wrapped in ExceptionInInitializerError. Later accesses to the same
            // interface then fail with NoClassDefFoundError.
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Compressor key from createCompressorName, used only by HeatingFeatures.CompressorFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> ChartDataUtil<T> registerFeatureD(@NonNull Class<T> feature, @NonNull String name) {
        try {
            ChartDataUtil<T> featureKey = FeatureNamePatterns.createCompressorName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * EMS key from createEmsName, used by EmsFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> EmsFeatureName<T> registerFeatureO(@NonNull Class<T> feature, @NonNull String name) {
        try {
            EmsFeatureName<T> featureKey = FeatureNamePatterns.createEmsName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Leakage sensor key from createLeakageSensorName, used for the indexed leakage names in
     * WaterFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> LeakageSensorFeatureName<T> registerFeatureP(@NonNull Class<T> feature, @NonNull String name) {
        try {
            LeakageSensorFeatureName<T> featureKey = FeatureNamePatterns.createLeakageSensorName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Photovoltaic key from createPhotovoltaicName, also called directly by the photovoltaic init
     * helper.
     */
    @NonNull
    private static <T extends DeviceFeature> PhotovoltaicFeatureName<T> registerFeatureQ(@NonNull Class<T> feature, @NonNull String name) {
        try {
            PhotovoltaicFeatureName<T> featureKey = FeatureNamePatterns.createPhotovoltaicName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Per-room key from createRoomName. The RoomFeatures helpers call it directly to register the
     * rooms.others patterns that have no field.
     */
    @NonNull
    private static <T extends DeviceFeature> RoomFeatureName<T> registerFeatureR(@NonNull Class<T> feature, @NonNull String name) {
        try {
            RoomFeatureName<T> featureKey = FeatureNamePatterns.createRoomName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Key from createRoomsName, used for the three room-list names that carry no "{}" segment.
     */
    @NonNull
    private static <T extends DeviceFeature> ChartScale<T> registerFeatureS(@NonNull Class<T> feature, @NonNull String name) {
        try {
            ChartScale<T> featureKey = FeatureNamePatterns.createRoomsName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Charging station key from createVcsName, used by VcsFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> VcsFeatureName<T> registerFeatureT(@NonNull Class<T> feature, @NonNull String name) {
        try {
            VcsFeatureName<T> featureKey = FeatureNamePatterns.createVcsName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Ventilation key from createVentilationName, used by VentilationFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> SmartNoteAdapter<T> registerFeatureU(@NonNull Class<T> feature, @NonNull String name) {
        try {
            SmartNoteAdapter<T> featureKey = FeatureNamePatterns.createVentilationName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Water key from createWaterName, used for the non-indexed names in WaterFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> WaterFeatureName<T> registerFeatureV(@NonNull Class<T> feature, @NonNull String name) {
        try {
            WaterFeatureName<T> featureKey = FeatureNamePatterns.createWaterName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Finds the registered pattern that matches the feature, then resolves the feature's own name
     * against it. Throws UnresolvedFeatureException when no pattern matches; resolve is declared
     * to throw it as well.
     */
    @NonNull
    private static <T extends ScheduledItem> ResolvedFeatureName<T> resolveFeatureName(@NonNull ScheduledItem feature) throws UnresolvedFeatureException {

        FeaturePattern<T> pattern = findMatchingPattern(feature);

        return pattern.resolve(feature.getName());
    }

    /**
     * Goes through getAll rather than the raw set, so a lookup never misses a pattern just because
     * its group has not been touched yet. The first key whose matches() accepts the feature wins.
     * Set order is unspecified, so when two keys accept the same feature, which one is returned is
     * not fixed.
     */
    @NonNull
    private static <T extends ScheduledItem> FeaturePattern<T> findMatchingPattern(@NonNull ScheduledItem feature) throws UnresolvedFeatureException {
        for (FeaturePattern<?> key : getAll()) {
            if (key.matches(feature)) {
                // Unchecked cast: T is chosen by the caller and nothing checks at runtime that it
                // equals the key's feature type. A wrong T only shows up later as
                // ClassCastException where the typed value is used.
                return (FeaturePattern<T>) key;
            }
        }

        // Both the name and the runtime class go into the message, since matches() receives the
        // whole feature, not only its name.
        throw new UnresolvedFeatureException("Could not find pattern matching the feature name: " + feature.getName() +
                " of class: " + feature.getClass());
    }

    /**
     * Returns every registered pattern. Each line reads one non-constant field of a group
     * interface. In Java that read initializes the interface, which runs all its field
     * initializers in textual order and with them every registration in it. After the first call
     * these reads do nothing further, because an interface initializes only once. The order of the
     * lines does not affect what ends up in the set. A new group interface needs a line here, or
     * its patterns appear only once other code happens to read one of its fields.
     */
    @NonNull
    public static Set<FeaturePattern<? extends ScheduledItem>> getAll() {
        // Touching a field of each group initializes it, which registers all of its patterns.
        InstallationFeatures.installation.getClass();
        GatewayFeatures.gateway.getClass();
        DeviceFeatures.deviceTimezone.getClass();
        EssFeatures.essOperationState.getClass();
        PhotovoltaicFeatures.photovoltaicStatus.getClass();
        VentilationFeatures.ventilation.getClass();
        RoomFeatures.rooms.getClass();
        HeatingFeatures.heatingBoilerAshLevelCurrent.getClass();
        // Member interfaces are separate types and are not initialized together with
        // HeatingFeatures, so each nested group needs its own read.
        HeatingFeatures.CircuitFeatures.heatingCircuitsIndexed.getClass();
        HeatingFeatures.CompressorFeatures.heatingCompressorsIndexed.getClass();
        HeatingFeatures.AirflapFeatures.heatingBoilerAirflapsIndexedPositionCurrent.getClass();
        HeatingFeatures.BurnerFeatures.heatingBurnersIndexed.getClass();
        HeatingFeatures.FanFeatures.heatingPrimaryCircuitFansIndexedCurrent.getClass();
        EmsFeatures.emsPowerBalance.getClass();
        WaterFeatures.waterSoftenerSaltLevelDays.getClass();
        VcsFeatures.vcsChargingMode.getClass();
        ThirdPartyDeviceFeatures.deviceEtn.getClass();

        // The same view object on every call, not a snapshot.
        return registeredFeaturesView;
    }

    /**
     * The only register method bounded by Feature instead of DeviceFeature or GatewayFeature. This
     * is what lets InstallationFeatures declare a key typed with Feature itself.
     */
    @NonNull
    private static <T extends ScheduledItem> ResolvedFeatureName<T> registerFeatureI(@NonNull Class<T> feature, @NonNull String name) {
        try {
            ResolvedFeatureName<T> featureKey = FeatureNamePatterns.createInstallationName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Airflap key from createAirflapName, used only by HeatingFeatures.AirflapFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> AirflapFeatureName<T> registerFeatureA(@NonNull Class<T> feature, @NonNull String name) {
        try {
            AirflapFeatureName<T> featureKey = FeatureNamePatterns.createAirflapName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Builds the address from the feature and the pattern it resolves to. Throws
     * UnresolvedFeatureException when no registered pattern matches. Because the lookup goes
     * through getAll, the first call here initializes every group.
     */
    @NonNull
    public static <T extends ScheduledItem> FeatureAddress<T> toFeatureAddress(@NonNull ScheduledItem feature) throws UnresolvedFeatureException {
        return FeatureAddresses.fromFeature(feature, resolveFeatureName(feature));
    }

    /**
     * Burner key from createBurnerName, used only by HeatingFeatures.BurnerFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> BurnerFeatureName<T> registerFeatureB(@NonNull Class<T> feature, @NonNull String name) {
        try {
            BurnerFeatureName<T> featureKey = FeatureNamePatterns.createBurnerName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Device key from createDeviceName, used by DeviceFeatures and ThirdPartyDeviceFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> DeviceFeatureName<T> registerFeatureE(@NonNull Class<T> feature, @NonNull String name) {
        try {
            DeviceFeatureName<T> featureKey = FeatureNamePatterns.createDeviceName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Key from createEssName, used by EssFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> BottomSheetFragment<T> registerFeatureF(@NonNull Class<T> feature, @NonNull String name) {
        try {
            BottomSheetFragment<T> featureKey = FeatureNamePatterns.createEssName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Fan key from createFanName, used only by HeatingFeatures.FanFeatures.
     */
    @NonNull
    private static <T extends DeviceFeature> FanFeatureName<T> registerFeatureM(@NonNull Class<T> feature, @NonNull String name) {
        try {
            FanFeatureName<T> featureKey = FeatureNamePatterns.createFanName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Bounded by GatewayFeature. Besides the gateway names, it is also used for thermal.cockpit,
     * battery.overview and photovoltaic.overview.
     */
    @NonNull
    private static <T extends GatewayFeature> GatewayFeatureName<T> registerFeatureL(@NonNull Class<T> feature, @NonNull String name) {
        try {
            GatewayFeatureName<T> featureKey = FeatureNamePatterns.createGatewayName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Heating key from createHeatingName. The heating init helper also calls it directly for
     * patterns without a field.
     */
    @NonNull
    private static <T extends DeviceFeature> HeatingFeatureName<T> registerFeatureN(@NonNull Class<T> feature, @NonNull String name) {
        try {
            HeatingFeatureName<T> featureKey = FeatureNamePatterns.createHeatingName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Builds an address from names and an already known type without consulting the registry, so
     * no group gets initialized or searched. Parent and object may be null.
     */
    @NonNull
    public static <T extends ScheduledItem> FeatureAddress<T> toFeatureAddress(@Nullable String parent, @Nullable String object, @NonNull ResolvedFeatureName<T> type) {
        return FeatureAddresses.fromNames(parent, object, type);
    }

    /**
     * These wrappers take a raw Class and return raw key types, so an interface field can be
     * declared with any type argument. The assignment compiles with only an unchecked warning.
     * Neither the class literal against the field's type argument, nor the creator's bound on T,
     * is checked by the compiler. Keep each class literal and its field's type argument in step by
     * hand.
     */
    static ResolvedFeatureName featureI(Class type, String name){
        return registerFeatureI(type, name);
    }

    static AirflapFeatureName featureA(Class type, String name){
        return registerFeatureA(type, name);
    }

    static BurnerFeatureName featureB(Class type, String name){
        return registerFeatureB(type, name);
    }

    static DeviceFeatureName featureE(Class type, String name){
        return registerFeatureE(type, name);
    }

    static BottomSheetFragment featureF(Class type, String name){
        return registerFeatureF(type, name);
    }

    static FanFeatureName featureM(Class type, String name){
        return registerFeatureM(type, name);
    }

    static GatewayFeatureName featureL(Class type, String name){
        return registerFeatureL(type, name);
    }

    static HeatingFeatureName featureN(Class type, String name){
        return registerFeatureN(type, name);
    }

    static CircuitFeatureName featureC(Class type, String name){
        return  registerFeatureC(type, name);
    }

    static ChartDataUtil featureD(Class type, String name){
        return registerFeatureD(type, name);
    }

    static EmsFeatureName featureO(Class type, String name){
        return registerFeatureO(type, name);
    }

    static LeakageSensorFeatureName featureP(Class type, String name){
        return registerFeatureP(type, name);
    }

    static PhotovoltaicFeatureName featureQ(Class type, String name){
        return registerFeatureQ(type, name);
    }

    static RoomFeatureName featureR(Class type, String name){
        return registerFeatureR(type, name);
    }

    static ChartScale featureS(Class type, String name){
        return registerFeatureS(type, name);
    }

    static VcsFeatureName featureT(Class type, String name){
        return registerFeatureT(type, name);
    }

    static SmartNoteAdapter featureU(Class type, String name){
        return registerFeatureU(type, name);
    }

    static WaterFeatureName featureV(Class type, String name){
        return registerFeatureV(type, name);
    }

    //DeviceFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface ThirdPartyDeviceFeatures {
        /**
         * deviceEtn is the field getAll reads to initialize this group. Renaming it means changing
         * that line too.
         */
        DeviceFeatureName<StringFeature> deviceEtn = featureE(StringFeature.class, "device.etn");
        DeviceFeatureName<StringFeature> deviceThirdpartyManufacturer = featureE(StringFeature.class, "device.thirdparty.manufacturer");
        DeviceFeatureName<StringFeature> deviceThirdpartyModel = featureE(StringFeature.class, "device.thirdparty.model");
        DeviceFeatureName<StringFeature> deviceThirdpartyVersionSoftware = featureE(StringFeature.class, "device.thirdparty.version.software");
    }

    public interface DeviceFeatures {
        /**
         * deviceTimezone is the field getAll reads to initialize this group.
         */
        DeviceFeatureName<TimezoneFeature> deviceTimezone = featureE(TimezoneFeature.class, "device.timezone");
        DeviceFeatureName<ConnectionFeature> deviceConnection = featureE(ConnectionFeature.class, "device.connection");
        DeviceFeatureName<BatteryFeature> devicePowerBattery = featureE(BatteryFeature.class, "device.power.battery");
        DeviceFeatureName<ZigbeeLqiFeature> deviceZigbeeLqi = featureE(ZigbeeLqiFeature.class, "device.zigbee.lqi");
        DeviceFeatureName<CoordinatorOperations> deviceZigbeeCoordinator = featureE(CoordinatorOperations.class, "device.zigbee.coordinator");
        DeviceFeatureName<ActivatableFeature> deviceZigbeeActive = featureE(ActivatableFeature.class, "device.zigbee.active");
        DeviceFeatureName<HeatingCircuitIdFeature> deviceHeatingCircuitId = featureE(HeatingCircuitIdFeature.class, "device.heatingCircuitId");
        DeviceFeatureName<IdentificationFeature> deviceIdentification = featureE(IdentificationFeature.class, "device.identification");

        /**
         * The trv names go through the device creator even though they do not start with
         * "device."; the creator, not the prefix, decides the key type.
         */
        DeviceFeatureName<StatusFeature> trvMountingMode = featureE(StatusFeature.class, "trv.mountingMode");

        DeviceFeatureName<TrvDisplayFeature> trvDisplay = featureE(TrvDisplayFeature.class, "trv.display");

        // Sensor features
        DeviceFeatureName<SensorFeature> deviceSensorsCo2 = featureE(SensorFeature.class, "device.sensors.co2");
        DeviceFeatureName<SensorFeature> deviceSensorsHumidity = featureE(SensorFeature.class, "device.sensors.humidity");
        DeviceFeatureName<SensorFeature> deviceSensorsTemperature = featureE(SensorFeature.class, "device.sensors.temperature");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //EssFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface EssFeatures {
        /**
         * essOperationState is the field getAll reads to initialize this group.
         */
        BottomSheetFragment<EssOperationStateFeature> essOperationState = featureF(EssOperationStateFeature.class, "ess.operationState");

        BottomSheetFragment<ValueFeature> essStateOfCharge = featureF(ValueFeature.class, "ess.stateOfCharge");

        BottomSheetFragment<NumberFeature> essPower = featureF(NumberFeature.class, "ess.power");

        BottomSheetFragment<CumulatedValueFeature> essTransferDischargeCumulated = featureF(CumulatedValueFeature.class, "ess.transfer.discharge.cumulated");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //GatewayFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface GatewayFeatures {
        /**
         * gateway is the field getAll reads to initialize this group.
         */
        GatewayFeatureName<GatewayFeature> gateway = featureL(GatewayFeature.class, "gateway");
        GatewayFeatureName<GatewayDevicesFeature> gatewayDevices = featureL(GatewayDevicesFeature.class, "gateway.devices");
        GatewayFeatureName<GatewayFirmwareFeature> gatewayFirmware = featureL(GatewayFirmwareFeature.class, "gateway.firmware");
        GatewayFeatureName<GatewayStatusFeature> gatewayStatus = featureL(GatewayStatusFeature.class, "gateway.status");
        GatewayFeatureName<GatewayWifiFeature> gatewayWifi = featureL(GatewayWifiFeature.class, "gateway.wifi");
        GatewayFeatureName<RemoteDiagnosticsFeature> gatewayRemoteDiagnostics = featureL(RemoteDiagnosticsFeature.class, "gateway.remoteDiagnostics");
        /**
         * These two go through the gateway creator although their names lie outside "gateway.".
         */
        GatewayFeatureName<ThermalCockpitFeature> thermalCockpit = featureL(ThermalCockpitFeature.class, "thermal.cockpit");
        GatewayFeatureName<BatteryOverviewFeature> batteryOverview = featureL(BatteryOverviewFeature.class, "battery.overview");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //PhotovoltaicFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface PhotovoltaicFeatures {
        // Photovoltaic features
        PhotovoltaicFeatureName<PhotovoltaicStatusFeature> photovoltaicStatus = featureQ(PhotovoltaicStatusFeature.class, "photovoltaic.status");
        /**
         * Set through a helper so that "photovoltaic.production.current" is registered during the
         * same initialization. That pattern has no field and is reachable only through getAll.
         */
        PhotovoltaicFeatureName<CumulatedValueFeature> photovoltaicProductionCumulated = initPhotovoltaicProductionCumulated();

        /**
         * Runs while the interface initializes. The key for the current-production name is dropped
         * here, and only the set keeps it.
         */
        static PhotovoltaicFeatureName<CumulatedValueFeature> initPhotovoltaicProductionCumulated() {
            FeatureRegistry.registerFeatureQ(NumberFeature.class, "photovoltaic.production.current");

            return FeatureRegistry.registerFeatureQ(CumulatedValueFeature.class, "photovoltaic.production.cumulated");
        }

        /**
         * Listed with the photovoltaic names but built by the gateway creator, so its key is a
         * GatewayFeatureName. It still registers when this interface initializes, which getAll
         * triggers through photovoltaicStatus.
         */
        GatewayFeatureName<PhotovoltaicOverviewFeature> photovoltaicOverview = featureL(PhotovoltaicOverviewFeature.class, "photovoltaic.overview");
        PhotovoltaicFeatureName<NumberFeature> photovoltaicInstalledPeakPower = featureQ(NumberFeature.class, "photovoltaic.installedPeakPower");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //HeatingFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface HeatingFeatures {
        /**
         * heatingBoilerAshLevelCurrent is the field getAll reads to initialize this group. That
         * does not cover the nested interfaces further down.
         */
        HeatingFeatureName<NumberFeature> heatingBoilerAshLevelCurrent = featureN(NumberFeature.class, "heating.boiler.ash.level.current");

        HeatingFeatureName<BoilerOperatingPhaseFeature> heatingBoilerOperatingPhase = featureN(BoilerOperatingPhaseFeature.class, "heating.boiler.operating.phase");

        HeatingFeatureName<StatusFeature> heatingBoilerPumpsCircuit = featureN(StatusFeature.class, "heating.boiler.pumps.circuit");

        HeatingFeatureName<NumberFeature> heatingBoilerPumpsCircuitPowerCurrent = featureN(NumberFeature.class, "heating.boiler.pumps.circuit.power.current");

        HeatingFeatureName<OnOffFeature> heatingBoilerPumpsInternal = featureN(OnOffFeature.class, "heating.boiler.pumps.internal");

        HeatingFeatureName<StringFeature> heatingBoilerSerial = featureN(StringFeature.class, "heating.boiler.serial");

        HeatingFeatureName<ValueFeature> heatingBoilerTemperature = featureN(ValueFeature.class, "heating.boiler.temperature");

        HeatingFeatureName<SensorFeature> heatingBoilerSensorsTemperatureMain = featureN(SensorFeature.class, "heating.boiler.sensors.temperature.main");

        HeatingFeatureName<SensorFeature> heatingBoilerSensorsTemperatureCommonSupply = featureN(SensorFeature.class, "heating.boiler.sensors.temperature.commonSupply");

        HeatingFeatureName<SensorFeature> heatingBufferSensorsTemperatureMain = featureN(SensorFeature.class, "heating.buffer.sensors.temperature.main");

        HeatingFeatureName<ValueFeature> heatingBufferChargingLevelTotal = featureN(ValueFeature.class, "heating.buffer.charging.level.total");

        HeatingFeatureName<ValueFeature> heatingBufferChargingLevelTop = featureN(ValueFeature.class, "heating.buffer.charging.level.top");

        HeatingFeatureName<ValueFeature> heatingBufferChargingLevelMiddle = featureN(ValueFeature.class, "heating.buffer.charging.level.middle");

        HeatingFeatureName<ValueFeature> heatingBufferChargingLevelBottom = featureN(ValueFeature.class, "heating.buffer.charging.level.bottom");

        HeatingFeatureName<BufferModeFeature> heatingBufferOperatingModesActive = featureN(BufferModeFeature.class, "heating.buffer.operating.modes.active");

        HeatingFeatureName<ComfortEnsuringFeature> heatingDeviceComfortEnsuring = featureN(ComfortEnsuringFeature.class, "heating.device.comfortEnsuring");

        /**
         * "heating.compressors" is registered on its own as an EnumerationFeature, separate from
         * the "heating.compressors.{}" patterns in CompressorFeatures.
         */
        HeatingFeatureName<EnumerationFeature> heatingCompressors = featureN(EnumerationFeature.class, "heating.compressors");

        HeatingFeatureName<RegulationFeature> heatingConfigurationRegulation = featureN(RegulationFeature.class, "heating.configuration.regulation");

        HeatingFeatureName<NumberFeature> heatingConfigurationFuelNeed = featureN(NumberFeature.class, "heating.configuration.fuel.need");

        HeatingFeatureName<DhwFeature> heatingDhw = featureN(DhwFeature.class, "heating.dhw");

        HeatingFeatureName<StatusFeature> heatingDhwDryContact = featureN(StatusFeature.class, "heating.dhw.dryContact");

        HeatingFeatureName<ActivatableFeature> heatingDhwOneTimeCharge = featureN(ActivatableFeature.class, "heating.dhw.oneTimeCharge");

        HeatingFeatureName<ScheduleFeature> heatingDhwSchedule = featureN(ScheduleFeature.class, "heating.dhw.schedule");

        HeatingFeatureName<ActivatableFeature> heatingDhwComfort = featureN(ActivatableFeature.class, "heating.dhw.comfort");

        HeatingFeatureName<ScheduleFeature> heatingDhwPumpsCirculationSchedule = featureN(ScheduleFeature.class, "heating.dhw.pumps.circulation.schedule");

        HeatingFeatureName<OnOffFeature> heatingDhwPumpsPrimary = featureN(OnOffFeature.class, "heating.dhw.pumps.primary");

        HeatingFeatureName<OnOffFeature> heatingDhwPumpsSecondary = featureN(OnOffFeature.class, "heating.dhw.pumps.secondary");

        HeatingFeatureName<OnOffFeature> heatingDhwPumpsCirculation = featureN(OnOffFeature.class, "heating.dhw.pumps.circulation");

        HeatingFeatureName<SensorFeature> heatingDhwSensorsTemperatureHotWaterStorage = featureN(SensorFeature.class, "heating.dhw.sensors.temperature.hotWaterStorage");

        HeatingFeatureName<SensorFeature> heatingDhwSensorsTemperatureHotWaterStorageTop = featureN(SensorFeature.class, "heating.dhw.sensors.temperature.hotWaterStorage.top");

        HeatingFeatureName<SensorFeature> heatingDhwSensorsTemperatureHotWaterStorageBottom = featureN(SensorFeature.class, "heating.dhw.sensors.temperature.hotWaterStorage.bottom");

        HeatingFeatureName<TemperatureFeature> heatingDhwTemperatureMain = featureN(TemperatureFeature.class, "heating.dhw.temperature.main");

        HeatingFeatureName<TemperatureFeature> heatingDhwTemperatureTemp2 = featureN(TemperatureFeature.class, "heating.dhw.temperature.temp2");

        HeatingFeatureName<DhwHygieneFeature> heatingDhwHygiene = featureN(DhwHygieneFeature.class, "heating.dhw.hygiene");

        HeatingFeatureName<DhwHygieneTriggerFeature> heatingDhwHygieneTrigger = featureN(DhwHygieneTriggerFeature.class, "heating.dhw.hygiene.trigger");

        HeatingFeatureName<TemperatureFeature> heatingDhwTemperatureHygiene = featureN(TemperatureFeature.class, "heating.dhw.temperature.hygiene");

        HeatingFeatureName<FuelCellPhaseFeature> heatingFuelCellOperatingPhase = featureN(FuelCellPhaseFeature.class, "heating.fuelCell.operating.phase");

        HeatingFeatureName<FuelCellModeFeature> heatingFuelCellOperatingModesActive = featureN(FuelCellModeFeature.class, "heating.fuelCell.operating.modes.active");

        HeatingFeatureName<FuelCellStatisticsFeature> heatingFuelCellStatistics = featureN(FuelCellStatisticsFeature.class, "heating.fuelCell.statistics");

        HeatingFeatureName<SensorFeature> heatingFuelCellSensorsTemperatureSupply = featureN(SensorFeature.class, "heating.fuelCell.sensors.temperature.supply");

        HeatingFeatureName<SensorFeature> heatingFuelCellSensorsTemperatureReturn = featureN(SensorFeature.class, "heating.fuelCell.sensors.temperature.return");

        HeatingFeatureName<ConsumptionFeature> heatingFuelCellPowerProduction = featureN(ConsumptionFeature.class, "heating.fuelCell.power.production");

        HeatingFeatureName<SensorFeature> heatingFlueSensorsTemperatureMain = featureN(SensorFeature.class, "heating.flue.sensors.temperature.main");

        HeatingFeatureName<SensorFeature> heatingFlueSensorsO2Lambda = featureN(SensorFeature.class, "heating.flue.sensors.o2.lambda");

        HeatingFeatureName<StringFeature> heatingControllerSerial = featureN(StringFeature.class, "heating.controller.serial");

        HeatingFeatureName<ValueFeature> heatingDeviceTimeOffset = featureN(ValueFeature.class, "heating.device.time.offset");

        /**
         * "heating.circuits" is registered on its own as an EnumerationFeature, separate from the
         * "heating.circuits.{}" patterns in CircuitFeatures.
         */
        HeatingFeatureName<EnumerationFeature> heatingCircuits = featureN(EnumerationFeature.class, "heating.circuits");

        HeatingFeatureName<ActiveErrorsFeature> heatingErrorsActive = featureN(ActiveErrorsFeature.class, "heating.errors.active");

        HeatingFeatureName<BurnerBasedServiceFeature> heatingServiceBurnerBased = featureN(BurnerBasedServiceFeature.class, "heating.service.burnerBased");

        /**
         * The same names as heatingDeviceTimeOffset above and this field are registered again in
         * VentilationFeatures with the ventilation creator. That leaves two keys for one string,
         * and matches() on each key decides which feature each one accepts.
         */
        HeatingFeatureName<TimeBasedServiceFeature> heatingServiceTimeBased = featureN(TimeBasedServiceFeature.class, "heating.service.timeBased");

        HeatingFeatureName<ConsumptionFeature> heatingGasConsumptionHeating = featureN(ConsumptionFeature.class, "heating.gas.consumption.heating");

        HeatingFeatureName<ConsumptionFeature> heatingGasConsumptionDhw = featureN(ConsumptionFeature.class, "heating.gas.consumption.dhw");

        HeatingFeatureName<ConsumptionFeature> heatingGasConsumptionFuelCell = featureN(ConsumptionFeature.class, "heating.gas.consumption.fuelCell");

        HeatingFeatureName<ConsumptionFeature> heatingGasConsumptionTotal = featureN(ConsumptionFeature.class, "heating.gas.consumption.total");

        HeatingFeatureName<ConsumptionFeature> heatingHeatProductionTotal = featureN(ConsumptionFeature.class, "heating.heat.production.total");

        HeatingFeatureName<SensorFeature> heatingHeatProductionCurrent = featureN(SensorFeature.class, "heating.heat.production.current");

        HeatingFeatureName<SensorFeature> heatingPowerConsumptionCurrent = featureN(SensorFeature.class, "heating.power.consumption.current");

        HeatingFeatureName<SensorFeature> heatingSensorsTemperatureOutside = featureN(SensorFeature.class, "heating.sensors.temperature.outside");

        HeatingFeatureName<SensorFeature> heatingSensorsTemperatureHydraulicSeparator = featureN(SensorFeature.class, "heating.sensors.temperature.hydraulicSeparator");

        HeatingFeatureName<SensorFeature> heatingSensorsTemperatureReturn = featureN(SensorFeature.class, "heating.sensors.temperature.return");

        HeatingFeatureName<SensorFeature> heatingSensorsPressureSupply = featureN(SensorFeature.class, "heating.sensors.pressure.supply");

        HeatingFeatureName<ValueFeature> heatingPowerProductionCumulative = featureN(ValueFeature.class, "heating.power.production.cumulative");

        HeatingFeatureName<ValueFeature> heatingPowerPurchaseCumulative = featureN(ValueFeature.class, "heating.power.purchase.cumulative");

        HeatingFeatureName<ValueFeature> heatingPowerSoldCumulative = featureN(ValueFeature.class, "heating.power.sold.cumulative");

        HeatingFeatureName<ConsumptionFeature> heatingPowerConsumptionTotal = featureN(ConsumptionFeature.class, "heating.power.consumption.total");

        HeatingFeatureName<ConsumptionFeature> heatingPowerConsumptionHeating = featureN(ConsumptionFeature.class, "heating.power.consumption.heating");

        HeatingFeatureName<ConsumptionFeature> heatingPowerConsumptionDhw = featureN(ConsumptionFeature.class, "heating.power.consumption.dhw");

        HeatingFeatureName<SensorFeature> heatingPowerProductionCurrent = featureN(SensorFeature.class, "heating.power.production.current");

        HeatingFeatureName<ValueFeature> heatingPowerPurchaseCurrent = featureN(ValueFeature.class, "heating.power.purchase.current");

        HeatingFeatureName<ValueFeature> heatingPowerSoldCurrent = featureN(ValueFeature.class, "heating.power.sold.current");

        HeatingFeatureName<ValueFeature> heatingPowerProductionProductionCoverageCurrent = featureN(ValueFeature.class, "heating.power.production.productionCoverage.current");

        HeatingFeatureName<ValueFeature> heatingPowerProductionDemandCoverageCurrent = featureN(ValueFeature.class, "heating.power.production.demandCoverage.current");

        HeatingFeatureName<ConsumptionFeature> heatingPowerProductionDemandCoverageTotal = featureN(ConsumptionFeature.class, "heating.power.production.demandCoverage.total");

        HeatingFeatureName<ConsumptionFeature> heatingPowerSold = featureN(ConsumptionFeature.class, "heating.power.sold");

        HeatingFeatureName<ConsumptionFeature> heatingSolarPowerProduction = featureN(ConsumptionFeature.class, "heating.solar.power.production");

        HeatingFeatureName<SensorFeature> heatingSolarSensorsTemperatureCollector = featureN(SensorFeature.class, "heating.solar.sensors.temperature.collector");

        HeatingFeatureName<SensorFeature> heatingSolarSensorsTemperatureDhw = featureN(SensorFeature.class, "heating.solar.sensors.temperature.dhw");

        HeatingFeatureName<OnOffFeature> heatingSolarPumpsCircuit = featureN(OnOffFeature.class, "heating.solar.pumps.circuit");

        HeatingFeatureName<OnOffFeature> heatingSolarRechargeSuppression = featureN(OnOffFeature.class, "heating.solar.rechargeSuppression");

        HeatingFeatureName<StatisticsFeature> heatingSolarStatistics = featureN(StatisticsFeature.class, "heating.solar.statistics");

        HeatingFeatureName<ValueFeature> heatingSolarPowerCumulativeProduced = featureN(ValueFeature.class, "heating.solar.power.cumulativeProduced");

        HeatingFeatureName<ConsumptionFeature> heatingCo2Saving = featureN(ConsumptionFeature.class, "heating.co2.saving");

        HeatingFeatureName<HolidayProgramFeature> heatingOperatingProgramsHoliday = featureN(HolidayProgramFeature.class, "heating.operating.programs.holiday");

        HeatingFeatureName<HolidayProgramFeature> heatingOperatingProgramsHolidayAtHome = featureN(HolidayProgramFeature.class, "heating.operating.programs.holidayAtHome");

        HeatingFeatureName<HeatingRodStatusFeature> heatingHeatingRodStatus = featureN(HeatingRodStatusFeature.class, "heating.heatingRod.status");

        HeatingFeatureName<StatisticsFeature> heatingHeatingRodStatistics = featureN(StatisticsFeature.class, "heating.heatingRod.statistics");

        HeatingFeatureName<StatusFeature> heatingCallForHeatPump = featureN(StatusFeature.class, "heating.callForHeat.pump");

        HeatingFeatureName<ZigbeeDeviceInfoContract> heatingCallForHeatHeatingCurve = featureN(ZigbeeDeviceInfoContract.class, "heating.callForHeat.heating.curve");

        HeatingFeatureName<TemperatureFeature> heatingCallForHeatTemperature = featureN(TemperatureFeature.class, "heating.callForHeat.temperature");

        HeatingFeatureName<SensorFeature> heatingCallForHeatSensorsTemperature = featureN(SensorFeature.class, "heating.callForHeat.sensors.temperature");

        HeatingFeatureName<BooleanStatusFeature> heatingCallForHeatDemand = featureN(BooleanStatusFeature.class, "heating.callForHeat.demand");

        HeatingFeatureName<SmartGridFeature> heatingDeviceSmartGrid = featureN(SmartGridFeature.class, "heating.device.smartGrid");

        /**
         * Set through a helper so that "heating.heat.production.summary.heating" and ".dhw" are
         * registered too. Neither has a field.
         */
        HeatingFeatureName<SummaryFeature> heatingPowerConsumptionSummaryHeating = initHeatingPowerConsumptionSummaryHeating();

        /**
         * Runs during interface initialization. The first two keys are dropped and kept only by
         * the set.
         */
        static HeatingFeatureName<SummaryFeature> initHeatingPowerConsumptionSummaryHeating() {
            FeatureRegistry.registerFeatureN(SummaryFeature.class, "heating.heat.production.summary.heating");

            FeatureRegistry.registerFeatureN(SummaryFeature.class, "heating.heat.production.summary.dhw");

            return FeatureRegistry.registerFeatureN(SummaryFeature.class, "heating.power.consumption.summary.heating");
        }

        HeatingFeatureName<SummaryFeature> heatingPowerConsumptionSummaryDhw = featureN(SummaryFeature.class, "heating.power.consumption.summary.dhw");

        HeatingFeatureName<SummaryFeature> heatingSolarSummaryPowerProduction = featureN(SummaryFeature.class, "heating.solar.summary.power.production");

        HeatingFeatureName<SummaryFeature> heatingGasConsumptionSummaryHeating = featureN(SummaryFeature.class, "heating.gas.consumption.summary.heating");

        HeatingFeatureName<SummaryFeature> heatingGasConsumptionSummaryDhw = featureN(SummaryFeature.class, "heating.gas.consumption.summary.dhw");

        HeatingFeatureName<ValueFeature> heatingScopTotal = featureN(ValueFeature.class, "heating.scop.total");

        HeatingFeatureName<ValueFeature> heatingScopHeating = featureN(ValueFeature.class, "heating.scop.heating");

        HeatingFeatureName<ValueFeature> heatingScopDhw = featureN(ValueFeature.class, "heating.scop.dhw");

        HeatingFeatureName<ValueFeature> heatingSeerCooling = featureN(ValueFeature.class, "heating.seer.cooling");

        HeatingFeatureName<SecondaryHeatGeneratorModeFeature> heatingSecondaryHeatGeneratorOperatingModesActive = featureN(SecondaryHeatGeneratorModeFeature.class, "heating.secondaryHeatGenerator.operating.modes.active");

        HeatingFeatureName<DhwModeFeature> heatingDhwOperatingModesActive = featureN(DhwModeFeature.class, "heating.dhw.operating.modes.active");

        HeatingFeatureName<EnergyPriceFeature> heatingSecondaryHeatGeneratorElectricityPriceLow = featureN(EnergyPriceFeature.class, "heating.secondaryHeatGenerator.electricity.price.low");

        HeatingFeatureName<EnergyPriceFeature> heatingSecondaryHeatGeneratorElectricityPriceNormal = featureN(EnergyPriceFeature.class, "heating.secondaryHeatGenerator.electricity.price.normal");

        HeatingFeatureName<EnergyPriceFeature> heatingSecondaryHeatGeneratorFossilPriceNormal = featureN(EnergyPriceFeature.class, "heating.secondaryHeatGenerator.fossil.price.normal");

        HeatingFeatureName<EnergyFactorFeature> heatingSecondaryHeatGeneratorElectricityEnergyFactor = featureN(EnergyFactorFeature.class, "heating.secondaryHeatGenerator.electricity.energyFactor");

        HeatingFeatureName<EnergyFactorFeature> heatingSecondaryHeatGeneratorFossilEnergyFactor = featureN(EnergyFactorFeature.class, "heating.secondaryHeatGenerator.fossil.energyFactor");

        HeatingFeatureName<ScheduleFeature> heatingSecondaryHeatGeneratorElectricityPriceSchedule = featureN(ScheduleFeature.class, "heating.secondaryHeatGenerator.electricity.price.schedule");

        HeatingFeatureName<ValueFeature> heatingSecondaryHeatGeneratorTemperatureCurrent = featureN(ValueFeature.class, "heating.secondaryHeatGenerator.temperature.current");

        HeatingFeatureName<SecondaryHeatGeneratorStatusFeature> heatingSecondaryHeatGeneratorStatus = featureN(SecondaryHeatGeneratorStatusFeature.class, "heating.secondaryHeatGenerator.status");

        HeatingFeatureName<SensorFeature> heatingSecondaryCircuitSensorsTemperatureSupply = featureN(SensorFeature.class, "heating.secondaryCircuit.sensors.temperature.supply");

        /**
         * "heating.primaryCircuit.fans" is separate from the indexed pattern in FanFeatures.
         */
        HeatingFeatureName<EnumerationFeature> heatingPrimaryCircuitFans = featureN(EnumerationFeature.class, "heating.primaryCircuit.fans");

        /**
         * Initialized only when one of its own fields is read; getAll reads
         * heatingPrimaryCircuitFansIndexedCurrent.
         */
        interface FanFeatures {
            FanFeatureName<ValueFeature> heatingPrimaryCircuitFansIndexedCurrent = featureM(ValueFeature.class, "heating.primaryCircuit.fans.{}.current");
        }

        /**
         * Initialized only when one of its own fields is read; getAll reads
         * heatingBoilerAirflapsIndexedPositionCurrent.
         */
        interface AirflapFeatures {
            AirflapFeatureName<NumberFeature> heatingBoilerAirflapsIndexedPositionCurrent = featureA(NumberFeature.class, "heating.boiler.airflaps.{}.position.current");
        }

        /**
         * Initialized only when one of its own fields is read; getAll reads
         * heatingCompressorsIndexed. Both fields here use the compressor creator.
         */
        interface CompressorFeatures {
            ChartDataUtil<StatusFeature> heatingCompressorsIndexed = featureD(StatusFeature.class, "heating.compressors.{}");

            ChartDataUtil<StatisticsFeature> heatingCompressorsIndexedStatistics = featureD(StatisticsFeature.class, "heating.compressors.{}.statistics");
        }

        /**
         * Initialized only when one of its own fields is read; getAll reads
         * heatingCircuitsIndexed, which also registers every later field and helper in this
         * interface.
         */
        interface CircuitFeatures {
            CircuitFeatureName<HeatingCircuitFeature> heatingCircuitsIndexed = featureC(HeatingCircuitFeature.class, "heating.circuits.{}");

            CircuitFeatureName<ScheduleFeature> heatingCircuitsIndexedHeatingSchedule = featureC(ScheduleFeature.class, "heating.circuits.{}.heating.schedule");

            CircuitFeatureName<ZigbeeDeviceInfoContract> heatingCircuitsIndexedHeatingCurve = featureC(ZigbeeDeviceInfoContract.class, "heating.circuits.{}.heating.curve");

            CircuitFeatureName<CircuitGeofencingFeature> heatingCircuitsIndexedGeofencing = featureC(CircuitGeofencingFeature.class, "heating.circuits.{}.geofencing");

            CircuitFeatureName<ScheduleFeature> heatingCircuitsIndexedDhwSchedule = featureC(ScheduleFeature.class, "heating.circuits.{}.dhw.schedule");

            CircuitFeatureName<SensorFeature> heatingCircuitsIndexedSensorsTemperatureRoom = featureC(SensorFeature.class, "heating.circuits.{}.sensors.temperature.room");

            CircuitFeatureName<SensorFeature> heatingCircuitsIndexedSensorsTemperatureSupply = featureC(SensorFeature.class, "heating.circuits.{}.sensors.temperature.supply");

            CircuitFeatureName<OnOffFeature> heatingCircuitsIndexedCirculationPump = featureC(OnOffFeature.class, "heating.circuits.{}.circulation.pump");

            CircuitFeatureName<ScheduleFeature> heatingCircuitsIndexedDhwPumpsCirculationSchedule = featureC(ScheduleFeature.class, "heating.circuits.{}.dhw.pumps.circulation.schedule");

            CircuitFeatureName<CircuitActiveModeFeature> heatingCircuitsIndexedOperatingModesActive = featureC(CircuitActiveModeFeature.class, "heating.circuits.{}.operating.modes.active");

            CircuitFeatureName<CircuitActiveProgramFeature> heatingCircuitsIndexedOperatingProgramsActive = featureC(CircuitActiveProgramFeature.class, "heating.circuits.{}.operating.programs.active");

            CircuitFeatureName<TemperatureProgramFeature> heatingCircuitsIndexedOperatingProgramsReduced = featureC(TemperatureProgramFeature.class, "heating.circuits.{}.operating.programs.reduced");

            CircuitFeatureName<TemperatureProgramFeature> heatingCircuitsIndexedOperatingProgramsReducedHeating = featureC(TemperatureProgramFeature.class, "heating.circuits.{}.operating.programs.reducedHeating");

            CircuitFeatureName<TemperatureProgramFeature> heatingCircuitsIndexedOperatingProgramsReducedCooling = featureC(TemperatureProgramFeature.class, "heating.circuits.{}.operating.programs.reducedCooling");

            CircuitFeatureName<EnergySavingProgramFeature> heatingCircuitsIndexedOperatingProgramsReducedEnergySaving = featureC(EnergySavingProgramFeature.class, "heating.circuits.{}.operating.programs.reducedEnergySaving");

            CircuitFeatureName<EnergySavingProgramFeature> heatingCircuitsIndexedOperatingProgramsReducedCoolingEnergySaving = featureC(EnergySavingProgramFeature.class, "heating.circuits.{}.operating.programs.reducedCoolingEnergySaving");

            CircuitFeatureName<TemperatureProgramFeature> heatingCircuitsIndexedOperatingProgramsNormal = featureC(TemperatureProgramFeature.class, "heating.circuits.{}.operating.programs.normal");

            CircuitFeatureName<TemperatureProgramFeature> heatingCircuitsIndexedOperatingProgramsNormalHeating = featureC(TemperatureProgramFeature.class, "heating.circuits.{}.operating.programs.normalHeating");

            CircuitFeatureName<TemperatureProgramFeature> heatingCircuitsIndexedOperatingProgramsNormalCooling = featureC(TemperatureProgramFeature.class, "heating.circuits.{}.operating.programs.normalCooling");

            CircuitFeatureName<EnergySavingProgramFeature> heatingCircuitsIndexedOperatingProgramsNormalEnergySaving = featureC(EnergySavingProgramFeature.class, "heating.circuits.{}.operating.programs.normalEnergySaving");

            CircuitFeatureName<EnergySavingProgramFeature> heatingCircuitsIndexedOperatingProgramsNormalCoolingEnergySaving = featureC(EnergySavingProgramFeature.class, "heating.circuits.{}.operating.programs.normalCoolingEnergySaving");

            CircuitFeatureName<ComfortProgramFeature> heatingCircuitsIndexedOperatingProgramsComfort = featureC(ComfortProgramFeature.class, "heating.circuits.{}.operating.programs.comfort");

            CircuitFeatureName<ComfortProgramFeature> heatingCircuitsIndexedOperatingProgramsComfortHeating = featureC(ComfortProgramFeature.class, "heating.circuits.{}.operating.programs.comfortHeating");

            CircuitFeatureName<ComfortProgramFeature> heatingCircuitsIndexedOperatingProgramsComfortCooling = featureC(ComfortProgramFeature.class, "heating.circuits.{}.operating.programs.comfortCooling");

            CircuitFeatureName<EnergySavingProgramFeature> heatingCircuitsIndexedOperatingProgramsComfortEnergySaving = featureC(EnergySavingProgramFeature.class, "heating.circuits.{}.operating.programs.comfortEnergySaving");

            CircuitFeatureName<EnergySavingProgramFeature> heatingCircuitsIndexedOperatingProgramsComfortCoolingEnergySaving = featureC(EnergySavingProgramFeature.class, "heating.circuits.{}.operating.programs.comfortCoolingEnergySaving");

            CircuitFeatureName<ManualProgramFeature> heatingCircuitsIndexedOperatingProgramsManual = featureC(ManualProgramFeature.class, "heating.circuits.{}.operating.programs.manual");

            CircuitFeatureName<HolidayProgramFeature> heatingCircuitsIndexedOperatingProgramsHoliday = featureC(HolidayProgramFeature.class, "heating.circuits.{}.operating.programs.holiday");

            CircuitFeatureName<HolidayProgramFeature> heatingCircuitsIndexedOperatingProgramsHolidayAtHome = featureC(HolidayProgramFeature.class, "heating.circuits.{}.operating.programs.holidayAtHome");

            CircuitFeatureName<EcoProgramFeature> heatingCircuitsIndexedOperatingProgramsEco = featureC(EcoProgramFeature.class, "heating.circuits.{}.operating.programs.eco");

            CircuitFeatureName<ActivatableFeature> heatingCircuitsIndexedOperatingProgramsForcedLastFromSchedule = featureC(ActivatableFeature.class, "heating.circuits.{}.operating.programs.forcedLastFromSchedule");

            CircuitFeatureName<StatusFeature> heatingCircuitsIndexedOperatingProgramsFrostprotection = featureC(StatusFeature.class, "heating.circuits.{}.operating.programs.frostprotection");

            CircuitFeatureName<TemperatureProgramFeature> heatingCircuitsIndexedOperatingProgramsTtContact = featureC(TemperatureProgramFeature.class, "heating.circuits.{}.operating.programs.ttContact");

            CircuitFeatureName<TemperatureLevelsFeature> heatingCircuitsIndexedTemperatureLevels = featureC(TemperatureLevelsFeature.class, "heating.circuits.{}.temperature.levels");

            /**
             * Set through a helper so that "heating.circuits.{}.temperature" is registered too.
             * That pattern has no field.
             */
            CircuitFeatureName<ZoneDemandFeature> heatingCircuitsIndexedZoneDemand = initHeatingCircuitsIndexedZoneDemand();

            /**
             * The TemperatureFeature key is dropped here and kept only by the set.
             */
            static CircuitFeatureName<ZoneDemandFeature> initHeatingCircuitsIndexedZoneDemand() {
                FeatureRegistry.registerFeatureC(TemperatureFeature.class, "heating.circuits.{}.temperature");

                return FeatureRegistry.registerFeatureC(ZoneDemandFeature.class, "heating.circuits.{}.zone.demand");
            }

            CircuitFeatureName<StatusFeature> heatingCircuitsIndexedZoneMode = featureC(StatusFeature.class, "heating.circuits.{}.zone.mode");

            CircuitFeatureName<OnOffFeature> heatingCircuitsIndexedFrostprotection = featureC(OnOffFeature.class, "heating.circuits.{}.frostprotection");

            CircuitFeatureName<NameFeature> heatingCircuitsIndexedName = featureC(NameFeature.class, "heating.circuits.{}.name");
        }

        /**
         * Initialized only when one of its own fields is read; getAll reads heatingBurnersIndexed.
         */
        interface BurnerFeatures {
            BurnerFeatureName<StatusFeature> heatingBurnersIndexed = featureB(StatusFeature.class, "heating.burners.{}");
            BurnerFeatureName<StatisticsFeature> heatingBurnersIndexedStatistics = featureB(StatisticsFeature.class, "heating.burners.{}.statistics");
            BurnerFeatureName<ValueFeature> heatingBurnersIndexedModulation = featureB(ValueFeature.class, "heating.burners.{}.modulation");
        }
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //RoomFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface RoomFeatures {
        /**
         * rooms is the field getAll reads to initialize this group. The three names without "{}"
         * use the rooms-list creator, while everything with "{}" uses registerFeatureR.
         */
        ChartScale<RoomsFeature> rooms = featureS(RoomsFeature.class, "rooms");

        ChartScale<RoomsStatusFeature> roomsStatus = featureS(RoomsStatusFeature.class, "rooms.status");

        ChartScale<OtherRoomsFeature> roomsOthers = featureS(OtherRoomsFeature.class, "rooms.others");

        RoomFeatureName<SingleRoomFeature> roomsIndexed = featureR(SingleRoomFeature.class, "rooms.{}");

        /**
         * The first rooms.others pattern with a field. Most others-twins below are registered only
         * through the helpers.
         */
        RoomFeatureName<SingleRoomFeature> roomsOthersIndexed = featureR(SingleRoomFeature.class, "rooms.others.{}");

        RoomFeatureName<RoomActiveProgramFeature> roomsIndexedOperatingProgramsActive = featureR(RoomActiveProgramFeature.class, "rooms.{}.operating.programs.active");

        /**
         * From here on the helpers form a chain. Each one registers the "rooms.others.{}" twin of
         * the field declared just before it, then returns its own "rooms.{}" key. For example,
         * this one registers "rooms.others.{}.operating.programs.active" as a
         * RoomActiveProgramFeature, matching roomsIndexedOperatingProgramsActive above, and
         * returns ".operating.programs.reduced". Inserting or removing a field in this stretch
         * shifts which helper owns which twin. Each twin must keep the feature class of the field
         * it mirrors.
         */
        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsReduced = initRoomsIndexedOperatingProgramsReduced();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsReduced() {
            FeatureRegistry.registerFeatureR(RoomActiveProgramFeature.class, "rooms.others.{}.operating.programs.active");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.reduced");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsReducedHeating = initRoomsIndexedOperatingProgramsReducedHeating();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsReducedHeating() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.reduced");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.reducedHeating");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsReducedCooling = initRoomsIndexedOperatingProgramsReducedCooling();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsReducedCooling() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.reducedHeating");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.reducedCooling");
        }

        RoomFeatureName<EnergySavingProgramFeature> roomsIndexedOperatingProgramsReducedEnergySaving = initRoomsIndexedOperatingProgramsReducedEnergySaving();

        static RoomFeatureName<EnergySavingProgramFeature> initRoomsIndexedOperatingProgramsReducedEnergySaving() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.reducedCooling");

            return FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.{}.operating.programs.reducedEnergySaving");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsNormal = initRoomsIndexedOperatingProgramsNormal();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsNormal() {
            FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.others.{}.operating.programs.reducedEnergySaving");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.normal");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsNormalHeating = initRoomsIndexedOperatingProgramsNormalHeating();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsNormalHeating() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.normal");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.normalHeating");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsNormalCooling = initRoomsIndexedOperatingProgramsNormalCooling();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsNormalCooling() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.normalHeating");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.normalCooling");
        }

        RoomFeatureName<EnergySavingProgramFeature> roomsIndexedOperatingProgramsNormalEnergySaving = initRoomsIndexedOperatingProgramsNormalEnergySaving();

        static RoomFeatureName<EnergySavingProgramFeature> initRoomsIndexedOperatingProgramsNormalEnergySaving() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.normalCooling");

            return FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.{}.operating.programs.normalEnergySaving");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsComfort = initRoomsIndexedOperatingProgramsComfort();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsComfort() {
            FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.others.{}.operating.programs.normalEnergySaving");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.comfort");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsComfortHeating = initRoomsIndexedOperatingProgramsComfortHeating();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsComfortHeating() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.comfort");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.comfortHeating");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsComfortCooling = initRoomsIndexedOperatingProgramsComfortCooling();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsComfortCooling() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.comfortHeating");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.comfortCooling");
        }

        RoomFeatureName<EnergySavingProgramFeature> roomsIndexedOperatingProgramsComfortEnergySaving = initRoomsIndexedOperatingProgramsComfortEnergySaving();

        static RoomFeatureName<EnergySavingProgramFeature> initRoomsIndexedOperatingProgramsComfortEnergySaving() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.comfortCooling");

            return FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.{}.operating.programs.comfortEnergySaving");
        }

        RoomFeatureName<ManualProgramFeature> roomsIndexedOperatingProgramsManual = initRoomsIndexedOperatingProgramsManual();

        static RoomFeatureName<ManualProgramFeature> initRoomsIndexedOperatingProgramsManual() {
            FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.others.{}.operating.programs.comfortEnergySaving");

            return FeatureRegistry.registerFeatureR(ManualProgramFeature.class, "rooms.{}.operating.programs.manual");
        }

        RoomFeatureName<ManualProgramFeature> roomsIndexedOperatingProgramsManualHeating = initRoomsIndexedOperatingProgramsManualHeating();

        static RoomFeatureName<ManualProgramFeature> initRoomsIndexedOperatingProgramsManualHeating() {
            FeatureRegistry.registerFeatureR(ManualProgramFeature.class, "rooms.others.{}.operating.programs.manual");

            return FeatureRegistry.registerFeatureR(ManualProgramFeature.class, "rooms.{}.operating.programs.manualHeating");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsManualCooling = initRoomsIndexedOperatingProgramsManualCooling();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsManualCooling() {
            FeatureRegistry.registerFeatureR(ManualProgramFeature.class, "rooms.others.{}.operating.programs.manualHeating");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.manualCooling");
        }

        RoomFeatureName<EnergySavingProgramFeature> roomsIndexedOperatingProgramsManualEnergySaving = initRoomsIndexedOperatingProgramsManualEnergySaving();

        static RoomFeatureName<EnergySavingProgramFeature> initRoomsIndexedOperatingProgramsManualEnergySaving() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.manualCooling");

            return FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.{}.operating.programs.manualEnergySaving");
        }

        RoomFeatureName<ManualProgramFeature> roomsIndexedOperatingProgramsManualTillNextSchedule = initRoomsIndexedOperatingProgramsManualTillNextSchedule();

        static RoomFeatureName<ManualProgramFeature> initRoomsIndexedOperatingProgramsManualTillNextSchedule() {
            FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.others.{}.operating.programs.manualEnergySaving");

            return FeatureRegistry.registerFeatureR(ManualProgramFeature.class, "rooms.{}.operating.programs.manualTillNextSchedule");
        }

        RoomFeatureName<ManualProgramFeature> roomsIndexedOperatingProgramsManualTillNextScheduleHeating = initRoomsIndexedOperatingProgramsManualTillNextScheduleHeating();

        static RoomFeatureName<ManualProgramFeature> initRoomsIndexedOperatingProgramsManualTillNextScheduleHeating() {
            FeatureRegistry.registerFeatureR(ManualProgramFeature.class, "rooms.others.{}.operating.programs.manualTillNextSchedule");

            return FeatureRegistry.registerFeatureR(ManualProgramFeature.class, "rooms.{}.operating.programs.manualTillNextScheduleHeating");
        }

        RoomFeatureName<TemperatureProgramFeature> roomsIndexedOperatingProgramsManualTillNextScheduleCooling = initRoomsIndexedOperatingProgramsManualTillNextScheduleCooling();

        static RoomFeatureName<TemperatureProgramFeature> initRoomsIndexedOperatingProgramsManualTillNextScheduleCooling() {
            FeatureRegistry.registerFeatureR(ManualProgramFeature.class, "rooms.others.{}.operating.programs.manualTillNextScheduleHeating");

            return FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.{}.operating.programs.manualTillNextScheduleCooling");
        }

        RoomFeatureName<EnergySavingProgramFeature> roomsIndexedOperatingProgramsManualTillNextScheduleEnergySaving = initRoomsIndexedOperatingProgramsManualTillNextScheduleEnergySaving();

        static RoomFeatureName<EnergySavingProgramFeature> initRoomsIndexedOperatingProgramsManualTillNextScheduleEnergySaving() {
            FeatureRegistry.registerFeatureR(TemperatureProgramFeature.class, "rooms.others.{}.operating.programs.manualTillNextScheduleCooling");

            return FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.{}.operating.programs.manualTillNextScheduleEnergySaving");
        }

        RoomFeatureName<BooleanStatusFeature> roomsIndexedCondensationRisk = initRoomsIndexedCondensationRisk();

        static RoomFeatureName<BooleanStatusFeature> initRoomsIndexedCondensationRisk() {
            FeatureRegistry.registerFeatureR(EnergySavingProgramFeature.class, "rooms.others.{}.operating.programs.manualTillNextScheduleEnergySaving");

            return FeatureRegistry.registerFeatureR(BooleanStatusFeature.class, "rooms.{}.condensationRisk");
        }

        RoomFeatureName<SensorFeature> roomsIndexedSensorsTemperature = initRoomsIndexedSensorsTemperature();

        static RoomFeatureName<SensorFeature> initRoomsIndexedSensorsTemperature() {
            FeatureRegistry.registerFeatureR(BooleanStatusFeature.class, "rooms.others.{}.condensationRisk");

            return FeatureRegistry.registerFeatureR(SensorFeature.class, "rooms.{}.sensors.temperature");
        }

        RoomFeatureName<SensorFeature> roomsIndexedSensorsHumidity = initRoomsIndexedSensorsHumidity();

        static RoomFeatureName<SensorFeature> initRoomsIndexedSensorsHumidity() {
            FeatureRegistry.registerFeatureR(SensorFeature.class, "rooms.others.{}.sensors.temperature");

            return FeatureRegistry.registerFeatureR(SensorFeature.class, "rooms.{}.sensors.humidity");
        }

        RoomFeatureName<SensorFeature> roomsIndexedSensorsCo2 = initRoomsIndexedSensorsCo2();

        static RoomFeatureName<SensorFeature> initRoomsIndexedSensorsCo2() {
            FeatureRegistry.registerFeatureR(SensorFeature.class, "rooms.others.{}.sensors.humidity");

            return FeatureRegistry.registerFeatureR(SensorFeature.class, "rooms.{}.sensors.co2");
        }

        /**
         * Created directly, so its others twin is registered by initRoomsIndexedSchedule below.
         */
        RoomFeatureName<BooleanStatusFeature> roomsIndexedSensorsWindowOpenState = featureR(BooleanStatusFeature.class, "rooms.{}.sensors.window.openState");

        RoomFeatureName<ScheduleFeature> roomsIndexedSchedule = initRoomsIndexedSchedule();

        static RoomFeatureName<ScheduleFeature> initRoomsIndexedSchedule() {
            FeatureRegistry.registerFeatureR(BooleanStatusFeature.class, "rooms.others.{}.sensors.window.openState");

            return FeatureRegistry.registerFeatureR(ScheduleFeature.class, "rooms.{}.schedule");
        }

        RoomFeatureName<RoomGeofencingFeature> roomsIndexedGeofencing = initRoomsIndexedGeofencing();

        static RoomFeatureName<RoomGeofencingFeature> initRoomsIndexedGeofencing() {
            FeatureRegistry.registerFeatureR(ScheduleFeature.class, "rooms.others.{}.schedule");

            return FeatureRegistry.registerFeatureR(RoomGeofencingFeature.class, "rooms.{}.geofencing");
        }

        RoomFeatureName<ChildLockFeature> roomsIndexedChildLock = initRoomsIndexedChildLock();

        static RoomFeatureName<ChildLockFeature> initRoomsIndexedChildLock() {
            FeatureRegistry.registerFeatureR(RoomGeofencingFeature.class, "rooms.others.{}.geofencing");

            return FeatureRegistry.registerFeatureR(ChildLockFeature.class, "rooms.{}.childLock");
        }

        RoomFeatureName<OpdActivityFeature> roomsIndexedOpdActivity = initRoomsIndexedOpdActivity();

        static RoomFeatureName<OpdActivityFeature> initRoomsIndexedOpdActivity() {
            FeatureRegistry.registerFeatureR(ChildLockFeature.class, "rooms.others.{}.childLock");

            return FeatureRegistry.registerFeatureR(OpdActivityFeature.class, "rooms.{}.opd.activity");
        }

        /**
         * Created directly, so its others twin is registered by
         * initRoomsIndexedConfigurationWindowOpenState below.
         */
        RoomFeatureName<HeatUpSpeedFeature> roomsIndexedConfigurationHeatUpSpeed = featureR(HeatUpSpeedFeature.class, "rooms.{}.configuration.heatUpSpeed");

        RoomFeatureName<ActivatableFeature> roomsIndexedConfigurationWindowOpenState = initRoomsIndexedConfigurationWindowOpenState();

        static RoomFeatureName<ActivatableFeature> initRoomsIndexedConfigurationWindowOpenState() {
            FeatureRegistry.registerFeatureR(HeatUpSpeedFeature.class, "rooms.others.{}.configuration.heatUpSpeed");

            return FeatureRegistry.registerFeatureR(ActivatableFeature.class, "rooms.{}.configuration.window.openState");
        }

        RoomFeatureName<RoomCo2Feature> roomsIndexedCo2 = initRoomsIndexedCo2();

        static RoomFeatureName<RoomCo2Feature> initRoomsIndexedCo2() {
            FeatureRegistry.registerFeatureR(ActivatableFeature.class, "rooms.others.{}.configuration.window.openState");

            return FeatureRegistry.registerFeatureR(RoomCo2Feature.class, "rooms.{}.co2");
        }

        /**
         * Exists only so that the twin of the last field, "rooms.others.{}.co2", is registered
         * during initialization. Its value is always true. A field added after roomsIndexedCo2 has
         * to take over this registration and leave its own twin to a helper after it.
         */
        boolean registered = initRegistered();

        static boolean initRegistered() {
            FeatureRegistry.registerFeatureR(RoomCo2Feature.class, "rooms.others.{}.co2");

            return true;
        }
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //VcsFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface VcsFeatures {
        VcsFeatureName<ChargingStationStatusFeature> vcsDisplayedStatus = FeatureRegistry.featureT(ChargingStationStatusFeature.class, "vcs.displayed.status");
        VcsFeatureName<ChargingStationSubstatusFeature> vcsDisplayedSubstatus = FeatureRegistry.featureT(ChargingStationSubstatusFeature.class, "vcs.displayed.substatus");
        VcsFeatureName<NumberFeature> vcsDisplayedPower = FeatureRegistry.featureT(NumberFeature.class, "vcs.displayed.power");
        VcsFeatureName<ChargingSessionFeature> vcsSessionCharging = FeatureRegistry.featureT(ChargingSessionFeature.class, "vcs.session.charging");
        /**
         * vcsChargingMode is the field getAll reads to initialize this group.
         */
        VcsFeatureName<ChargingModeFeature> vcsChargingMode = FeatureRegistry.featureT(ChargingModeFeature.class, "vcs.charging.mode");
        VcsFeatureName<ChargingLimitFeature> vcsControlChargingLimitBase = FeatureRegistry.featureT(ChargingLimitFeature.class, "vcs.control.charging.limit.base");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //VentilationFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface VentilationFeatures {
        /**
         * ventilation is the field getAll reads to initialize this group.
         */
        SmartNoteAdapter<StatusFeature> ventilation = FeatureRegistry.featureU(StatusFeature.class, "ventilation");
        SmartNoteAdapter<VentilationActiveProgramFeature> ventilationOperatingProgramsActive = FeatureRegistry.featureU(VentilationActiveProgramFeature.class, "ventilation.operating.programs.active");
        SmartNoteAdapter<VentilationLevelFeature> ventilationOperatingProgramsLevelOne = FeatureRegistry.featureU(VentilationLevelFeature.class, "ventilation.operating.programs.levelOne");
        SmartNoteAdapter<VentilationLevelFeature> ventilationOperatingProgramsLevelTwo = FeatureRegistry.featureU(VentilationLevelFeature.class, "ventilation.operating.programs.levelTwo");
        SmartNoteAdapter<VentilationLevelFeature> ventilationOperatingProgramsLevelThree = FeatureRegistry.featureU(VentilationLevelFeature.class, "ventilation.operating.programs.levelThree");
        SmartNoteAdapter<VentilationLevelFeature> ventilationOperatingProgramsLevelFour = FeatureRegistry.featureU(VentilationLevelFeature.class, "ventilation.operating.programs.levelFour");
        SmartNoteAdapter<VentilationQuickModeFeature> ventilationOperatingProgramsSilent = FeatureRegistry.featureU(VentilationQuickModeFeature.class, "ventilation.operating.programs.silent");
        SmartNoteAdapter<VentilationQuickModeFeature> ventilationOperatingProgramsForcedLevelFour = FeatureRegistry.featureU(VentilationQuickModeFeature.class, "ventilation.operating.programs.forcedLevelFour");
        SmartNoteAdapter<VentilationActiveModeFeature> ventilationOperatingModesActive = FeatureRegistry.featureU(VentilationActiveModeFeature.class, "ventilation.operating.modes.active");
        SmartNoteAdapter<ScheduleFeature> ventilationSchedule = FeatureRegistry.featureU(ScheduleFeature.class, "ventilation.schedule");
        SmartNoteAdapter<VentilationPermanentModeFeature> ventilationOperatingModesPermanent = FeatureRegistry.featureU(VentilationPermanentModeFeature.class, "ventilation.operating.modes.permanent");
        /**
         * These two strings are also registered in HeatingFeatures with the heating creator. If
         * both keys accept the same feature, findMatchingPattern returns whichever comes first in
         * set order.
         */
        SmartNoteAdapter<ValueFeature> heatingDeviceTimeOffset = FeatureRegistry.featureU(ValueFeature.class, "heating.device.time.offset");
        SmartNoteAdapter<TimeBasedServiceFeature> heatingServiceTimeBased = FeatureRegistry.featureU(TimeBasedServiceFeature.class, "heating.service.timeBased");
        SmartNoteAdapter<BypassModeFeature> ventilationBypassOperatingModesActive = FeatureRegistry.featureU(BypassModeFeature.class, "ventilation.bypass.operating.modes.active");
        SmartNoteAdapter<NumberFeature> ventilationBypassPosition = FeatureRegistry.featureU(NumberFeature.class, "ventilation.bypass.position");
        SmartNoteAdapter<ActivatableFeature> ventilationOperatingProgramsComfort = FeatureRegistry.featureU(ActivatableFeature.class, "ventilation.operating.programs.comfort");
        SmartNoteAdapter<ActivatableFeature> ventilationOperatingProgramsEco = FeatureRegistry.featureU(ActivatableFeature.class, "ventilation.operating.programs.eco");
        SmartNoteAdapter<HolidayProgramFeature> ventilationOperatingProgramsHoliday = FeatureRegistry.featureU(HolidayProgramFeature.class, "ventilation.operating.programs.holiday");
        SmartNoteAdapter<HolidayProgramFeature> ventilationOperatingProgramsHolidayAtHome = FeatureRegistry.featureU(HolidayProgramFeature.class, "ventilation.operating.programs.holidayAtHome");
        SmartNoteAdapter<OnOffFeature> ventilationHeatExchangerFrostprotection = FeatureRegistry.featureU(OnOffFeature.class, "ventilation.heatExchanger.frostprotection");
        SmartNoteAdapter<NumberFeature> ventilationFanSupplyRuntime = FeatureRegistry.featureU(NumberFeature.class, "ventilation.fan.supply.runtime");
        SmartNoteAdapter<NumberFeature> ventilationFanExhaustRuntime = FeatureRegistry.featureU(NumberFeature.class, "ventilation.fan.exhaust.runtime");
        SmartNoteAdapter<FilterRuntimeFeature> ventilationFilterRuntime = FeatureRegistry.featureU(FilterRuntimeFeature.class, "ventilation.filter.runtime");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //EmsFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface EmsFeatures {
        /**
         * emsPowerBalance is the field getAll reads to initialize this group.
         */
        EmsFeatureName<PowerBalanceFeature> emsPowerBalance = FeatureRegistry.featureO(PowerBalanceFeature.class, "ems.power.balance");
        EmsFeatureName<EmsKpiFeature> emsKpi = FeatureRegistry.featureO(EmsKpiFeature.class, "ems.kpi");
        /**
         * The parent name is registered as well as each child name below it.
         */
        EmsFeatureName<DeviceFeature> emsHocaFeatures = FeatureRegistry.featureO(DeviceFeature.class, "ems.hoca.features");
        EmsFeatureName<ActivatableFeature> emsHocaFeaturesForecastBasedBatteryOperation = FeatureRegistry.featureO(ActivatableFeature.class, "ems.hoca.features.forecastBasedBatteryOperation");
        EmsFeatureName<ActivatableFeature> emsHocaFeaturesPhotovoltaicExcessToHeat = FeatureRegistry.featureO(ActivatableFeature.class, "ems.hoca.features.photovoltaicExcessToHeat");
        EmsFeatureName<ActivatableFeature> emsHocaFeaturesOnlineSolarIrradianceForecast = FeatureRegistry.featureO(ActivatableFeature.class, "ems.hoca.features.onlineSolarIrradianceForecast");
        EmsFeatureName<ActivatableFeature> emsHocaFeaturesVcsOverloadProtection = FeatureRegistry.featureO(ActivatableFeature.class, "ems.hoca.features.vcsOverloadProtection");
        EmsFeatureName<PowerFlowsFeature> emsPowerFlows = FeatureRegistry.featureO(PowerFlowsFeature.class, "ems.power.flows");
        EmsFeatureName<GridCurrentLimitFeature> emsGridCurrentLimit = FeatureRegistry.featureO(GridCurrentLimitFeature.class, "ems.grid.current.limit");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //WaterFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface WaterFeatures {
        /**
         * waterSoftenerSaltLevelDays is the field getAll reads to initialize this group.
         */
        WaterFeatureName<SaltLevelFeature> waterSoftenerSaltLevelDays = featureV(SaltLevelFeature.class, "water.softener.salt.level.days");
        WaterFeatureName<NumberFeature> waterConsumptionFlowCurrent = featureV(NumberFeature.class, "water.consumption.flow.current");
        WaterFeatureName<SummaryFeature> waterConsumptionSummary = featureV(SummaryFeature.class, "water.consumption.summary");
        WaterFeatureName<ActivatableFeature> waterValvesShutoffHoliday = featureV(ActivatableFeature.class, "water.valves.shutoff.holiday");
        WaterFeatureName<ShutoffValvePositionFeature> waterValvesShutoffPosition = featureV(ShutoffValvePositionFeature.class, "water.valves.shutoff.position");
        WaterFeatureName<LeakageSensorsFeature> waterLeakDetectionSensorsLeakage = featureV(LeakageSensorsFeature.class, "water.leakDetection.sensors.leakage");
        /**
         * The indexed leakage names use the leakage sensor creator instead of the water one. They
         * still register when this interface initializes, so getAll's read of
         * waterSoftenerSaltLevelDays covers them.
         */
        LeakageSensorFeatureName<LeakageSensorFeature> waterLeakDetectionSensorsLeakageIndexed = featureP(LeakageSensorFeature.class, "water.leakDetection.sensors.leakage.{}");
        LeakageSensorFeatureName<NameFeature> waterLeakDetectionSensorsLeakageIndexedName = featureP(NameFeature.class, "water.leakDetection.sensors.leakage.{}.name");
        LeakageSensorFeatureName<ValueFeature> waterLeakDetectionSensorsLeakageIndexedRssi = featureP(ValueFeature.class, "water.leakDetection.sensors.leakage.{}.rssi");
        LeakageSensorFeatureName<BatteryFeature> waterLeakDetectionSensorsLeakageIndexedBattery = featureP(BatteryFeature.class, "water.leakDetection.sensors.leakage.{}.battery");
        LeakageSensorFeatureName<StringFeature> waterLeakDetectionSensorsLeakageIndexedId = featureP(StringFeature.class, "water.leakDetection.sensors.leakage.{}.id");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //InstallationFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface InstallationFeatures {
        /**
         * installation is the field getAll reads to initialize this group. Its key is typed with
         * Feature itself, which only registerFeatureI's bound allows.
         */
        ResolvedFeatureName<ScheduledItem> installation = featureI(ScheduledItem.class, "installation");
        ResolvedFeatureName<InstallationGeofencingFeature> installationGeofencing = featureI(InstallationGeofencingFeature.class, "installation.geofencing");
    }
    //--------------------------------------------------------------------------------------------------------------------------
}
