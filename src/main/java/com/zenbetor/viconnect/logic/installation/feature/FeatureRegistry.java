package com.zenbetor.viconnect.logic.installation.feature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.common.annotation.KeepPublicClassMembers;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.feature.name.AirflapFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.EssFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.BurnerFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.CompressorFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.RoomsFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.CircuitFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.DeviceFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.EmsFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.FanFeatureName;
import unnamed.FeatureId;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureAddresses;
import unnamed.FeaturePattern;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureNamePatterns;
import unnamed.ResolvedFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.GatewayFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.HeatingFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.LeakageSensorFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.PhotovoltaicFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.RoomFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.VentilationFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.VcsFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.WaterFeatureName;

import unnamed.InstallationCommandHandler;
import unnamed.PowerBatterySource;
import unnamed.BooleanStatus;
import unnamed.DurationValue;
import unnamed.ValueSource6;
import unnamed.ValueSource5;
import unnamed.ScheduledItem;
import unnamed.FeatureNamed;
import unnamed.ToggleableFeature;
import unnamed.NumberValueSource;
import unnamed.ScheduleRequester;
import unnamed.SensorSource;
import unnamed.SmartGridStateProvider;
import unnamed.ValueProvider2;
import unnamed.OptionalStringValue;
import unnamed.HistorySummary;
import unnamed.RoomTemperatureLevelsSource;
import unnamed.ValueWithUnit;

import unnamed.EnergyStorageStatus;
import unnamed.BoilerOperatingState;
import unnamed.Marker;
import unnamed.ThemedContext;
import unnamed.ContentSource;
import unnamed.SmartModeAvailabilityProvider;
import unnamed.ResultListener;
import unnamed.CircuitActiveProgramFeature;
import unnamed.CircuitGeofencingStatusProvider;
import unnamed.CommandStatusSource2;
import unnamed.ListenerTarget;
import unnamed.ConnectionState;
import unnamed.ZigbeeView;
import unnamed.ToggleState;
import unnamed.ProgramToggleFeature;
import unnamed.CommandScheduleSource;
import unnamed.BaseSettingsView;
import unnamed.ScreenCallback;
import unnamed.HemsCalculation;
import unnamed.FloatSettingValue;
import unnamed.FloatValueCommandView;
import unnamed.EnergyStorageStatus2;
import unnamed.LimitRange;
import unnamed.ScreenContract3;
import unnamed.FuelCellPhaseSource;
import unnamed.FuelCellStatistics;
import unnamed.DeviceListProvider;
import unnamed.GatewayFirmwareSource;
import unnamed.CommandStatusSource;
import unnamed.OptionalIntProvider;
import unnamed.ManualProgramStop;
import unnamed.HeatingCircuitSource;
import unnamed.CommandIndexedEntry;
import unnamed.ActivatableEntry;
import unnamed.CommandTimeWindow;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvGeofencingFeature;
import unnamed.GeofencingSource;
import unnamed.LeakageSensorState;
import unnamed.IndexListProvider2;
import unnamed.Marker2;
import unnamed.NameFeature;
import unnamed.IntegerValueHolder;
import unnamed.InstallationSource;
import unnamed.PhotovoltaicInfo;
import unnamed.PhotovoltaicStatusFeature;
import unnamed.HemsStatusSource;
import unnamed.NumberUnitSource;
import unnamed.HeatingRegulationProvider;
import unnamed.RemoteDiagnosticsSource;
import unnamed.ValueConstraintsSource;
import unnamed.GeofencingStatusProvider2;
import unnamed.RemainingDaysSource;
import unnamed.ScreenContract6;
import unnamed.SecondaryHeatGeneratorStatusHolder;
import unnamed.OperatingModeProvider2;
import unnamed.RoomDeviceFeature;
import unnamed.NumericSource;
import unnamed.CompositeInterface;
import unnamed.NumberUnitSource2;
import unnamed.PayloadHolder;
import unnamed.TimeZoneProvider;
import unnamed.SelectableModeFeature;
import unnamed.SettingsMarkerInterface;
import unnamed.VentilationState;
import unnamed.VentilationLevelSource;
import unnamed.VentilationFlowControl;
import unnamed.IntegerSupplier;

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
    private static <T extends ValueSource5> CircuitFeatureName<T> registerFeatureC(@NonNull Class<T> feature, @NonNull String name) {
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
    private static <T extends ValueSource5> CompressorFeatureName<T> registerFeatureD(@NonNull Class<T> feature, @NonNull String name) {
        try {
            CompressorFeatureName<T> featureKey = FeatureNamePatterns.createCompressorName(feature, name);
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
    private static <T extends ValueSource5> EmsFeatureName<T> registerFeatureO(@NonNull Class<T> feature, @NonNull String name) {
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
    private static <T extends ValueSource5> LeakageSensorFeatureName<T> registerFeatureP(@NonNull Class<T> feature, @NonNull String name) {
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
    private static <T extends ValueSource5> PhotovoltaicFeatureName<T> registerFeatureQ(@NonNull Class<T> feature, @NonNull String name) {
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
    private static <T extends ValueSource5> RoomFeatureName<T> registerFeatureR(@NonNull Class<T> feature, @NonNull String name) {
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
    private static <T extends ValueSource5> RoomsFeatureName<T> registerFeatureS(@NonNull Class<T> feature, @NonNull String name) {
        try {
            RoomsFeatureName<T> featureKey = FeatureNamePatterns.createRoomsName(feature, name);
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
    private static <T extends ValueSource5> VcsFeatureName<T> registerFeatureT(@NonNull Class<T> feature, @NonNull String name) {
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
    private static <T extends ValueSource5> VentilationFeatureName<T> registerFeatureU(@NonNull Class<T> feature, @NonNull String name) {
        try {
            VentilationFeatureName<T> featureKey = FeatureNamePatterns.createVentilationName(feature, name);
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
    private static <T extends ValueSource5> WaterFeatureName<T> registerFeatureV(@NonNull Class<T> feature, @NonNull String name) {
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

        return new ResolvedFeatureName<>(pattern.getType(), feature.getName());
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
            if (key.matches(feature.getName())) {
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
     * The only register method bounded by Feature instead of ValueSource5 or FeatureNamed. This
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
    private static <T extends ValueSource5> AirflapFeatureName<T> registerFeatureA(@NonNull Class<T> feature, @NonNull String name) {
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
    public static <T extends ScheduledItem> FeatureId<T> toFeatureAddress(@NonNull ScheduledItem feature) throws UnresolvedFeatureException {
        return FeatureAddresses.fromFeature(feature, resolveFeatureName(feature));
    }

    /**
     * Burner key from createBurnerName, used only by HeatingFeatures.BurnerFeatures.
     */
    @NonNull
    private static <T extends ValueSource5> BurnerFeatureName<T> registerFeatureB(@NonNull Class<T> feature, @NonNull String name) {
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
    private static <T extends ValueSource5> DeviceFeatureName<T> registerFeatureE(@NonNull Class<T> feature, @NonNull String name) {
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
    private static <T extends ValueSource5> EssFeatureName<T> registerFeatureF(@NonNull Class<T> feature, @NonNull String name) {
        try {
            EssFeatureName<T> featureKey = FeatureNamePatterns.createEssName(feature, name);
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
    private static <T extends ValueSource5> FanFeatureName<T> registerFeatureM(@NonNull Class<T> feature, @NonNull String name) {
        try {
            FanFeatureName<T> featureKey = FeatureNamePatterns.createFanName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Bounded by FeatureNamed. Besides the gateway names, it is also used for thermal.cockpit,
     * battery.overview and photovoltaic.overview.
     */
    @NonNull
    private static <T extends FeatureNamed> GatewayFeatureName<T> registerFeatureL(@NonNull Class<T> feature, @NonNull String name) {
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
    private static <T extends ValueSource5> HeatingFeatureName<T> registerFeatureN(@NonNull Class<T> feature, @NonNull String name) {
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
    public static <T extends ScheduledItem> FeatureId<T> toFeatureAddress(@Nullable String parent, @Nullable String object, @NonNull ResolvedFeatureName<T> type) {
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

    static EssFeatureName featureF(Class type, String name){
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

    static CompressorFeatureName featureD(Class type, String name){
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

    static RoomsFeatureName featureS(Class type, String name){
        return registerFeatureS(type, name);
    }

    static VcsFeatureName featureT(Class type, String name){
        return registerFeatureT(type, name);
    }

    static VentilationFeatureName featureU(Class type, String name){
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
        DeviceFeatureName<OptionalStringValue> deviceEtn = featureE(OptionalStringValue.class, "device.etn");
        DeviceFeatureName<OptionalStringValue> deviceThirdpartyManufacturer = featureE(OptionalStringValue.class, "device.thirdparty.manufacturer");
        DeviceFeatureName<OptionalStringValue> deviceThirdpartyModel = featureE(OptionalStringValue.class, "device.thirdparty.model");
        DeviceFeatureName<OptionalStringValue> deviceThirdpartyVersionSoftware = featureE(OptionalStringValue.class, "device.thirdparty.version.software");
    }

    public interface DeviceFeatures {
        /**
         * deviceTimezone is the field getAll reads to initialize this group.
         */
        DeviceFeatureName<TimeZoneProvider> deviceTimezone = featureE(TimeZoneProvider.class, "device.timezone");
        DeviceFeatureName<ConnectionState> deviceConnection = featureE(ConnectionState.class, "device.connection");
        DeviceFeatureName<PowerBatterySource> devicePowerBattery = featureE(PowerBatterySource.class, "device.power.battery");
        DeviceFeatureName<IntegerSupplier> deviceZigbeeLqi = featureE(IntegerSupplier.class, "device.zigbee.lqi");
        DeviceFeatureName<ZigbeeView> deviceZigbeeCoordinator = featureE(ZigbeeView.class, "device.zigbee.coordinator");
        DeviceFeatureName<InstallationCommandHandler> deviceZigbeeActive = featureE(InstallationCommandHandler.class, "device.zigbee.active");
        DeviceFeatureName<CommandIndexedEntry> deviceHeatingCircuitId = featureE(CommandIndexedEntry.class, "device.heatingCircuitId");
        DeviceFeatureName<ToggleableFeature> deviceIdentification = featureE(ToggleableFeature.class, "device.identification");

        /**
         * The trv names go through the device creator even though they do not start with
         * "device."; the creator, not the prefix, decides the key type.
         */
        DeviceFeatureName<ValueProvider2> trvMountingMode = featureE(ValueProvider2.class, "trv.mountingMode");

        DeviceFeatureName<SelectableModeFeature> trvDisplay = featureE(SelectableModeFeature.class, "trv.display");

        // Sensor features
        DeviceFeatureName<SensorSource> deviceSensorsCo2 = featureE(SensorSource.class, "device.sensors.co2");
        DeviceFeatureName<SensorSource> deviceSensorsHumidity = featureE(SensorSource.class, "device.sensors.humidity");
        DeviceFeatureName<SensorSource> deviceSensorsTemperature = featureE(SensorSource.class, "device.sensors.temperature");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //EssFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface EssFeatures {
        /**
         * essOperationState is the field getAll reads to initialize this group.
         */
        EssFeatureName<EnergyStorageStatus2> essOperationState = featureF(EnergyStorageStatus2.class, "ess.operationState");

        EssFeatureName<ValueWithUnit> essStateOfCharge = featureF(ValueWithUnit.class, "ess.stateOfCharge");

        EssFeatureName<NumberValueSource> essPower = featureF(NumberValueSource.class, "ess.power");

        EssFeatureName<ValueSource5> essTransferDischargeCumulated = featureF(ValueSource5.class, "ess.transfer.discharge.cumulated");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //GatewayFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface GatewayFeatures {
        /**
         * gateway is the field getAll reads to initialize this group.
         */
        GatewayFeatureName<FeatureNamed> gateway = featureL(FeatureNamed.class, "gateway");
        GatewayFeatureName<DeviceListProvider> gatewayDevices = featureL(DeviceListProvider.class, "gateway.devices");
        GatewayFeatureName<GatewayFirmwareSource> gatewayFirmware = featureL(GatewayFirmwareSource.class, "gateway.firmware");
        GatewayFeatureName<CommandStatusSource> gatewayStatus = featureL(CommandStatusSource.class, "gateway.status");
        GatewayFeatureName<OptionalIntProvider> gatewayWifi = featureL(OptionalIntProvider.class, "gateway.wifi");
        GatewayFeatureName<RemoteDiagnosticsSource> gatewayRemoteDiagnostics = featureL(RemoteDiagnosticsSource.class, "gateway.remoteDiagnostics");
        /**
         * These two go through the gateway creator although their names lie outside "gateway.".
         */
        GatewayFeatureName<NumberUnitSource2> thermalCockpit = featureL(NumberUnitSource2.class, "thermal.cockpit");
        GatewayFeatureName<EnergyStorageStatus> batteryOverview = featureL(EnergyStorageStatus.class, "battery.overview");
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
        PhotovoltaicFeatureName<ValueSource5> photovoltaicProductionCumulated = initPhotovoltaicProductionCumulated();

        /**
         * Runs while the interface initializes. The key for the current-production name is dropped
         * here, and only the set keeps it.
         */
        static PhotovoltaicFeatureName<ValueSource5> initPhotovoltaicProductionCumulated() {
            FeatureRegistry.registerFeatureQ(NumberValueSource.class, "photovoltaic.production.current");

            return FeatureRegistry.registerFeatureQ(ValueSource5.class, "photovoltaic.production.cumulated");
        }

        /**
         * Listed with the photovoltaic names but built by the gateway creator, so its key is a
         * GatewayFeatureName. It still registers when this interface initializes, which getAll
         * triggers through photovoltaicStatus.
         */
        GatewayFeatureName<PhotovoltaicInfo> photovoltaicOverview = featureL(PhotovoltaicInfo.class, "photovoltaic.overview");
        PhotovoltaicFeatureName<NumberValueSource> photovoltaicInstalledPeakPower = featureQ(NumberValueSource.class, "photovoltaic.installedPeakPower");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //HeatingFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface HeatingFeatures {
        /**
         * heatingBoilerAshLevelCurrent is the field getAll reads to initialize this group. That
         * does not cover the nested interfaces further down.
         */
        HeatingFeatureName<NumberValueSource> heatingBoilerAshLevelCurrent = featureN(NumberValueSource.class, "heating.boiler.ash.level.current");

        HeatingFeatureName<BoilerOperatingState> heatingBoilerOperatingPhase = featureN(BoilerOperatingState.class, "heating.boiler.operating.phase");

        HeatingFeatureName<ValueProvider2> heatingBoilerPumpsCircuit = featureN(ValueProvider2.class, "heating.boiler.pumps.circuit");

        HeatingFeatureName<NumberValueSource> heatingBoilerPumpsCircuitPowerCurrent = featureN(NumberValueSource.class, "heating.boiler.pumps.circuit.power.current");

        HeatingFeatureName<ValueSource5> heatingBoilerPumpsInternal = featureN(ValueSource5.class, "heating.boiler.pumps.internal");

        HeatingFeatureName<OptionalStringValue> heatingBoilerSerial = featureN(OptionalStringValue.class, "heating.boiler.serial");

        HeatingFeatureName<ValueWithUnit> heatingBoilerTemperature = featureN(ValueWithUnit.class, "heating.boiler.temperature");

        HeatingFeatureName<SensorSource> heatingBoilerSensorsTemperatureMain = featureN(SensorSource.class, "heating.boiler.sensors.temperature.main");

        HeatingFeatureName<SensorSource> heatingBoilerSensorsTemperatureCommonSupply = featureN(SensorSource.class, "heating.boiler.sensors.temperature.commonSupply");

        HeatingFeatureName<SensorSource> heatingBufferSensorsTemperatureMain = featureN(SensorSource.class, "heating.buffer.sensors.temperature.main");

        HeatingFeatureName<ValueWithUnit> heatingBufferChargingLevelTotal = featureN(ValueWithUnit.class, "heating.buffer.charging.level.total");

        HeatingFeatureName<ValueWithUnit> heatingBufferChargingLevelTop = featureN(ValueWithUnit.class, "heating.buffer.charging.level.top");

        HeatingFeatureName<ValueWithUnit> heatingBufferChargingLevelMiddle = featureN(ValueWithUnit.class, "heating.buffer.charging.level.middle");

        HeatingFeatureName<ValueWithUnit> heatingBufferChargingLevelBottom = featureN(ValueWithUnit.class, "heating.buffer.charging.level.bottom");

        HeatingFeatureName<Marker> heatingBufferOperatingModesActive = featureN(Marker.class, "heating.buffer.operating.modes.active");

        HeatingFeatureName<CommandStatusSource2> heatingDeviceComfortEnsuring = featureN(CommandStatusSource2.class, "heating.device.comfortEnsuring");

        /**
         * "heating.compressors" is registered on its own as an ValueSource5, separate from
         * the "heating.compressors.{}" patterns in CompressorFeatures.
         */
        HeatingFeatureName<ValueSource5> heatingCompressors = featureN(ValueSource5.class, "heating.compressors");

        HeatingFeatureName<HeatingRegulationProvider> heatingConfigurationRegulation = featureN(HeatingRegulationProvider.class, "heating.configuration.regulation");

        HeatingFeatureName<NumberValueSource> heatingConfigurationFuelNeed = featureN(NumberValueSource.class, "heating.configuration.fuel.need");

        HeatingFeatureName<ToggleState> heatingDhw = featureN(ToggleState.class, "heating.dhw");

        HeatingFeatureName<ValueProvider2> heatingDhwDryContact = featureN(ValueProvider2.class, "heating.dhw.dryContact");

        HeatingFeatureName<InstallationCommandHandler> heatingDhwOneTimeCharge = featureN(InstallationCommandHandler.class, "heating.dhw.oneTimeCharge");

        HeatingFeatureName<ScheduleRequester> heatingDhwSchedule = featureN(ScheduleRequester.class, "heating.dhw.schedule");

        HeatingFeatureName<InstallationCommandHandler> heatingDhwComfort = featureN(InstallationCommandHandler.class, "heating.dhw.comfort");

        HeatingFeatureName<ScheduleRequester> heatingDhwPumpsCirculationSchedule = featureN(ScheduleRequester.class, "heating.dhw.pumps.circulation.schedule");

        HeatingFeatureName<ValueSource5> heatingDhwPumpsPrimary = featureN(ValueSource5.class, "heating.dhw.pumps.primary");

        HeatingFeatureName<ValueSource5> heatingDhwPumpsSecondary = featureN(ValueSource5.class, "heating.dhw.pumps.secondary");

        HeatingFeatureName<ValueSource5> heatingDhwPumpsCirculation = featureN(ValueSource5.class, "heating.dhw.pumps.circulation");

        HeatingFeatureName<SensorSource> heatingDhwSensorsTemperatureHotWaterStorage = featureN(SensorSource.class, "heating.dhw.sensors.temperature.hotWaterStorage");

        HeatingFeatureName<SensorSource> heatingDhwSensorsTemperatureHotWaterStorageTop = featureN(SensorSource.class, "heating.dhw.sensors.temperature.hotWaterStorage.top");

        HeatingFeatureName<SensorSource> heatingDhwSensorsTemperatureHotWaterStorageBottom = featureN(SensorSource.class, "heating.dhw.sensors.temperature.hotWaterStorage.bottom");

        HeatingFeatureName<ValueSource5> heatingDhwTemperatureMain = featureN(ValueSource5.class, "heating.dhw.temperature.main");

        HeatingFeatureName<ValueSource5> heatingDhwTemperatureTemp2 = featureN(ValueSource5.class, "heating.dhw.temperature.temp2");

        HeatingFeatureName<ProgramToggleFeature> heatingDhwHygiene = featureN(ProgramToggleFeature.class, "heating.dhw.hygiene");

        HeatingFeatureName<CommandScheduleSource> heatingDhwHygieneTrigger = featureN(CommandScheduleSource.class, "heating.dhw.hygiene.trigger");

        HeatingFeatureName<ValueSource5> heatingDhwTemperatureHygiene = featureN(ValueSource5.class, "heating.dhw.temperature.hygiene");

        HeatingFeatureName<FuelCellPhaseSource> heatingFuelCellOperatingPhase = featureN(FuelCellPhaseSource.class, "heating.fuelCell.operating.phase");

        HeatingFeatureName<ScreenContract3> heatingFuelCellOperatingModesActive = featureN(ScreenContract3.class, "heating.fuelCell.operating.modes.active");

        HeatingFeatureName<FuelCellStatistics> heatingFuelCellStatistics = featureN(FuelCellStatistics.class, "heating.fuelCell.statistics");

        HeatingFeatureName<SensorSource> heatingFuelCellSensorsTemperatureSupply = featureN(SensorSource.class, "heating.fuelCell.sensors.temperature.supply");

        HeatingFeatureName<SensorSource> heatingFuelCellSensorsTemperatureReturn = featureN(SensorSource.class, "heating.fuelCell.sensors.temperature.return");

        HeatingFeatureName<ValueSource5> heatingFuelCellPowerProduction = featureN(ValueSource5.class, "heating.fuelCell.power.production");

        HeatingFeatureName<SensorSource> heatingFlueSensorsTemperatureMain = featureN(SensorSource.class, "heating.flue.sensors.temperature.main");

        HeatingFeatureName<SensorSource> heatingFlueSensorsO2Lambda = featureN(SensorSource.class, "heating.flue.sensors.o2.lambda");

        HeatingFeatureName<OptionalStringValue> heatingControllerSerial = featureN(OptionalStringValue.class, "heating.controller.serial");

        HeatingFeatureName<ValueWithUnit> heatingDeviceTimeOffset = featureN(ValueWithUnit.class, "heating.device.time.offset");

        /**
         * "heating.circuits" is registered on its own as an ValueSource5, separate from the
         * "heating.circuits.{}" patterns in CircuitFeatures.
         */
        HeatingFeatureName<ValueSource5> heatingCircuits = featureN(ValueSource5.class, "heating.circuits");

        HeatingFeatureName<ValueSource5> heatingErrorsActive = featureN(ValueSource5.class, "heating.errors.active");

        HeatingFeatureName<ThemedContext> heatingServiceBurnerBased = featureN(ThemedContext.class, "heating.service.burnerBased");

        /**
         * The same names as heatingDeviceTimeOffset above and this field are registered again in
         * VentilationFeatures with the ventilation creator. That leaves two keys for one string,
         * and matches() on each key decides which feature each one accepts.
         */
        HeatingFeatureName<PayloadHolder> heatingServiceTimeBased = featureN(PayloadHolder.class, "heating.service.timeBased");

        HeatingFeatureName<ValueSource5> heatingGasConsumptionHeating = featureN(ValueSource5.class, "heating.gas.consumption.heating");

        HeatingFeatureName<ValueSource5> heatingGasConsumptionDhw = featureN(ValueSource5.class, "heating.gas.consumption.dhw");

        HeatingFeatureName<ValueSource5> heatingGasConsumptionFuelCell = featureN(ValueSource5.class, "heating.gas.consumption.fuelCell");

        HeatingFeatureName<ValueSource5> heatingGasConsumptionTotal = featureN(ValueSource5.class, "heating.gas.consumption.total");

        HeatingFeatureName<ValueSource5> heatingHeatProductionTotal = featureN(ValueSource5.class, "heating.heat.production.total");

        HeatingFeatureName<SensorSource> heatingHeatProductionCurrent = featureN(SensorSource.class, "heating.heat.production.current");

        HeatingFeatureName<SensorSource> heatingPowerConsumptionCurrent = featureN(SensorSource.class, "heating.power.consumption.current");

        HeatingFeatureName<SensorSource> heatingSensorsTemperatureOutside = featureN(SensorSource.class, "heating.sensors.temperature.outside");

        HeatingFeatureName<SensorSource> heatingSensorsTemperatureHydraulicSeparator = featureN(SensorSource.class, "heating.sensors.temperature.hydraulicSeparator");

        HeatingFeatureName<SensorSource> heatingSensorsTemperatureReturn = featureN(SensorSource.class, "heating.sensors.temperature.return");

        HeatingFeatureName<SensorSource> heatingSensorsPressureSupply = featureN(SensorSource.class, "heating.sensors.pressure.supply");

        HeatingFeatureName<ValueWithUnit> heatingPowerProductionCumulative = featureN(ValueWithUnit.class, "heating.power.production.cumulative");

        HeatingFeatureName<ValueWithUnit> heatingPowerPurchaseCumulative = featureN(ValueWithUnit.class, "heating.power.purchase.cumulative");

        HeatingFeatureName<ValueWithUnit> heatingPowerSoldCumulative = featureN(ValueWithUnit.class, "heating.power.sold.cumulative");

        HeatingFeatureName<ValueSource5> heatingPowerConsumptionTotal = featureN(ValueSource5.class, "heating.power.consumption.total");

        HeatingFeatureName<ValueSource5> heatingPowerConsumptionHeating = featureN(ValueSource5.class, "heating.power.consumption.heating");

        HeatingFeatureName<ValueSource5> heatingPowerConsumptionDhw = featureN(ValueSource5.class, "heating.power.consumption.dhw");

        HeatingFeatureName<SensorSource> heatingPowerProductionCurrent = featureN(SensorSource.class, "heating.power.production.current");

        HeatingFeatureName<ValueWithUnit> heatingPowerPurchaseCurrent = featureN(ValueWithUnit.class, "heating.power.purchase.current");

        HeatingFeatureName<ValueWithUnit> heatingPowerSoldCurrent = featureN(ValueWithUnit.class, "heating.power.sold.current");

        HeatingFeatureName<ValueWithUnit> heatingPowerProductionProductionCoverageCurrent = featureN(ValueWithUnit.class, "heating.power.production.productionCoverage.current");

        HeatingFeatureName<ValueWithUnit> heatingPowerProductionDemandCoverageCurrent = featureN(ValueWithUnit.class, "heating.power.production.demandCoverage.current");

        HeatingFeatureName<ValueSource5> heatingPowerProductionDemandCoverageTotal = featureN(ValueSource5.class, "heating.power.production.demandCoverage.total");

        HeatingFeatureName<ValueSource5> heatingPowerSold = featureN(ValueSource5.class, "heating.power.sold");

        HeatingFeatureName<ValueSource5> heatingSolarPowerProduction = featureN(ValueSource5.class, "heating.solar.power.production");

        HeatingFeatureName<SensorSource> heatingSolarSensorsTemperatureCollector = featureN(SensorSource.class, "heating.solar.sensors.temperature.collector");

        HeatingFeatureName<SensorSource> heatingSolarSensorsTemperatureDhw = featureN(SensorSource.class, "heating.solar.sensors.temperature.dhw");

        HeatingFeatureName<ValueSource5> heatingSolarPumpsCircuit = featureN(ValueSource5.class, "heating.solar.pumps.circuit");

        HeatingFeatureName<ValueSource5> heatingSolarRechargeSuppression = featureN(ValueSource5.class, "heating.solar.rechargeSuppression");

        HeatingFeatureName<NumericSource> heatingSolarStatistics = featureN(NumericSource.class, "heating.solar.statistics");

        HeatingFeatureName<ValueWithUnit> heatingSolarPowerCumulativeProduced = featureN(ValueWithUnit.class, "heating.solar.power.cumulativeProduced");

        HeatingFeatureName<ValueSource5> heatingCo2Saving = featureN(ValueSource5.class, "heating.co2.saving");

        HeatingFeatureName<CommandTimeWindow> heatingOperatingProgramsHoliday = featureN(CommandTimeWindow.class, "heating.operating.programs.holiday");

        HeatingFeatureName<CommandTimeWindow> heatingOperatingProgramsHolidayAtHome = featureN(CommandTimeWindow.class, "heating.operating.programs.holidayAtHome");

        HeatingFeatureName<ActivatableEntry> heatingHeatingRodStatus = featureN(ActivatableEntry.class, "heating.heatingRod.status");

        HeatingFeatureName<NumericSource> heatingHeatingRodStatistics = featureN(NumericSource.class, "heating.heatingRod.statistics");

        HeatingFeatureName<ValueProvider2> heatingCallForHeatPump = featureN(ValueProvider2.class, "heating.callForHeat.pump");

        HeatingFeatureName<ValueSource5> heatingCallForHeatHeatingCurve = featureN(ValueSource5.class, "heating.callForHeat.heating.curve");

        HeatingFeatureName<ValueSource5> heatingCallForHeatTemperature = featureN(ValueSource5.class, "heating.callForHeat.temperature");

        HeatingFeatureName<SensorSource> heatingCallForHeatSensorsTemperature = featureN(SensorSource.class, "heating.callForHeat.sensors.temperature");

        HeatingFeatureName<BooleanStatus> heatingCallForHeatDemand = featureN(BooleanStatus.class, "heating.callForHeat.demand");

        HeatingFeatureName<SmartGridStateProvider> heatingDeviceSmartGrid = featureN(SmartGridStateProvider.class, "heating.device.smartGrid");

        /**
         * Set through a helper so that "heating.heat.production.summary.heating" and ".dhw" are
         * registered too. Neither has a field.
         */
        HeatingFeatureName<HistorySummary> heatingPowerConsumptionSummaryHeating = initHeatingPowerConsumptionSummaryHeating();

        /**
         * Runs during interface initialization. The first two keys are dropped and kept only by
         * the set.
         */
        static HeatingFeatureName<HistorySummary> initHeatingPowerConsumptionSummaryHeating() {
            FeatureRegistry.registerFeatureN(HistorySummary.class, "heating.heat.production.summary.heating");

            FeatureRegistry.registerFeatureN(HistorySummary.class, "heating.heat.production.summary.dhw");

            return FeatureRegistry.registerFeatureN(HistorySummary.class, "heating.power.consumption.summary.heating");
        }

        HeatingFeatureName<HistorySummary> heatingPowerConsumptionSummaryDhw = featureN(HistorySummary.class, "heating.power.consumption.summary.dhw");

        HeatingFeatureName<HistorySummary> heatingSolarSummaryPowerProduction = featureN(HistorySummary.class, "heating.solar.summary.power.production");

        HeatingFeatureName<HistorySummary> heatingGasConsumptionSummaryHeating = featureN(HistorySummary.class, "heating.gas.consumption.summary.heating");

        HeatingFeatureName<HistorySummary> heatingGasConsumptionSummaryDhw = featureN(HistorySummary.class, "heating.gas.consumption.summary.dhw");

        HeatingFeatureName<ValueWithUnit> heatingScopTotal = featureN(ValueWithUnit.class, "heating.scop.total");

        HeatingFeatureName<ValueWithUnit> heatingScopHeating = featureN(ValueWithUnit.class, "heating.scop.heating");

        HeatingFeatureName<ValueWithUnit> heatingScopDhw = featureN(ValueWithUnit.class, "heating.scop.dhw");

        HeatingFeatureName<ValueWithUnit> heatingSeerCooling = featureN(ValueWithUnit.class, "heating.seer.cooling");

        HeatingFeatureName<ScreenContract6> heatingSecondaryHeatGeneratorOperatingModesActive = featureN(ScreenContract6.class, "heating.secondaryHeatGenerator.operating.modes.active");

        HeatingFeatureName<BaseSettingsView> heatingDhwOperatingModesActive = featureN(BaseSettingsView.class, "heating.dhw.operating.modes.active");

        HeatingFeatureName<FloatValueCommandView> heatingSecondaryHeatGeneratorElectricityPriceLow = featureN(FloatValueCommandView.class, "heating.secondaryHeatGenerator.electricity.price.low");

        HeatingFeatureName<FloatValueCommandView> heatingSecondaryHeatGeneratorElectricityPriceNormal = featureN(FloatValueCommandView.class, "heating.secondaryHeatGenerator.electricity.price.normal");

        HeatingFeatureName<FloatValueCommandView> heatingSecondaryHeatGeneratorFossilPriceNormal = featureN(FloatValueCommandView.class, "heating.secondaryHeatGenerator.fossil.price.normal");

        HeatingFeatureName<FloatSettingValue> heatingSecondaryHeatGeneratorElectricityEnergyFactor = featureN(FloatSettingValue.class, "heating.secondaryHeatGenerator.electricity.energyFactor");

        HeatingFeatureName<FloatSettingValue> heatingSecondaryHeatGeneratorFossilEnergyFactor = featureN(FloatSettingValue.class, "heating.secondaryHeatGenerator.fossil.energyFactor");

        HeatingFeatureName<ScheduleRequester> heatingSecondaryHeatGeneratorElectricityPriceSchedule = featureN(ScheduleRequester.class, "heating.secondaryHeatGenerator.electricity.price.schedule");

        HeatingFeatureName<ValueWithUnit> heatingSecondaryHeatGeneratorTemperatureCurrent = featureN(ValueWithUnit.class, "heating.secondaryHeatGenerator.temperature.current");

        HeatingFeatureName<SecondaryHeatGeneratorStatusHolder> heatingSecondaryHeatGeneratorStatus = featureN(SecondaryHeatGeneratorStatusHolder.class, "heating.secondaryHeatGenerator.status");

        HeatingFeatureName<SensorSource> heatingSecondaryCircuitSensorsTemperatureSupply = featureN(SensorSource.class, "heating.secondaryCircuit.sensors.temperature.supply");

        /**
         * "heating.primaryCircuit.fans" is separate from the indexed pattern in FanFeatures.
         */
        HeatingFeatureName<ValueSource5> heatingPrimaryCircuitFans = featureN(ValueSource5.class, "heating.primaryCircuit.fans");

        /**
         * Initialized only when one of its own fields is read; getAll reads
         * heatingPrimaryCircuitFansIndexedCurrent.
         */
        interface FanFeatures {
            FanFeatureName<ValueWithUnit> heatingPrimaryCircuitFansIndexedCurrent = featureM(ValueWithUnit.class, "heating.primaryCircuit.fans.{}.current");
        }

        /**
         * Initialized only when one of its own fields is read; getAll reads
         * heatingBoilerAirflapsIndexedPositionCurrent.
         */
        interface AirflapFeatures {
            AirflapFeatureName<NumberValueSource> heatingBoilerAirflapsIndexedPositionCurrent = featureA(NumberValueSource.class, "heating.boiler.airflaps.{}.position.current");
        }

        /**
         * Initialized only when one of its own fields is read; getAll reads
         * heatingCompressorsIndexed. Both fields here use the compressor creator.
         */
        interface CompressorFeatures {
            CompressorFeatureName<ValueProvider2> heatingCompressorsIndexed = featureD(ValueProvider2.class, "heating.compressors.{}");

            CompressorFeatureName<NumericSource> heatingCompressorsIndexedStatistics = featureD(NumericSource.class, "heating.compressors.{}.statistics");
        }

        /**
         * Initialized only when one of its own fields is read; getAll reads
         * heatingCircuitsIndexed, which also registers every later field and helper in this
         * interface.
         */
        interface CircuitFeatures {
            CircuitFeatureName<HeatingCircuitSource> heatingCircuitsIndexed = featureC(HeatingCircuitSource.class, "heating.circuits.{}");

            CircuitFeatureName<ScheduleRequester> heatingCircuitsIndexedHeatingSchedule = featureC(ScheduleRequester.class, "heating.circuits.{}.heating.schedule");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedHeatingCurve = featureC(ValueSource5.class, "heating.circuits.{}.heating.curve");

            CircuitFeatureName<CircuitGeofencingStatusProvider> heatingCircuitsIndexedGeofencing = featureC(CircuitGeofencingStatusProvider.class, "heating.circuits.{}.geofencing");

            CircuitFeatureName<ScheduleRequester> heatingCircuitsIndexedDhwSchedule = featureC(ScheduleRequester.class, "heating.circuits.{}.dhw.schedule");

            CircuitFeatureName<SensorSource> heatingCircuitsIndexedSensorsTemperatureRoom = featureC(SensorSource.class, "heating.circuits.{}.sensors.temperature.room");

            CircuitFeatureName<SensorSource> heatingCircuitsIndexedSensorsTemperatureSupply = featureC(SensorSource.class, "heating.circuits.{}.sensors.temperature.supply");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedCirculationPump = featureC(ValueSource5.class, "heating.circuits.{}.circulation.pump");

            CircuitFeatureName<ScheduleRequester> heatingCircuitsIndexedDhwPumpsCirculationSchedule = featureC(ScheduleRequester.class, "heating.circuits.{}.dhw.pumps.circulation.schedule");

            CircuitFeatureName<ResultListener> heatingCircuitsIndexedOperatingModesActive = featureC(ResultListener.class, "heating.circuits.{}.operating.modes.active");

            CircuitFeatureName<CircuitActiveProgramFeature> heatingCircuitsIndexedOperatingProgramsActive = featureC(CircuitActiveProgramFeature.class, "heating.circuits.{}.operating.programs.active");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsReduced = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.reduced");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsReducedHeating = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.reducedHeating");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsReducedCooling = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.reducedCooling");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsReducedEnergySaving = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.reducedEnergySaving");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsReducedCoolingEnergySaving = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.reducedCoolingEnergySaving");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsNormal = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.normal");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsNormalHeating = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.normalHeating");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsNormalCooling = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.normalCooling");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsNormalEnergySaving = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.normalEnergySaving");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsNormalCoolingEnergySaving = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.normalCoolingEnergySaving");

            CircuitFeatureName<ListenerTarget> heatingCircuitsIndexedOperatingProgramsComfort = featureC(ListenerTarget.class, "heating.circuits.{}.operating.programs.comfort");

            CircuitFeatureName<ListenerTarget> heatingCircuitsIndexedOperatingProgramsComfortHeating = featureC(ListenerTarget.class, "heating.circuits.{}.operating.programs.comfortHeating");

            CircuitFeatureName<ListenerTarget> heatingCircuitsIndexedOperatingProgramsComfortCooling = featureC(ListenerTarget.class, "heating.circuits.{}.operating.programs.comfortCooling");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsComfortEnergySaving = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.comfortEnergySaving");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsComfortCoolingEnergySaving = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.comfortCoolingEnergySaving");

            CircuitFeatureName<Marker2> heatingCircuitsIndexedOperatingProgramsManual = featureC(Marker2.class, "heating.circuits.{}.operating.programs.manual");

            CircuitFeatureName<CommandTimeWindow> heatingCircuitsIndexedOperatingProgramsHoliday = featureC(CommandTimeWindow.class, "heating.circuits.{}.operating.programs.holiday");

            CircuitFeatureName<CommandTimeWindow> heatingCircuitsIndexedOperatingProgramsHolidayAtHome = featureC(CommandTimeWindow.class, "heating.circuits.{}.operating.programs.holidayAtHome");

            CircuitFeatureName<ScreenCallback> heatingCircuitsIndexedOperatingProgramsEco = featureC(ScreenCallback.class, "heating.circuits.{}.operating.programs.eco");

            CircuitFeatureName<InstallationCommandHandler> heatingCircuitsIndexedOperatingProgramsForcedLastFromSchedule = featureC(InstallationCommandHandler.class, "heating.circuits.{}.operating.programs.forcedLastFromSchedule");

            CircuitFeatureName<ValueProvider2> heatingCircuitsIndexedOperatingProgramsFrostprotection = featureC(ValueProvider2.class, "heating.circuits.{}.operating.programs.frostprotection");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsTtContact = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.ttContact");

            /**
             * Programs named after the OperatingModeType names (the last name segment is the mode name,
             * HeatingCircuit2 reads it back with OperatingModeType.fromName). No FM class is known yet.
             */
            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsSummerSaving = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.summerSaving");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsHeatDissipation = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.heatDissipation");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsDhwPrecedence = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.dhwPrecedence");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsMixerSaving = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.mixerSaving");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsScreedDrying = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.screedDrying");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsRoomsHeating = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.roomsHeating");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsRoomsCooling = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.roomsCooling");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedOperatingProgramsRoomsEnergySaving = featureC(ValueSource5.class, "heating.circuits.{}.operating.programs.roomsEnergySaving");

            CircuitFeatureName<RoomTemperatureLevelsSource> heatingCircuitsIndexedTemperatureLevels = featureC(RoomTemperatureLevelsSource.class, "heating.circuits.{}.temperature.levels");

            /**
             * Set through a helper so that "heating.circuits.{}.temperature" is registered too.
             * That pattern has no field.
             */
            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedZoneDemand = initHeatingCircuitsIndexedZoneDemand();

            /**
             * The ValueSource5 key is dropped here and kept only by the set.
             */
            static CircuitFeatureName<ValueSource5> initHeatingCircuitsIndexedZoneDemand() {
                FeatureRegistry.registerFeatureC(ValueSource5.class, "heating.circuits.{}.temperature");

                return FeatureRegistry.registerFeatureC(ValueSource5.class, "heating.circuits.{}.zone.demand");
            }

            CircuitFeatureName<ValueProvider2> heatingCircuitsIndexedZoneMode = featureC(ValueProvider2.class, "heating.circuits.{}.zone.mode");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedFrostprotection = featureC(ValueSource5.class, "heating.circuits.{}.frostprotection");

            CircuitFeatureName<NameFeature> heatingCircuitsIndexedName = featureC(NameFeature.class, "heating.circuits.{}.name");
        }

        /**
         * Initialized only when one of its own fields is read; getAll reads heatingBurnersIndexed.
         */
        interface BurnerFeatures {
            BurnerFeatureName<ValueProvider2> heatingBurnersIndexed = featureB(ValueProvider2.class, "heating.burners.{}");
            BurnerFeatureName<NumericSource> heatingBurnersIndexedStatistics = featureB(NumericSource.class, "heating.burners.{}.statistics");
            BurnerFeatureName<ValueWithUnit> heatingBurnersIndexedModulation = featureB(ValueWithUnit.class, "heating.burners.{}.modulation");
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
        RoomsFeatureName<ValueSource5> rooms = featureS(ValueSource5.class, "rooms");

        RoomsFeatureName<ValueSource5> roomsStatus = featureS(ValueSource5.class, "rooms.status");

        RoomsFeatureName<InstallationSource> roomsOthers = featureS(InstallationSource.class, "rooms.others");

        RoomFeatureName<RoomDeviceFeature> roomsIndexed = featureR(RoomDeviceFeature.class, "rooms.{}");

        /**
         * The first rooms.others pattern with a field. Most others-twins below are registered only
         * through the helpers.
         */
        RoomFeatureName<RoomDeviceFeature> roomsOthersIndexed = featureR(RoomDeviceFeature.class, "rooms.others.{}");

        RoomFeatureName<ValueSource5> roomsIndexedOperatingProgramsActive = featureR(ValueSource5.class, "rooms.{}.operating.programs.active");

        /**
         * From here on the helpers form a chain. Each one registers the "rooms.others.{}" twin of
         * the field declared just before it, then returns its own "rooms.{}" key. For example,
         * this one registers "rooms.others.{}.operating.programs.active" as a
         * ValueSource5, matching roomsIndexedOperatingProgramsActive above, and
         * returns ".operating.programs.reduced". Inserting or removing a field in this stretch
         * shifts which helper owns which twin. Each twin must keep the feature class of the field
         * it mirrors.
         */
        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsReduced = initRoomsIndexedOperatingProgramsReduced();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsReduced() {
            FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.others.{}.operating.programs.active");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.reduced");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsReducedHeating = initRoomsIndexedOperatingProgramsReducedHeating();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsReducedHeating() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.reduced");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.reducedHeating");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsReducedCooling = initRoomsIndexedOperatingProgramsReducedCooling();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsReducedCooling() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.reducedHeating");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.reducedCooling");
        }

        RoomFeatureName<ValueSource5> roomsIndexedOperatingProgramsReducedEnergySaving = initRoomsIndexedOperatingProgramsReducedEnergySaving();

        static RoomFeatureName<ValueSource5> initRoomsIndexedOperatingProgramsReducedEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.reducedCooling");

            return FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.{}.operating.programs.reducedEnergySaving");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsNormal = initRoomsIndexedOperatingProgramsNormal();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsNormal() {
            FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.others.{}.operating.programs.reducedEnergySaving");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.normal");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsNormalHeating = initRoomsIndexedOperatingProgramsNormalHeating();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsNormalHeating() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.normal");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.normalHeating");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsNormalCooling = initRoomsIndexedOperatingProgramsNormalCooling();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsNormalCooling() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.normalHeating");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.normalCooling");
        }

        RoomFeatureName<ValueSource5> roomsIndexedOperatingProgramsNormalEnergySaving = initRoomsIndexedOperatingProgramsNormalEnergySaving();

        static RoomFeatureName<ValueSource5> initRoomsIndexedOperatingProgramsNormalEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.normalCooling");

            return FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.{}.operating.programs.normalEnergySaving");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsComfort = initRoomsIndexedOperatingProgramsComfort();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsComfort() {
            FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.others.{}.operating.programs.normalEnergySaving");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.comfort");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsComfortHeating = initRoomsIndexedOperatingProgramsComfortHeating();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsComfortHeating() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.comfort");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.comfortHeating");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsComfortCooling = initRoomsIndexedOperatingProgramsComfortCooling();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsComfortCooling() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.comfortHeating");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.comfortCooling");
        }

        RoomFeatureName<ValueSource5> roomsIndexedOperatingProgramsComfortEnergySaving = initRoomsIndexedOperatingProgramsComfortEnergySaving();

        static RoomFeatureName<ValueSource5> initRoomsIndexedOperatingProgramsComfortEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.comfortCooling");

            return FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.{}.operating.programs.comfortEnergySaving");
        }

        RoomFeatureName<Marker2> roomsIndexedOperatingProgramsManual = initRoomsIndexedOperatingProgramsManual();

        static RoomFeatureName<Marker2> initRoomsIndexedOperatingProgramsManual() {
            FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.others.{}.operating.programs.comfortEnergySaving");

            return FeatureRegistry.registerFeatureR(Marker2.class, "rooms.{}.operating.programs.manual");
        }

        RoomFeatureName<Marker2> roomsIndexedOperatingProgramsManualHeating = initRoomsIndexedOperatingProgramsManualHeating();

        static RoomFeatureName<Marker2> initRoomsIndexedOperatingProgramsManualHeating() {
            FeatureRegistry.registerFeatureR(Marker2.class, "rooms.others.{}.operating.programs.manual");

            return FeatureRegistry.registerFeatureR(Marker2.class, "rooms.{}.operating.programs.manualHeating");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsManualCooling = initRoomsIndexedOperatingProgramsManualCooling();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsManualCooling() {
            FeatureRegistry.registerFeatureR(Marker2.class, "rooms.others.{}.operating.programs.manualHeating");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.manualCooling");
        }

        RoomFeatureName<ValueSource5> roomsIndexedOperatingProgramsManualEnergySaving = initRoomsIndexedOperatingProgramsManualEnergySaving();

        static RoomFeatureName<ValueSource5> initRoomsIndexedOperatingProgramsManualEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.manualCooling");

            return FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.{}.operating.programs.manualEnergySaving");
        }

        RoomFeatureName<Marker2> roomsIndexedOperatingProgramsManualTillNextSchedule = initRoomsIndexedOperatingProgramsManualTillNextSchedule();

        static RoomFeatureName<Marker2> initRoomsIndexedOperatingProgramsManualTillNextSchedule() {
            FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.others.{}.operating.programs.manualEnergySaving");

            return FeatureRegistry.registerFeatureR(Marker2.class, "rooms.{}.operating.programs.manualTillNextSchedule");
        }

        RoomFeatureName<Marker2> roomsIndexedOperatingProgramsManualTillNextScheduleHeating = initRoomsIndexedOperatingProgramsManualTillNextScheduleHeating();

        static RoomFeatureName<Marker2> initRoomsIndexedOperatingProgramsManualTillNextScheduleHeating() {
            FeatureRegistry.registerFeatureR(Marker2.class, "rooms.others.{}.operating.programs.manualTillNextSchedule");

            return FeatureRegistry.registerFeatureR(Marker2.class, "rooms.{}.operating.programs.manualTillNextScheduleHeating");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsManualTillNextScheduleCooling = initRoomsIndexedOperatingProgramsManualTillNextScheduleCooling();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsManualTillNextScheduleCooling() {
            FeatureRegistry.registerFeatureR(Marker2.class, "rooms.others.{}.operating.programs.manualTillNextScheduleHeating");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.manualTillNextScheduleCooling");
        }

        RoomFeatureName<ValueSource5> roomsIndexedOperatingProgramsManualTillNextScheduleEnergySaving = initRoomsIndexedOperatingProgramsManualTillNextScheduleEnergySaving();

        static RoomFeatureName<ValueSource5> initRoomsIndexedOperatingProgramsManualTillNextScheduleEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.manualTillNextScheduleCooling");

            return FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.{}.operating.programs.manualTillNextScheduleEnergySaving");
        }

        RoomFeatureName<BooleanStatus> roomsIndexedCondensationRisk = initRoomsIndexedCondensationRisk();

        static RoomFeatureName<BooleanStatus> initRoomsIndexedCondensationRisk() {
            FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.others.{}.operating.programs.manualTillNextScheduleEnergySaving");

            return FeatureRegistry.registerFeatureR(BooleanStatus.class, "rooms.{}.condensationRisk");
        }

        RoomFeatureName<SensorSource> roomsIndexedSensorsTemperature = initRoomsIndexedSensorsTemperature();

        static RoomFeatureName<SensorSource> initRoomsIndexedSensorsTemperature() {
            FeatureRegistry.registerFeatureR(BooleanStatus.class, "rooms.others.{}.condensationRisk");

            return FeatureRegistry.registerFeatureR(SensorSource.class, "rooms.{}.sensors.temperature");
        }

        RoomFeatureName<SensorSource> roomsIndexedSensorsHumidity = initRoomsIndexedSensorsHumidity();

        static RoomFeatureName<SensorSource> initRoomsIndexedSensorsHumidity() {
            FeatureRegistry.registerFeatureR(SensorSource.class, "rooms.others.{}.sensors.temperature");

            return FeatureRegistry.registerFeatureR(SensorSource.class, "rooms.{}.sensors.humidity");
        }

        RoomFeatureName<SensorSource> roomsIndexedSensorsCo2 = initRoomsIndexedSensorsCo2();

        static RoomFeatureName<SensorSource> initRoomsIndexedSensorsCo2() {
            FeatureRegistry.registerFeatureR(SensorSource.class, "rooms.others.{}.sensors.humidity");

            return FeatureRegistry.registerFeatureR(SensorSource.class, "rooms.{}.sensors.co2");
        }

        /**
         * Created directly, so its others twin is registered by initRoomsIndexedSchedule below.
         */
        RoomFeatureName<BooleanStatus> roomsIndexedSensorsWindowOpenState = featureR(BooleanStatus.class, "rooms.{}.sensors.window.openState");

        RoomFeatureName<ScheduleRequester> roomsIndexedSchedule = initRoomsIndexedSchedule();

        static RoomFeatureName<ScheduleRequester> initRoomsIndexedSchedule() {
            FeatureRegistry.registerFeatureR(BooleanStatus.class, "rooms.others.{}.sensors.window.openState");

            return FeatureRegistry.registerFeatureR(ScheduleRequester.class, "rooms.{}.schedule");
        }

        RoomFeatureName<GeofencingStatusProvider2> roomsIndexedGeofencing = initRoomsIndexedGeofencing();

        static RoomFeatureName<GeofencingStatusProvider2> initRoomsIndexedGeofencing() {
            FeatureRegistry.registerFeatureR(ScheduleRequester.class, "rooms.others.{}.schedule");

            return FeatureRegistry.registerFeatureR(GeofencingStatusProvider2.class, "rooms.{}.geofencing");
        }

        RoomFeatureName<ValueSource5> roomsIndexedChildLock = initRoomsIndexedChildLock();

        static RoomFeatureName<ValueSource5> initRoomsIndexedChildLock() {
            FeatureRegistry.registerFeatureR(GeofencingStatusProvider2.class, "rooms.others.{}.geofencing");

            return FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.{}.childLock");
        }

        RoomFeatureName<IntegerValueHolder> roomsIndexedOpdActivity = initRoomsIndexedOpdActivity();

        static RoomFeatureName<IntegerValueHolder> initRoomsIndexedOpdActivity() {
            FeatureRegistry.registerFeatureR(ValueSource5.class, "rooms.others.{}.childLock");

            return FeatureRegistry.registerFeatureR(IntegerValueHolder.class, "rooms.{}.opd.activity");
        }

        /**
         * Created directly, so its others twin is registered by
         * initRoomsIndexedConfigurationWindowOpenState below.
         */
        RoomFeatureName<ManualProgramStop> roomsIndexedConfigurationHeatUpSpeed = featureR(ManualProgramStop.class, "rooms.{}.configuration.heatUpSpeed");

        RoomFeatureName<InstallationCommandHandler> roomsIndexedConfigurationWindowOpenState = initRoomsIndexedConfigurationWindowOpenState();

        static RoomFeatureName<InstallationCommandHandler> initRoomsIndexedConfigurationWindowOpenState() {
            FeatureRegistry.registerFeatureR(ManualProgramStop.class, "rooms.others.{}.configuration.heatUpSpeed");

            return FeatureRegistry.registerFeatureR(InstallationCommandHandler.class, "rooms.{}.configuration.window.openState");
        }

        RoomFeatureName<ValueConstraintsSource> roomsIndexedCo2 = initRoomsIndexedCo2();

        static RoomFeatureName<ValueConstraintsSource> initRoomsIndexedCo2() {
            FeatureRegistry.registerFeatureR(InstallationCommandHandler.class, "rooms.others.{}.configuration.window.openState");

            return FeatureRegistry.registerFeatureR(ValueConstraintsSource.class, "rooms.{}.co2");
        }

        /**
         * Exists only so that the twin of the last field, "rooms.others.{}.co2", is registered
         * during initialization. Its value is always true. A field added after roomsIndexedCo2 has
         * to take over this registration and leave its own twin to a helper after it.
         */
        boolean registered = initRegistered();

        static boolean initRegistered() {
            FeatureRegistry.registerFeatureR(ValueConstraintsSource.class, "rooms.others.{}.co2");

            return true;
        }
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //VcsFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface VcsFeatures {
        VcsFeatureName<ValueProvider2> vcsDisplayedStatus = FeatureRegistry.featureT(ValueProvider2.class, "vcs.displayed.status");
        VcsFeatureName<ValueSource6> vcsDisplayedSubstatus = FeatureRegistry.featureT(ValueSource6.class, "vcs.displayed.substatus");
        VcsFeatureName<NumberValueSource> vcsDisplayedPower = FeatureRegistry.featureT(NumberValueSource.class, "vcs.displayed.power");
        VcsFeatureName<DurationValue> vcsSessionCharging = FeatureRegistry.featureT(DurationValue.class, "vcs.session.charging");
        /**
         * vcsChargingMode is the field getAll reads to initialize this group.
         */
        VcsFeatureName<SmartModeAvailabilityProvider> vcsChargingMode = FeatureRegistry.featureT(SmartModeAvailabilityProvider.class, "vcs.charging.mode");
        VcsFeatureName<ValueSource5> vcsControlChargingLimitBase = FeatureRegistry.featureT(ValueSource5.class, "vcs.control.charging.limit.base");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //VentilationFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface VentilationFeatures {
        /**
         * ventilation is the field getAll reads to initialize this group.
         */
        VentilationFeatureName<ValueProvider2> ventilation = FeatureRegistry.featureU(ValueProvider2.class, "ventilation");
        VentilationFeatureName<VentilationState> ventilationOperatingProgramsActive = FeatureRegistry.featureU(VentilationState.class, "ventilation.operating.programs.active");
        VentilationFeatureName<VentilationLevelSource> ventilationOperatingProgramsLevelOne = FeatureRegistry.featureU(VentilationLevelSource.class, "ventilation.operating.programs.levelOne");
        VentilationFeatureName<VentilationLevelSource> ventilationOperatingProgramsLevelTwo = FeatureRegistry.featureU(VentilationLevelSource.class, "ventilation.operating.programs.levelTwo");
        VentilationFeatureName<VentilationLevelSource> ventilationOperatingProgramsLevelThree = FeatureRegistry.featureU(VentilationLevelSource.class, "ventilation.operating.programs.levelThree");
        VentilationFeatureName<VentilationLevelSource> ventilationOperatingProgramsLevelFour = FeatureRegistry.featureU(VentilationLevelSource.class, "ventilation.operating.programs.levelFour");
        VentilationFeatureName<ValueSource5> ventilationOperatingProgramsSilent = FeatureRegistry.featureU(ValueSource5.class, "ventilation.operating.programs.silent");
        VentilationFeatureName<ValueSource5> ventilationOperatingProgramsForcedLevelFour = FeatureRegistry.featureU(ValueSource5.class, "ventilation.operating.programs.forcedLevelFour");
        VentilationFeatureName<SettingsMarkerInterface> ventilationOperatingModesActive = FeatureRegistry.featureU(SettingsMarkerInterface.class, "ventilation.operating.modes.active");
        VentilationFeatureName<ScheduleRequester> ventilationSchedule = FeatureRegistry.featureU(ScheduleRequester.class, "ventilation.schedule");
        VentilationFeatureName<VentilationFlowControl> ventilationOperatingModesPermanent = FeatureRegistry.featureU(VentilationFlowControl.class, "ventilation.operating.modes.permanent");
        /**
         * These two strings are also registered in HeatingFeatures with the heating creator. If
         * both keys accept the same feature, findMatchingPattern returns whichever comes first in
         * set order.
         */
        VentilationFeatureName<ValueWithUnit> heatingDeviceTimeOffset = FeatureRegistry.featureU(ValueWithUnit.class, "heating.device.time.offset");
        VentilationFeatureName<PayloadHolder> heatingServiceTimeBased = FeatureRegistry.featureU(PayloadHolder.class, "heating.service.timeBased");
        VentilationFeatureName<ContentSource> ventilationBypassOperatingModesActive = FeatureRegistry.featureU(ContentSource.class, "ventilation.bypass.operating.modes.active");
        VentilationFeatureName<NumberValueSource> ventilationBypassPosition = FeatureRegistry.featureU(NumberValueSource.class, "ventilation.bypass.position");
        VentilationFeatureName<InstallationCommandHandler> ventilationOperatingProgramsComfort = FeatureRegistry.featureU(InstallationCommandHandler.class, "ventilation.operating.programs.comfort");
        VentilationFeatureName<InstallationCommandHandler> ventilationOperatingProgramsEco = FeatureRegistry.featureU(InstallationCommandHandler.class, "ventilation.operating.programs.eco");
        VentilationFeatureName<CommandTimeWindow> ventilationOperatingProgramsHoliday = FeatureRegistry.featureU(CommandTimeWindow.class, "ventilation.operating.programs.holiday");
        VentilationFeatureName<CommandTimeWindow> ventilationOperatingProgramsHolidayAtHome = FeatureRegistry.featureU(CommandTimeWindow.class, "ventilation.operating.programs.holidayAtHome");
        VentilationFeatureName<ValueSource5> ventilationHeatExchangerFrostprotection = FeatureRegistry.featureU(ValueSource5.class, "ventilation.heatExchanger.frostprotection");
        VentilationFeatureName<NumberValueSource> ventilationFanSupplyRuntime = FeatureRegistry.featureU(NumberValueSource.class, "ventilation.fan.supply.runtime");
        VentilationFeatureName<NumberValueSource> ventilationFanExhaustRuntime = FeatureRegistry.featureU(NumberValueSource.class, "ventilation.fan.exhaust.runtime");
        VentilationFeatureName<LimitRange> ventilationFilterRuntime = FeatureRegistry.featureU(LimitRange.class, "ventilation.filter.runtime");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //EmsFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface EmsFeatures {
        /**
         * emsPowerBalance is the field getAll reads to initialize this group.
         */
        EmsFeatureName<HemsStatusSource> emsPowerBalance = FeatureRegistry.featureO(HemsStatusSource.class, "ems.power.balance");
        EmsFeatureName<HemsCalculation> emsKpi = FeatureRegistry.featureO(HemsCalculation.class, "ems.kpi");
        /**
         * The parent name is registered as well as each child name below it.
         */
        EmsFeatureName<ValueSource5> emsHocaFeatures = FeatureRegistry.featureO(ValueSource5.class, "ems.hoca.features");
        EmsFeatureName<InstallationCommandHandler> emsHocaFeaturesForecastBasedBatteryOperation = FeatureRegistry.featureO(InstallationCommandHandler.class, "ems.hoca.features.forecastBasedBatteryOperation");
        EmsFeatureName<InstallationCommandHandler> emsHocaFeaturesPhotovoltaicExcessToHeat = FeatureRegistry.featureO(InstallationCommandHandler.class, "ems.hoca.features.photovoltaicExcessToHeat");
        EmsFeatureName<InstallationCommandHandler> emsHocaFeaturesOnlineSolarIrradianceForecast = FeatureRegistry.featureO(InstallationCommandHandler.class, "ems.hoca.features.onlineSolarIrradianceForecast");
        EmsFeatureName<InstallationCommandHandler> emsHocaFeaturesVcsOverloadProtection = FeatureRegistry.featureO(InstallationCommandHandler.class, "ems.hoca.features.vcsOverloadProtection");
        EmsFeatureName<NumberUnitSource> emsPowerFlows = FeatureRegistry.featureO(NumberUnitSource.class, "ems.power.flows");
        EmsFeatureName<ValueSource5> emsGridCurrentLimit = FeatureRegistry.featureO(ValueSource5.class, "ems.grid.current.limit");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //WaterFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface WaterFeatures {
        /**
         * waterSoftenerSaltLevelDays is the field getAll reads to initialize this group.
         */
        WaterFeatureName<RemainingDaysSource> waterSoftenerSaltLevelDays = featureV(RemainingDaysSource.class, "water.softener.salt.level.days");
        WaterFeatureName<NumberValueSource> waterConsumptionFlowCurrent = featureV(NumberValueSource.class, "water.consumption.flow.current");
        WaterFeatureName<HistorySummary> waterConsumptionSummary = featureV(HistorySummary.class, "water.consumption.summary");
        WaterFeatureName<InstallationCommandHandler> waterValvesShutoffHoliday = featureV(InstallationCommandHandler.class, "water.valves.shutoff.holiday");
        WaterFeatureName<OperatingModeProvider2> waterValvesShutoffPosition = featureV(OperatingModeProvider2.class, "water.valves.shutoff.position");
        WaterFeatureName<IndexListProvider2> waterLeakDetectionSensorsLeakage = featureV(IndexListProvider2.class, "water.leakDetection.sensors.leakage");
        /**
         * The indexed leakage names use the leakage sensor creator instead of the water one. They
         * still register when this interface initializes, so getAll's read of
         * waterSoftenerSaltLevelDays covers them.
         */
        LeakageSensorFeatureName<LeakageSensorState> waterLeakDetectionSensorsLeakageIndexed = featureP(LeakageSensorState.class, "water.leakDetection.sensors.leakage.{}");
        LeakageSensorFeatureName<NameFeature> waterLeakDetectionSensorsLeakageIndexedName = featureP(NameFeature.class, "water.leakDetection.sensors.leakage.{}.name");
        LeakageSensorFeatureName<ValueWithUnit> waterLeakDetectionSensorsLeakageIndexedRssi = featureP(ValueWithUnit.class, "water.leakDetection.sensors.leakage.{}.rssi");
        LeakageSensorFeatureName<PowerBatterySource> waterLeakDetectionSensorsLeakageIndexedBattery = featureP(PowerBatterySource.class, "water.leakDetection.sensors.leakage.{}.battery");
        LeakageSensorFeatureName<OptionalStringValue> waterLeakDetectionSensorsLeakageIndexedId = featureP(OptionalStringValue.class, "water.leakDetection.sensors.leakage.{}.id");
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
        ResolvedFeatureName<EvGeofencingFeature> installationGeofencing = featureI(GeofencingSource.class, "installation.geofencing");
    }
    //--------------------------------------------------------------------------------------------------------------------------
}
