/*
 * Builds one static registry of feature name patterns. Each nested interface declares keys as
 * fields, and initializing a field calls a featureX wrapper, which creates a pattern and adds it
 * to the shared registeredFeatures set. Registration is therefore a side effect of class
 * initialization, and getAll forces it by reading one field of each registering group before it
 * returns a read-only view of the set. toFeatureAddress scans that view for a pattern whose
 * matches accepts a feature's name, pairs the pattern's type with the name, and passes both to
 * FeatureAddresses. Many group members reuse the key object of another group instead of creating a
 * new pattern, so one pattern can be reached under several names.
 */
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
import unnamed.StateProvider;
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
import unnamed.ConsolidatedValueProvider;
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
import unnamed.IndexListProvider;
import unnamed.IndexListProvider2;
import unnamed.Marker2;
import unnamed.NameFeature;
import unnamed.IntegerValueHolder;
import unnamed.InstallationSource;
import unnamed.PhotovoltaicInfo;
import unnamed.PhotovoltaicStatusFeature;
import unnamed.HemsStatusSource;
import unnamed.TimeSeriesData;
import unnamed.IntListSource;
import unnamed.ConfigSource;
import unnamed.EebusServiceInfo;
import unnamed.AirQualitySensorSource;
import unnamed.ValueSetting;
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

import unnamed.PickerValueHolder;
import unnamed.FloatSource2;
import unnamed.AirFlowVolumeSource;
import unnamed.StatusBase;
import unnamed.FloatConstrained;
import unnamed.VentilationFlowControl2;
import unnamed.IntValueControl2;
import unnamed.IdListProvider;
import unnamed.RoomTypeProvider;
import unnamed.ChannelValue;
import unnamed.PvSignalFeature;
import unnamed.ItemListProvider2;
import unnamed.CircuitTypeValue;
import unnamed.PowerConsumptionLimitationSource;
import unnamed.OffPeakSignalSource;
import unnamed.BooleanValueHolder;
import unnamed.ExtraLayerMarker;
import unnamed.FloatValueFeature;
import unnamed.ConsumptionStatusProvider;
import unnamed.Togglable;
import unnamed.AirConditioningStandbyTimer;
import unnamed.FeatureWriter;
import unnamed.FeatureBinding;
import unnamed.ResolvedFeature;
import unnamed.TypedFeature;
import unnamed.FeatureKey3;
import unnamed.NetworkConfigView;
import unnamed.PairedDevicesFeature;
import unnamed.ItemSource3;
import unnamed.RequestBuilder;
import unnamed.FeatureLookup3;
import unnamed.AirConditioningDevice;
import unnamed.ValueListener;
import unnamed.ThemedDialogContract;
import unnamed.IntValueControl;
import unnamed.ObservableSourceHolder;
import unnamed.ScreenContract9;
import unnamed.ConnectionListener;
import unnamed.CommandController;
import unnamed.DurationSetting;
import unnamed.HasSensorValue;
import unnamed.VentilationFlowSource;
import unnamed.EvFeature;
import unnamed.EnergyStorageView;
import unnamed.PowerFeedinLimitationSource;
import unnamed.FloatRangeProvider;
import unnamed.RemoteControllerInfo;
import unnamed.FloatValueSource;
import unnamed.SimpleFeature;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every member is static, so an instance carries no state. Registration has two tiers. The private
 * generic registerFeatureX methods create a key, add it and return it with its type argument
 * checked against the creator's bound. The package-private featureX wrappers take a raw Class and
 * return a raw type, and the nested interfaces' field initializers call those. Through them a
 * field can be declared with one type argument while the pattern is built from another class.
 */
@KeepPublicClassMembers
public class FeatureRegistry {

    /**
     * The only shared mutable state. Every registerFeatureX method and registerPattern adds to it,
     * and nothing here removes from it, so it only grows as FeatureRegistry and its nested
     * interfaces are initialized. Because it is a HashSet, adding a key equal to one already
     * present leaves it unchanged, and its iteration order has no tie to the order in which keys
     * were registered.
     */
    private static final Set<FeaturePattern<? extends ScheduledItem>> registeredFeatures = new HashSet<>();

    /**
     * A read-only view of registeredFeatures, not a copy, so a caller holding it also sees keys
     * registered after it was handed out. add, remove and clear on it throw
     * UnsupportedOperationException. getAll returns this same object on every call.
     */
    private static final Set<FeaturePattern<? extends ScheduledItem>> registeredFeaturesView = Collections.unmodifiableSet(registeredFeatures);

    /**
     * No instance state exists to set up. The constructor only allows subclasses, and the registry
     * works through static members alone.
     */
    protected FeatureRegistry() {
    }

    /**
     * Creates the circuit name pattern, records it in registeredFeatures and returns that same
     * object, so the field holding the key and the registry share one instance. Every
     * registerFeatureX method below repeats this create, add, return shape with its own
     * FeatureNamePatterns creator. The callers are HeatingFeatures.CircuitFeatures,
     * Heating.Circuit, BoilerFeatures.Circuits and Indexed.HeatingCircuit, and all of them pass
     * heating.circuits.{} names.
     */
    @NonNull
    private static <T extends ValueSource5> CircuitFeatureName<T> registerFeatureC(@NonNull Class<T> feature, @NonNull String name) {
        try {
            // If the creator rejects the name, it throws before the add below, so a rejected name
            // never enters the set.
            CircuitFeatureName<T> featureKey = FeatureNamePatterns.createCircuitName(feature, name);
            // The key is added before it is returned, so every key a field holds is also in the
            // set. Keys that the init helpers create without storing in a field end up only here,
            // and a name lookup through getAll can still reach them.
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            // The names are literals, so reaching this means a literal that the creator rejects.
            // It is raised while an interface field is being initialized, and an AssertionError is
            // an Error, so it propagates unwrapped. The interface is then marked erroneous, and
            // later reads of its fields throw NoClassDefFoundError. The caught exception is not
            // attached to it.
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Compressor name patterns. HeatingFeatures.CompressorFeatures uses this creator, and so do
     * instance's heating.heatGenerators.{} keys, even though their prefix differs.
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
     * Ems name patterns for EmsFeatures, Hems and Installation. Every name those groups pass here
     * starts with ems.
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
     * Leakage sensor name patterns: the water.leakDetection.sensors.leakage.{} keys of
     * WaterFeatures and leakageSensor.connected. The non-indexed list key
     * water.leakDetection.sensors.leakage goes through the water creator instead.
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
     * Photovoltaic name patterns for PhotovoltaicFeatures and photovoltaic.
     * initPhotovoltaicProductionCumulated also calls this method directly. photovoltaic.overview
     * is not created here, because it goes through the gateway creator.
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
     * Indexed room name patterns, both rooms.{} and rooms.others.{}. Besides featureR, the
     * RoomFeatures init helpers and rooms.room call this method directly, and each helper
     * registers two names: a twin and its own key.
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
     * Non-indexed room names: rooms, rooms.status and rooms.others, all from RoomFeatures. Names
     * carrying a '{}' go through registerFeatureR instead.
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
     * Vcs name patterns, used only by VcsFeatures. The vcs names in chargingStation are not made
     * here; featureW builds them as SimpleFeature through registerPattern.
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
     * Ventilation name patterns for VentilationFeatures, ventilation and the ventilation keys of
     * keys. The creator decides the pattern class, not the name prefix, and VentilationFeatures
     * also passes two heating names through here.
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
     * Water name patterns for WaterFeatures and waterSoftener.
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
     * Turns a concrete feature into a resolved name. It finds the registered pattern that accepts
     * the feature's name and pairs that pattern's type with the feature's own name, so the result
     * holds the concrete name rather than the pattern text. Any UnresolvedFeatureException from
     * the lookup passes straight to the caller.
     */
    @NonNull
    private static <T extends ScheduledItem> ResolvedFeatureName<T> resolveFeatureName(@NonNull ScheduledItem feature) throws UnresolvedFeatureException {

        FeaturePattern<T> pattern = findMatchingPattern(feature);

        // Two features accepted by the same pattern get the same type here but keep their own
        // names.
        return new ResolvedFeatureName<>(pattern.getType(), feature.getName());
    }

    /**
     * A linear scan over every registered pattern that returns the first one whose matches accepts
     * the name. The set is a HashSet, so when more than one pattern would accept a name, the one
     * returned follows the set's iteration order, not the order of registration. The cast to
     * FeaturePattern<T> is unchecked: T is whatever the caller infers, and nothing here compares
     * it with the pattern's type.
     */
    @NonNull
    private static <T extends ScheduledItem> FeaturePattern<T> findMatchingPattern(@NonNull ScheduledItem feature) throws UnresolvedFeatureException {
        // Iterating getAll() instead of registeredFeatures makes sure every registering group has
        // been initialized first. A pattern whose interface nothing has read yet is therefore
        // still found.
        for (FeaturePattern<?> key : getAll()) {
            if (key.matches(feature.getName())) {
                // The loop returns on the first match, so patterns later in the iteration are
                // never tested for this name.
                return (FeaturePattern<T>) key;
            }
        }

        // No registered pattern accepts the name. The message carries both the name and the
        // feature's runtime class.
        throw new UnresolvedFeatureException("Could not find pattern matching the feature name: " + feature.getName() +
                " of class: " + feature.getClass());
    }

    /**
     * Forces registration, then returns the live view. Each read below initializes the interface
     * that declares the field, the first time only, because these fields are not constant
     * variables. Once an interface is initialized, a later read does nothing more, so repeated
     * calls cost only the field reads. FeatureRegistry's own static fields are already set before
     * this body runs, because invoking a static method initializes the class.
     */
    @NonNull
    public static Set<FeaturePattern<? extends ScheduledItem>> getAll() {
        // Touching a field of each group initializes it, which registers all of its patterns.
        InstallationFeatures.installation.getClass();
        // Java does not accept a bare field access as a statement, so each read is wrapped in a
        // getClass() call whose result is discarded. Only the initialization the read triggers
        // matters.
        GatewayFeatures.gateway.getClass();
        DeviceFeatures.deviceTimezone.getClass();
        EssFeatures.essOperationState.getClass();
        PhotovoltaicFeatures.photovoltaicStatus.getClass();
        VentilationFeatures.ventilation.getClass();
        RoomFeatures.rooms.getClass();
        HeatingFeatures.heatingBoilerAshLevelCurrent.getClass();
        // A nested interface is not initialized along with the interface that encloses it. Each
        // nested group that registers keys therefore needs a read of its own, as CircuitFeatures,
        // CompressorFeatures, AirflapFeatures, BurnerFeatures and FanFeatures get here.
        HeatingFeatures.CircuitFeatures.heatingCircuitsIndexed.getClass();
        HeatingFeatures.CompressorFeatures.heatingCompressorsIndexed.getClass();
        HeatingFeatures.AirflapFeatures.heatingBoilerAirflapsIndexedPositionCurrent.getClass();
        HeatingFeatures.BurnerFeatures.heatingBurnersIndexed.getClass();
        HeatingFeatures.FanFeatures.heatingPrimaryCircuitFansIndexedCurrent.getClass();
        EmsFeatures.emsPowerBalance.getClass();
        WaterFeatures.waterSoftenerSaltLevelDays.getClass();
        VcsFeatures.vcsChargingMode.getClass();
        ThirdPartyDeviceFeatures.deviceEtn.getClass();
        // From here on the groups hold keys named after the way the models read them. Groups that
        // only refer to keys of other groups, namely definitions, Heating.Solar, schedules and t,
        // are not read, since initializing them would register nothing new.
        ventilation.mode.getClass();
        device.deviceState.getClass();
        roomControl.activation.getClass();
        // Channel's members are ResolvedFeature patterns made through featureH, so this read
        // registers them through registerPattern rather than a FeatureNamePatterns creator.
        Channel.value.getClass();
        Heating.pvSignal.getClass();
        Heating.Circuit.type.getClass();
        Common.deviceGroup.getClass();
        dhw.boost.getClass();
        extras.charging.getClass();
        Keys.callForHeatActive.getClass();
        KEY.ACTIVE.getClass();
        DryContactProperties.address.getClass();
        Groups.dryContact.getClass();
        fuelCell.setpointFeature.getClass();
        Gateway.supportedFeatures.getClass();
        Service.installedModule.getClass();
        rooms.operatingReason.getClass();
        BoilerFeatures.primarySensorFeature.getClass();
        // BoilerFeatures.Circuits is nested inside BoilerFeatures, so it needs its own read, as
        // the HeatingFeatures nested groups do.
        BoilerFeatures.Circuits.circuitFeature.getClass();
        EnergyStorage.operatingDetails.getClass();
        Limitation.powerLimits.getClass();
        electricity.balanceMinuend.getClass();
        energy.balanceSubtrahend.getClass();
        Hems.schedule.getClass();
        Eebus.info.getClass();
        common.smartCharging.getClass();
        photovoltaic.valueFeature.getClass();
        ZigbeeFeatures.HVAC.getClass();
        Installation.CONNECTION.getClass();
        // Indexed declares no fields of its own, so the read goes to its nested HeatingCircuit.
        // That interface's circuitSettings initializer in turn initializes
        // HeatingFeatures.CircuitFeatures if it is not already initialized.
        Indexed.HeatingCircuit.heatingCurveTemperature.getClass();
        waterSoftener.hardnessLevel.getClass();
        sensorHistory.totalValue.getClass();
        sensor.primary.getClass();
        state.activation.getClass();
        chargingStation.batteryLevel.getClass();
        instance.zoneSensorKey.getClass();
        INSTANCE.alias.getClass();
        keys.primarySensor.getClass();
        Dhw.statusFeature.getClass();
        holiday.toggle.getClass();
        leakageSensor.connected.getClass();
        SensorFeatures.HISTORY.getClass();
        // TCU is the last registering group. After this read, every group that calls a register
        // method has been initialized.
        TCU.key.getClass();

        // The same view object on every call. Its contents depend only on which interfaces have
        // been initialized, and after the reads above that includes every group that registers a
        // key.
        return registeredFeaturesView;
    }

    /**
     * The only register method bounded by Feature instead of ValueSource5 or FeatureNamed. This
     * is what lets InstallationFeatures declare a key typed with Feature itself.
     */
    @NonNull
    private static <T extends ScheduledItem> ResolvedFeatureName<T> registerFeatureI(@NonNull Class<T> feature, @NonNull String name) {
        try {
            // createInstallationName yields a ResolvedFeatureName, the same class that
            // resolveFeatureName builds, so an InstallationFeatures key can be passed straight to
            // the three-argument toFeatureAddress.
            ResolvedFeatureName<T> featureKey = FeatureNamePatterns.createInstallationName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Airflap name patterns. The only caller is HeatingFeatures.AirflapFeatures, with one
     * heating.boiler.airflaps.{} name.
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
     * Builds an address for a concrete feature. The name is resolved first, so a name that no
     * pattern accepts ends in UnresolvedFeatureException and FeatureAddresses.fromFeature is never
     * called. Otherwise the feature and its resolved name are handed over together.
     */
    @NonNull
    public static <T extends ScheduledItem> FeatureId<T> toFeatureAddress(@NonNull ScheduledItem feature) throws UnresolvedFeatureException {
        return FeatureAddresses.fromFeature(feature, resolveFeatureName(feature));
    }

    /**
     * Burner name patterns for HeatingFeatures.BurnerFeatures and BoilerFeatures.componentFeature,
     * all of them heating.burners.{} names.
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
     * Device name patterns, the most widely used creator. DeviceFeatures, ThirdPartyDeviceFeatures
     * and many lower groups pass names here, including names that do not start with device, such
     * as the trv, dryContact, service, eebus and tcu names.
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
     * Ess name patterns for EssFeatures, EnergyStorage, Limitation and instance.chargeLevelTarget.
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
     * Fan name patterns. The only caller is HeatingFeatures.FanFeatures.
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
            // Besides GatewayFeatures and PhotovoltaicFeatures, the Gateway group also registers
            // gateway.supportedFeatures and gateway.limitations through this creator.
            GatewayFeatureName<T> featureKey = FeatureNamePatterns.createGatewayName(feature, name);
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Heating name patterns, used by HeatingFeatures and by most of the lower groups: Heating,
     * dhw, extras, Keys, fuelCell, BoilerFeatures, electricity, sensor, state, instance and keys.
     * The HeatingFeatures init helper calls this method directly.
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
     * Builds an address from names when the resolved name is already at hand, for example an
     * InstallationFeatures key. Unlike the other overload, it does no lookup and does not throw.
     * parent and object may be null and are passed on unchanged.
     */
    @NonNull
    public static <T extends ScheduledItem> FeatureId<T> toFeatureAddress(@Nullable String parent, @Nullable String object, @NonNull ResolvedFeatureName<T> type) {
        return FeatureAddresses.fromNames(parent, object, type);
    }

    /**
     * Each featureX wrapper only forwards to its register method. The raw Class parameter and raw
     * return let the caller store the result under any type argument. For example,
     * installationGeofencing is declared with EvGeofencingFeature but built from
     * GeofencingSource.class, and that compiles only with an unchecked warning.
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

    /**
     * Creator of a key of one of the pattern classes that FeatureNamePatterns has no creator for
     * (FeatureBinding, ResolvedFeature, TypedFeature, FeatureKey3). Their constructors throw the
     * checked UnresolvedFeatureException, which an interface field initializer cannot handle, so
     * registerPattern calls them through this.
     */
    private interface PatternFactory {
        /**
         * Each of featureG, featureH, featureJ, featureK, featureW and featureX passes a lambda
         * that constructs one new pattern per call. Because create is declared to throw, that
         * checked exception reaches registerPattern's catch.
         */
        FeaturePattern<ScheduledItem> create() throws UnresolvedFeatureException;
    }

    /**
     * The create, add, return shape of the registerFeature methods for the key classes made
     * through a PatternFactory. Every name "{}" gets NameList.DEFAULT, as FeatureNamePatterns does.
     */
    @NonNull
    private static FeaturePattern<ScheduledItem> registerPattern(@NonNull PatternFactory factory) {
        try {
            // The factory runs inside the try, so for all six pattern kinds a constructor's
            // UnresolvedFeatureException becomes the same AssertionError in this one place.
            FeaturePattern<ScheduledItem> featureKey = factory.create();
            registeredFeatures.add(featureKey);

            return featureKey;
        } catch (UnresolvedFeatureException ufe) {
            throw new AssertionError("Developer error");
        }
    }

    /**
     * Rooms-device keys read through FeatureManager.getFeatureForDeviceStatus.
     */
    static FeatureBinding featureG(Class type, String name){
        // The cast back to FeatureBinding always holds because the lambda constructs that class;
        // the same holds for the casts in featureH, featureJ, featureK, featureW and featureX.
        // Only roomControl's six non-indexed keys use this wrapper.
        return (FeatureBinding) registerPattern(() -> new FeatureBinding(type, name));
    }

    /**
     * Indexed rooms-device keys read through FeatureManager.getFeatureByIndexJ.
     */
    static ResolvedFeature featureH(Class type, String name){
        // Unlike featureG, the pattern also receives the variables that
        // FeatureNamePatterns.variablesOf finds in the name. Its callers, roomControl and Channel,
        // all pass names that contain '{}'.
        return (ResolvedFeature) registerPattern(() -> new ResolvedFeature(type, name, FeatureNamePatterns.variablesOf(name)));
    }

    /**
     * Air conditioning device keys read through FeatureManager.getFeatureForDeviceType.
     */
    static TypedFeature featureJ(Class type, String name){
        // This wrapper also passes variablesOf(name), although none of the names its callers use
        // contain '{}'. The callers are GatewayFeatures, Keys and FeatureRegistry's own static air
        // conditioning fields.
        return (TypedFeature) registerPattern(() -> new TypedFeature(type, name, FeatureNamePatterns.variablesOf(name)));
    }

    /**
     * Keys the models hold as FeatureKey3 and read through FeatureManager.getFeatureAtAddress.
     */
    static FeatureKey3 featureK(Class type, String name){
        // A FeatureKey3 is built from the type and name only, with no variables. The callers are
        // KEY, instance, keys and Dhw.
        return (FeatureKey3) registerPattern(() -> new FeatureKey3(type, name));
    }

    /**
     * The charging station's keys, held as SimpleFeature by VehicleChargingStationFeature.
     */
    static SimpleFeature featureW(Class type, String name){
        // Only chargingStation uses this wrapper. Its names all start with vcs but never reach
        // registerFeatureT, so they become SimpleFeature patterns, not VcsFeatureName patterns.
        return (SimpleFeature) registerPattern(() -> new SimpleFeature(type, name));
    }

    /**
     * The system holiday keys, held as FeatureLookup3 by HolidaySettingsImpl.
     */
    static FeatureLookup3 featureX(Class type, String name){
        // Only holiday uses this wrapper, always with system.operating.programs names.
        return (FeatureLookup3) registerPattern(() -> new FeatureLookup3(type, name));
    }

    //DeviceFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface ThirdPartyDeviceFeatures {
        /**
         * Optional string keys of a device, all made by the device creator. getAll reads deviceEtn
         * to initialize this group.
         */
        DeviceFeatureName<OptionalStringValue> deviceEtn = featureE(OptionalStringValue.class, "device.etn");
        DeviceFeatureName<OptionalStringValue> deviceThirdpartyManufacturer = featureE(OptionalStringValue.class, "device.thirdparty.manufacturer");
        DeviceFeatureName<OptionalStringValue> deviceThirdpartyModel = featureE(OptionalStringValue.class, "device.thirdparty.model");
        DeviceFeatureName<OptionalStringValue> deviceThirdpartyVersionSoftware = featureE(OptionalStringValue.class, "device.thirdparty.version.software");
    }

    public interface DeviceFeatures {
        /**
         * getAll reads this field for DeviceFeatures, so that read initializes every field below
         * in textual order, including the SIGNAL alias.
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
         * The trv names go through the device creator, so they become DeviceFeatureName patterns
         * just like the device.* keys around them.
         */
        DeviceFeatureName<ValueProvider2> trvMountingMode = featureE(ValueProvider2.class, "trv.mountingMode");

        DeviceFeatureName<SelectableModeFeature> trvDisplay = featureE(SelectableModeFeature.class, "trv.display");

        // Sensor features
        DeviceFeatureName<SensorSource> deviceSensorsCo2 = featureE(SensorSource.class, "device.sensors.co2");
        DeviceFeatureName<SensorSource> deviceSensorsHumidity = featureE(SensorSource.class, "device.sensors.humidity");
        DeviceFeatureName<SensorSource> deviceSensorsTemperature = featureE(SensorSource.class, "device.sensors.temperature");

        // HeatingCircuitFeature's keys of one thermostat device. SIGNAL is deviceZigbeeLqi above
        // (IntegerSupplier, EvZigbeeStrengthFeature: the zigbee signal strength).
        DeviceFeatureName<NameFeature> NAME = featureE(NameFeature.class, "device.name");
        DeviceFeatureName<IntegerSupplier> SIGNAL = deviceZigbeeLqi;
        /**
         * These keys carry only ValueSource5, the bound that registerFeatureE requires, as their
         * type.
         */
        DeviceFeatureName<ValueSource5> VALVE = featureE(ValueSource5.class, "device.valve");
        DeviceFeatureName<ValueSource5> MODE = featureE(ValueSource5.class, "device.mode");
        DeviceFeatureName<ValueSource5> SCHEDULE = featureE(ValueSource5.class, "device.schedule");
        DeviceFeatureName<ValueSource5> DETAILS = featureE(ValueSource5.class, "device.details");
        DeviceFeatureName<ValueSource5> FIRMWARE = featureE(ValueSource5.class, "device.firmware");
        DeviceFeatureName<ValueSource5> VALUE = featureE(ValueSource5.class, "device.value");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //EssFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface EssFeatures {
        /**
         * Ess keys made by the ess creator. getAll reads essOperationState.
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
         * gateway is typed FeatureNamed, the bound registerFeatureL requires; the other creators
         * demand ValueSource5.
         */
        GatewayFeatureName<FeatureNamed> gateway = featureL(FeatureNamed.class, "gateway");
        /**
         * gatewayDevices, gatewayFirmware and gatewayRemoteDiagnostics are the same objects the
         * Gateway group exposes as featureTargets, onlineStatus and expiration. Changing a name or
         * class here changes those members too.
         */
        GatewayFeatureName<DeviceListProvider> gatewayDevices = featureL(DeviceListProvider.class, "gateway.devices");
        GatewayFeatureName<GatewayFirmwareSource> gatewayFirmware = featureL(GatewayFirmwareSource.class, "gateway.firmware");
        GatewayFeatureName<CommandStatusSource> gatewayStatus = featureL(CommandStatusSource.class, "gateway.status");
        GatewayFeatureName<OptionalIntProvider> gatewayWifi = featureL(OptionalIntProvider.class, "gateway.wifi");
        GatewayFeatureName<RemoteDiagnosticsSource> gatewayRemoteDiagnostics = featureL(RemoteDiagnosticsSource.class, "gateway.remoteDiagnostics");
        /**
         * thermalCockpit is also Gateway.hems, so both read the same pattern.
         */
        GatewayFeatureName<NumberUnitSource2> thermalCockpit = featureL(NumberUnitSource2.class, "thermal.cockpit");
        GatewayFeatureName<EnergyStorageStatus> batteryOverview = featureL(EnergyStorageStatus.class, "battery.overview");

        // AirConditioningFeature's keys of the air conditioning device, read through
        // getFeatureForDeviceType. The classes are the ones the handlers registered on each cast the
        // value to (operating mode: FeatureResultHandler 1; fireplace: FieldClearer 1; light:
        // FeatureResultHandler 0; eco mode, fan speed and sleep mode: FieldClearer 0,
        // FeatureEventListener 1, FeatureUpdateDispatcher 0; timer: FeatureEventListener 0).
        TypedFeature<ValueSource5> stationState = featureJ(AirConditioningDevice.class, "airConditioning.operating.state");
        /**
         * Keys built from a class other than ValueSource5, such as the stationState key above,
         * still sit in fields declared TypedFeature<ValueSource5>. The raw featureJ return is what
         * lets the two differ.
         */
        TypedFeature<ValueSource5> temperatureLimits = featureJ(ValueSource5.class, "airConditioning.temperature.limits");
        TypedFeature<ValueSource5> fanSpeedLimits = featureJ(ValueSource5.class, "airConditioning.fanSpeed.limits");
        TypedFeature<ValueSource5> louverLimits = featureJ(ValueSource5.class, "airConditioning.louver.limits");
        TypedFeature<ValueSource5> modeLimits = featureJ(ValueSource5.class, "airConditioning.operating.modes.limits");
        TypedFeature<ValueSource5> operatingMode = featureJ(ValueListener.class, "airConditioning.operating.mode");
        TypedFeature<ValueSource5> fireplaceMode = featureJ(ThemedDialogContract.class, "airConditioning.fireplace");
        TypedFeature<ValueSource5> silentOutdoorUnitMode = featureJ(ValueSource5.class, "airConditioning.silentOutdoorUnit");
        /**
         * fanSpeed is also Keys.POWER, and louverPosition below is also keys.toggleKey. Those
         * members are these objects, not separate registrations.
         */
        TypedFeature<ValueSource5> fanSpeed = featureJ(InstallationCommandHandler.class, "airConditioning.fanSpeed");
        TypedFeature<ValueSource5> louverPosition = featureJ(InstallationCommandHandler.class, "airConditioning.louver.position");
        TypedFeature<ValueSource5> light = featureJ(IntValueControl.class, "airConditioning.light");
        TypedFeature<ValueSource5> ecoMode = featureJ(InstallationCommandHandler.class, "airConditioning.ecoMode");
        TypedFeature<ValueSource5> timer = featureJ(StatusBase.class, "airConditioning.timer");
        /**
         * quietMode is the same object as Keys.VENTILATION_STATE.
         */
        TypedFeature<ValueSource5> quietMode = featureJ(InstallationCommandHandler.class, "airConditioning.quietMode");
        TypedFeature<ValueSource5> powerfulMode = featureJ(ValueSource5.class, "airConditioning.powerfulMode");
        TypedFeature<ValueSource5> swing = featureJ(ValueSource5.class, "airConditioning.swing");
        TypedFeature<ValueSource5> sleepMode = featureJ(InstallationCommandHandler.class, "airConditioning.sleepMode");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //PhotovoltaicFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface PhotovoltaicFeatures {
        // Photovoltaic features
        PhotovoltaicFeatureName<PhotovoltaicStatusFeature> photovoltaicStatus = featureQ(PhotovoltaicStatusFeature.class, "photovoltaic.status");
        /**
         * Built through a helper so that one initializer can register two names. The field keeps
         * only the cumulated key.
         */
        PhotovoltaicFeatureName<ValueSource5> photovoltaicProductionCumulated = initPhotovoltaicProductionCumulated();

        static PhotovoltaicFeatureName<ValueSource5> initPhotovoltaicProductionCumulated() {
            // photovoltaic.production.current is registered as a NumberValueSource, but no field
            // holds it, so only name lookups through getAll and toFeatureAddress reach it.
            FeatureRegistry.registerFeatureQ(NumberValueSource.class, "photovoltaic.production.current");

            return FeatureRegistry.registerFeatureQ(ValueSource5.class, "photovoltaic.production.cumulated");
        }

        /**
         * photovoltaic.overview is declared in this group, but it is a GatewayFeatureName made by
         * the gateway creator.
         */
        GatewayFeatureName<PhotovoltaicInfo> photovoltaicOverview = featureL(PhotovoltaicInfo.class, "photovoltaic.overview");
        PhotovoltaicFeatureName<NumberValueSource> photovoltaicInstalledPeakPower = featureQ(NumberValueSource.class, "photovoltaic.installedPeakPower");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //HeatingFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface HeatingFeatures {
        /**
         * getAll reads this field. That read initializes every HeatingFeatures field below,
         * including the helper-built ones, but not the nested FanFeatures, AirflapFeatures,
         * CompressorFeatures, CircuitFeatures or BurnerFeatures.
         */
        HeatingFeatureName<NumberValueSource> heatingBoilerAshLevelCurrent = featureN(NumberValueSource.class, "heating.boiler.ash.level.current");

        /**
         * This is also BoilerFeatures.stateFeature, so changing the name or class here changes
         * that member as well.
         */
        HeatingFeatureName<BoilerOperatingState> heatingBoilerOperatingPhase = featureN(BoilerOperatingState.class, "heating.boiler.operating.phase");

        HeatingFeatureName<ValueProvider2> heatingBoilerPumpsCircuit = featureN(ValueProvider2.class, "heating.boiler.pumps.circuit");

        HeatingFeatureName<NumberValueSource> heatingBoilerPumpsCircuitPowerCurrent = featureN(NumberValueSource.class, "heating.boiler.pumps.circuit.power.current");

        HeatingFeatureName<ValueSource5> heatingBoilerPumpsInternal = featureN(ValueSource5.class, "heating.boiler.pumps.internal");

        HeatingFeatureName<OptionalStringValue> heatingBoilerSerial = featureN(OptionalStringValue.class, "heating.boiler.serial");

        HeatingFeatureName<ValueWithUnit> heatingBoilerTemperature = featureN(ValueWithUnit.class, "heating.boiler.temperature");

        HeatingFeatureName<SensorSource> heatingBoilerSensorsTemperatureMain = featureN(SensorSource.class, "heating.boiler.sensors.temperature.main");

        HeatingFeatureName<SensorSource> heatingBoilerSensorsTemperatureCommonSupply = featureN(SensorSource.class, "heating.boiler.sensors.temperature.commonSupply");

        HeatingFeatureName<SensorSource> heatingBufferSensorsTemperatureMain = featureN(SensorSource.class, "heating.buffer.sensors.temperature.main");

        /**
         * This is also Heating.bufferChargingLevel, so the Heating group registers no buffer
         * charging level pattern of its own.
         */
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

        /**
         * keys registers three more heating names under this one's name: the schedule's time,
         * status and days.
         */
        HeatingFeatureName<ScheduleRequester> heatingDhwPumpsCirculationSchedule = featureN(ScheduleRequester.class, "heating.dhw.pumps.circulation.schedule");

        HeatingFeatureName<ValueSource5> heatingDhwPumpsPrimary = featureN(ValueSource5.class, "heating.dhw.pumps.primary");

        HeatingFeatureName<ValueSource5> heatingDhwPumpsSecondary = featureN(ValueSource5.class, "heating.dhw.pumps.secondary");

        HeatingFeatureName<ValueSource5> heatingDhwPumpsCirculation = featureN(ValueSource5.class, "heating.dhw.pumps.circulation");

        HeatingFeatureName<SensorSource> heatingDhwSensorsTemperatureHotWaterStorage = featureN(SensorSource.class, "heating.dhw.sensors.temperature.hotWaterStorage");

        HeatingFeatureName<SensorSource> heatingDhwSensorsTemperatureHotWaterStorageTop = featureN(SensorSource.class, "heating.dhw.sensors.temperature.hotWaterStorage.top");

        HeatingFeatureName<SensorSource> heatingDhwSensorsTemperatureHotWaterStorageBottom = featureN(SensorSource.class, "heating.dhw.sensors.temperature.hotWaterStorage.bottom");

        HeatingFeatureName<FloatConstrained> heatingDhwTemperatureMain = featureN(FloatConstrained.class, "heating.dhw.temperature.main");

        HeatingFeatureName<FloatConstrained> heatingDhwTemperatureTemp2 = featureN(FloatConstrained.class, "heating.dhw.temperature.temp2");

        /**
         * This is also instance.hygieneProgram.
         */
        HeatingFeatureName<ProgramToggleFeature> heatingDhwHygiene = featureN(ProgramToggleFeature.class, "heating.dhw.hygiene");

        HeatingFeatureName<CommandScheduleSource> heatingDhwHygieneTrigger = featureN(CommandScheduleSource.class, "heating.dhw.hygiene.trigger");

        HeatingFeatureName<FloatConstrained> heatingDhwTemperatureHygiene = featureN(FloatConstrained.class, "heating.dhw.temperature.hygiene");

        HeatingFeatureName<FuelCellPhaseSource> heatingFuelCellOperatingPhase = featureN(FuelCellPhaseSource.class, "heating.fuelCell.operating.phase");

        HeatingFeatureName<ScreenContract3> heatingFuelCellOperatingModesActive = featureN(ScreenContract3.class, "heating.fuelCell.operating.modes.active");

        HeatingFeatureName<FuelCellStatistics> heatingFuelCellStatistics = featureN(FuelCellStatistics.class, "heating.fuelCell.statistics");

        /**
         * The supply and return sensors below are the same objects as fuelCell.statusFeature and
         * fuelCell.valueFeature.
         */
        HeatingFeatureName<SensorSource> heatingFuelCellSensorsTemperatureSupply = featureN(SensorSource.class, "heating.fuelCell.sensors.temperature.supply");

        HeatingFeatureName<SensorSource> heatingFuelCellSensorsTemperatureReturn = featureN(SensorSource.class, "heating.fuelCell.sensors.temperature.return");

        HeatingFeatureName<TimeSeriesData> heatingFuelCellPowerProduction = featureN(TimeSeriesData.class, "heating.fuelCell.power.production");

        HeatingFeatureName<SensorSource> heatingFlueSensorsTemperatureMain = featureN(SensorSource.class, "heating.flue.sensors.temperature.main");

        HeatingFeatureName<SensorSource> heatingFlueSensorsO2Lambda = featureN(SensorSource.class, "heating.flue.sensors.o2.lambda");

        HeatingFeatureName<OptionalStringValue> heatingControllerSerial = featureN(OptionalStringValue.class, "heating.controller.serial");

        HeatingFeatureName<ValueWithUnit> heatingDeviceTimeOffset = featureN(ValueWithUnit.class, "heating.device.time.offset");

        /**
         * "heating.circuits" (its enabled circuit indices) is registered on its own as an IndexListProvider, separate from the
         * "heating.circuits.{}" patterns in CircuitFeatures.
         */
        HeatingFeatureName<IndexListProvider> heatingCircuits = featureN(IndexListProvider.class, "heating.circuits");

        HeatingFeatureName<ValueSource5> heatingErrorsActive = featureN(ValueSource5.class, "heating.errors.active");

        HeatingFeatureName<ThemedContext> heatingServiceBurnerBased = featureN(ThemedContext.class, "heating.service.burnerBased");

        HeatingFeatureName<PayloadHolder> heatingServiceTimeBased = featureN(PayloadHolder.class, "heating.service.timeBased");

        HeatingFeatureName<TimeSeriesData> heatingGasConsumptionHeating = featureN(TimeSeriesData.class, "heating.gas.consumption.heating");

        HeatingFeatureName<TimeSeriesData> heatingGasConsumptionDhw = featureN(TimeSeriesData.class, "heating.gas.consumption.dhw");

        HeatingFeatureName<TimeSeriesData> heatingGasConsumptionFuelCell = featureN(TimeSeriesData.class, "heating.gas.consumption.fuelCell");

        HeatingFeatureName<TimeSeriesData> heatingGasConsumptionTotal = featureN(TimeSeriesData.class, "heating.gas.consumption.total");

        HeatingFeatureName<TimeSeriesData> heatingHeatProductionTotal = featureN(TimeSeriesData.class, "heating.heat.production.total");

        HeatingFeatureName<SensorSource> heatingHeatProductionCurrent = featureN(SensorSource.class, "heating.heat.production.current");

        HeatingFeatureName<SensorSource> heatingPowerConsumptionCurrent = featureN(SensorSource.class, "heating.power.consumption.current");

        HeatingFeatureName<SensorSource> heatingSensorsTemperatureOutside = featureN(SensorSource.class, "heating.sensors.temperature.outside");

        HeatingFeatureName<SensorSource> heatingSensorsTemperatureHydraulicSeparator = featureN(SensorSource.class, "heating.sensors.temperature.hydraulicSeparator");

        HeatingFeatureName<SensorSource> heatingSensorsTemperatureReturn = featureN(SensorSource.class, "heating.sensors.temperature.return");

        HeatingFeatureName<SensorSource> heatingSensorsPressureSupply = featureN(SensorSource.class, "heating.sensors.pressure.supply");

        HeatingFeatureName<ValueWithUnit> heatingPowerProductionCumulative = featureN(ValueWithUnit.class, "heating.power.production.cumulative");

        HeatingFeatureName<ValueWithUnit> heatingPowerPurchaseCumulative = featureN(ValueWithUnit.class, "heating.power.purchase.cumulative");

        HeatingFeatureName<ValueWithUnit> heatingPowerSoldCumulative = featureN(ValueWithUnit.class, "heating.power.sold.cumulative");

        HeatingFeatureName<TimeSeriesData> heatingPowerConsumptionTotal = featureN(TimeSeriesData.class, "heating.power.consumption.total");

        HeatingFeatureName<TimeSeriesData> heatingPowerConsumptionHeating = featureN(TimeSeriesData.class, "heating.power.consumption.heating");

        HeatingFeatureName<TimeSeriesData> heatingPowerConsumptionDhw = featureN(TimeSeriesData.class, "heating.power.consumption.dhw");

        HeatingFeatureName<SensorSource> heatingPowerProductionCurrent = featureN(SensorSource.class, "heating.power.production.current");

        HeatingFeatureName<ValueWithUnit> heatingPowerPurchaseCurrent = featureN(ValueWithUnit.class, "heating.power.purchase.current");

        HeatingFeatureName<ValueWithUnit> heatingPowerSoldCurrent = featureN(ValueWithUnit.class, "heating.power.sold.current");

        HeatingFeatureName<ValueWithUnit> heatingPowerProductionProductionCoverageCurrent = featureN(ValueWithUnit.class, "heating.power.production.productionCoverage.current");

        HeatingFeatureName<ValueWithUnit> heatingPowerProductionDemandCoverageCurrent = featureN(ValueWithUnit.class, "heating.power.production.demandCoverage.current");

        HeatingFeatureName<TimeSeriesData> heatingPowerProductionDemandCoverageTotal = featureN(TimeSeriesData.class, "heating.power.production.demandCoverage.total");

        /**
         * This is also energy.balanceSubtrahend, so the electricity balance's second series and
         * this key are one pattern.
         */
        HeatingFeatureName<TimeSeriesData> heatingPowerSold = featureN(TimeSeriesData.class, "heating.power.sold");

        HeatingFeatureName<TimeSeriesData> heatingSolarPowerProduction = featureN(TimeSeriesData.class, "heating.solar.power.production");

        HeatingFeatureName<SensorSource> heatingSolarSensorsTemperatureCollector = featureN(SensorSource.class, "heating.solar.sensors.temperature.collector");

        HeatingFeatureName<SensorSource> heatingSolarSensorsTemperatureDhw = featureN(SensorSource.class, "heating.solar.sensors.temperature.dhw");

        /**
         * This is also Heating.Solar.circuit, which is that group's only member.
         */
        HeatingFeatureName<ValueSource5> heatingSolarPumpsCircuit = featureN(ValueSource5.class, "heating.solar.pumps.circuit");

        HeatingFeatureName<ValueSource5> heatingSolarRechargeSuppression = featureN(ValueSource5.class, "heating.solar.rechargeSuppression");

        HeatingFeatureName<NumericSource> heatingSolarStatistics = featureN(NumericSource.class, "heating.solar.statistics");

        HeatingFeatureName<ValueWithUnit> heatingSolarPowerCumulativeProduced = featureN(ValueWithUnit.class, "heating.solar.power.cumulativeProduced");

        HeatingFeatureName<TimeSeriesData> heatingCo2Saving = featureN(TimeSeriesData.class, "heating.co2.saving");

        HeatingFeatureName<CommandTimeWindow> heatingOperatingProgramsHoliday = featureN(CommandTimeWindow.class, "heating.operating.programs.holiday");

        HeatingFeatureName<CommandTimeWindow> heatingOperatingProgramsHolidayAtHome = featureN(CommandTimeWindow.class, "heating.operating.programs.holidayAtHome");

        HeatingFeatureName<ActivatableEntry> heatingHeatingRodStatus = featureN(ActivatableEntry.class, "heating.heatingRod.status");

        HeatingFeatureName<NumericSource> heatingHeatingRodStatistics = featureN(NumericSource.class, "heating.heatingRod.statistics");

        HeatingFeatureName<ValueProvider2> heatingCallForHeatPump = featureN(ValueProvider2.class, "heating.callForHeat.pump");

        HeatingFeatureName<FloatValueFeature> heatingCallForHeatHeatingCurve = featureN(FloatValueFeature.class, "heating.callForHeat.heating.curve");

        HeatingFeatureName<FloatConstrained> heatingCallForHeatTemperature = featureN(FloatConstrained.class, "heating.callForHeat.temperature");

        /**
         * This sensor and the demand key below are also Keys.callForHeatSensor and
         * Keys.callForHeatStatus.
         */
        HeatingFeatureName<SensorSource> heatingCallForHeatSensorsTemperature = featureN(SensorSource.class, "heating.callForHeat.sensors.temperature");

        HeatingFeatureName<BooleanStatus> heatingCallForHeatDemand = featureN(BooleanStatus.class, "heating.callForHeat.demand");

        HeatingFeatureName<SmartGridStateProvider> heatingDeviceSmartGrid = featureN(SmartGridStateProvider.class, "heating.device.smartGrid");

        /**
         * Like the photovoltaic helper, this one also registers keys that no field holds: the heat
         * production summaries for heating and dhw, both as HistorySummary. It then returns the
         * power consumption summary for heating.
         */
        HeatingFeatureName<HistorySummary> heatingPowerConsumptionSummaryHeating = initHeatingPowerConsumptionSummaryHeating();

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

        /**
         * The three price keys are INSTANCE's secondaryHeatGeneratorOn, Auto and Off, in that
         * order. The two energy factors below also appear in instance and INSTANCE, and the price
         * schedule appears as INSTANCE.secondaryHeatGeneratorPumpConnection.
         */
        HeatingFeatureName<FloatValueCommandView> heatingSecondaryHeatGeneratorElectricityPriceLow = featureN(FloatValueCommandView.class, "heating.secondaryHeatGenerator.electricity.price.low");

        HeatingFeatureName<FloatValueCommandView> heatingSecondaryHeatGeneratorElectricityPriceNormal = featureN(FloatValueCommandView.class, "heating.secondaryHeatGenerator.electricity.price.normal");

        HeatingFeatureName<FloatValueCommandView> heatingSecondaryHeatGeneratorFossilPriceNormal = featureN(FloatValueCommandView.class, "heating.secondaryHeatGenerator.fossil.price.normal");

        HeatingFeatureName<FloatSettingValue> heatingSecondaryHeatGeneratorElectricityEnergyFactor = featureN(FloatSettingValue.class, "heating.secondaryHeatGenerator.electricity.energyFactor");

        HeatingFeatureName<FloatSettingValue> heatingSecondaryHeatGeneratorFossilEnergyFactor = featureN(FloatSettingValue.class, "heating.secondaryHeatGenerator.fossil.energyFactor");

        HeatingFeatureName<ScheduleRequester> heatingSecondaryHeatGeneratorElectricityPriceSchedule = featureN(ScheduleRequester.class, "heating.secondaryHeatGenerator.electricity.price.schedule");

        HeatingFeatureName<ValueWithUnit> heatingSecondaryHeatGeneratorTemperatureCurrent = featureN(ValueWithUnit.class, "heating.secondaryHeatGenerator.temperature.current");

        HeatingFeatureName<SecondaryHeatGeneratorStatusHolder> heatingSecondaryHeatGeneratorStatus = featureN(SecondaryHeatGeneratorStatusHolder.class, "heating.secondaryHeatGenerator.status");

        HeatingFeatureName<SensorSource> heatingSecondaryCircuitSensorsTemperatureSupply = featureN(SensorSource.class, "heating.secondaryCircuit.sensors.temperature.supply");

        HeatingFeatureName<ValueSource5> heatingPrimaryCircuitFans = featureN(ValueSource5.class, "heating.primaryCircuit.fans");

        /**
         * Member interfaces of an interface are implicitly public and static, and each one is
         * initialized on its own. getAll reads heatingPrimaryCircuitFansIndexedCurrent for this
         * group.
         */
        interface FanFeatures {
            FanFeatureName<ValueWithUnit> heatingPrimaryCircuitFansIndexedCurrent = featureM(ValueWithUnit.class, "heating.primaryCircuit.fans.{}.current");
        }

        interface AirflapFeatures {
            AirflapFeatureName<NumberValueSource> heatingBoilerAirflapsIndexedPositionCurrent = featureA(NumberValueSource.class, "heating.boiler.airflaps.{}.position.current");
        }

        interface CompressorFeatures {
            /**
             * The per-compressor key and its statistics share the heating.compressors.{} stem. The
             * plain heating.compressors key is a HeatingFeatureName registered in HeatingFeatures.
             */
            CompressorFeatureName<ValueProvider2> heatingCompressorsIndexed = featureD(ValueProvider2.class, "heating.compressors.{}");

            CompressorFeatureName<NumericSource> heatingCompressorsIndexedStatistics = featureD(NumericSource.class, "heating.compressors.{}.statistics");
        }

        interface CircuitFeatures {
            /**
             * The circuit patterns. The plain heating.circuits key above is a separate
             * HeatingFeatureName. getAll reads heatingCircuitsIndexed to initialize this group.
             */
            CircuitFeatureName<HeatingCircuitSource> heatingCircuitsIndexed = featureC(HeatingCircuitSource.class, "heating.circuits.{}");

            CircuitFeatureName<ScheduleRequester> heatingCircuitsIndexedHeatingSchedule = featureC(ScheduleRequester.class, "heating.circuits.{}.heating.schedule");

            CircuitFeatureName<FloatValueFeature> heatingCircuitsIndexedHeatingCurve = featureC(FloatValueFeature.class, "heating.circuits.{}.heating.curve");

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

            CircuitFeatureName<StateProvider> heatingCircuitsIndexedOperatingProgramsReducedEnergySaving = featureC(StateProvider.class, "heating.circuits.{}.operating.programs.reducedEnergySaving");

            CircuitFeatureName<StateProvider> heatingCircuitsIndexedOperatingProgramsReducedCoolingEnergySaving = featureC(StateProvider.class, "heating.circuits.{}.operating.programs.reducedCoolingEnergySaving");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsNormal = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.normal");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsNormalHeating = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.normalHeating");

            CircuitFeatureName<CompositeInterface> heatingCircuitsIndexedOperatingProgramsNormalCooling = featureC(CompositeInterface.class, "heating.circuits.{}.operating.programs.normalCooling");

            CircuitFeatureName<StateProvider> heatingCircuitsIndexedOperatingProgramsNormalEnergySaving = featureC(StateProvider.class, "heating.circuits.{}.operating.programs.normalEnergySaving");

            CircuitFeatureName<StateProvider> heatingCircuitsIndexedOperatingProgramsNormalCoolingEnergySaving = featureC(StateProvider.class, "heating.circuits.{}.operating.programs.normalCoolingEnergySaving");

            CircuitFeatureName<ListenerTarget> heatingCircuitsIndexedOperatingProgramsComfort = featureC(ListenerTarget.class, "heating.circuits.{}.operating.programs.comfort");

            CircuitFeatureName<ListenerTarget> heatingCircuitsIndexedOperatingProgramsComfortHeating = featureC(ListenerTarget.class, "heating.circuits.{}.operating.programs.comfortHeating");

            CircuitFeatureName<ListenerTarget> heatingCircuitsIndexedOperatingProgramsComfortCooling = featureC(ListenerTarget.class, "heating.circuits.{}.operating.programs.comfortCooling");

            CircuitFeatureName<StateProvider> heatingCircuitsIndexedOperatingProgramsComfortEnergySaving = featureC(StateProvider.class, "heating.circuits.{}.operating.programs.comfortEnergySaving");

            CircuitFeatureName<StateProvider> heatingCircuitsIndexedOperatingProgramsComfortCoolingEnergySaving = featureC(StateProvider.class, "heating.circuits.{}.operating.programs.comfortCoolingEnergySaving");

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
             * Built by a helper that registers an extra circuit key first; the helper's comment
             * names it.
             */
            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedZoneDemand = initHeatingCircuitsIndexedZoneDemand();

            /**
             * The FloatConstrained key is dropped here and kept only by the set.
             */
            static CircuitFeatureName<ValueSource5> initHeatingCircuitsIndexedZoneDemand() {
                FeatureRegistry.registerFeatureC(FloatConstrained.class, "heating.circuits.{}.temperature");

                return FeatureRegistry.registerFeatureC(ValueSource5.class, "heating.circuits.{}.zone.demand");
            }

            CircuitFeatureName<ValueProvider2> heatingCircuitsIndexedZoneMode = featureC(ValueProvider2.class, "heating.circuits.{}.zone.mode");

            CircuitFeatureName<ValueSource5> heatingCircuitsIndexedFrostprotection = featureC(ValueSource5.class, "heating.circuits.{}.frostprotection");

            /**
             * This is also Indexed.HeatingCircuit.circuitSettings, so initializing that interface
             * initializes this one.
             */
            CircuitFeatureName<NameFeature> heatingCircuitsIndexedName = featureC(NameFeature.class, "heating.circuits.{}.name");
        }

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
         * rooms, rooms.status and rooms.others go through the rooms creator. From roomsIndexed on,
         * the names carry '{}' and go through the room creator.
         */
        RoomsFeatureName<ValueSource5> rooms = featureS(ValueSource5.class, "rooms");

        RoomsFeatureName<ValueSource5> roomsStatus = featureS(ValueSource5.class, "rooms.status");

        RoomsFeatureName<InstallationSource> roomsOthers = featureS(InstallationSource.class, "rooms.others");

        /**
         * The plain and the rooms.others.{} room key share RoomDeviceFeature. Both are registered
         * directly, not through a helper, and neither one is a twin made by another field.
         */
        RoomFeatureName<RoomDeviceFeature> roomsIndexed = featureR(RoomDeviceFeature.class, "rooms.{}");

        RoomFeatureName<RoomDeviceFeature> roomsOthersIndexed = featureR(RoomDeviceFeature.class, "rooms.others.{}");

        /**
         * Registered directly. Its rooms.others.{} twin is registered by the next helper,
         * initRoomsIndexedOperatingProgramsReduced.
         */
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

        RoomFeatureName<StateProvider> roomsIndexedOperatingProgramsReducedEnergySaving = initRoomsIndexedOperatingProgramsReducedEnergySaving();

        /**
         * The class changes at this point in the chain: the reducedCooling twin is registered as
         * CompositeInterface, while the returned key is a StateProvider. Each call follows the
         * field it belongs to.
         */
        static RoomFeatureName<StateProvider> initRoomsIndexedOperatingProgramsReducedEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.reducedCooling");

            return FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.{}.operating.programs.reducedEnergySaving");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsNormal = initRoomsIndexedOperatingProgramsNormal();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsNormal() {
            FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.others.{}.operating.programs.reducedEnergySaving");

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

        RoomFeatureName<StateProvider> roomsIndexedOperatingProgramsNormalEnergySaving = initRoomsIndexedOperatingProgramsNormalEnergySaving();

        static RoomFeatureName<StateProvider> initRoomsIndexedOperatingProgramsNormalEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.normalCooling");

            return FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.{}.operating.programs.normalEnergySaving");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsComfort = initRoomsIndexedOperatingProgramsComfort();

        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsComfort() {
            FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.others.{}.operating.programs.normalEnergySaving");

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

        RoomFeatureName<StateProvider> roomsIndexedOperatingProgramsComfortEnergySaving = initRoomsIndexedOperatingProgramsComfortEnergySaving();

        static RoomFeatureName<StateProvider> initRoomsIndexedOperatingProgramsComfortEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.comfortCooling");

            return FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.{}.operating.programs.comfortEnergySaving");
        }

        RoomFeatureName<Marker2> roomsIndexedOperatingProgramsManual = initRoomsIndexedOperatingProgramsManual();

        static RoomFeatureName<Marker2> initRoomsIndexedOperatingProgramsManual() {
            FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.others.{}.operating.programs.comfortEnergySaving");

            return FeatureRegistry.registerFeatureR(Marker2.class, "rooms.{}.operating.programs.manual");
        }

        RoomFeatureName<Marker2> roomsIndexedOperatingProgramsManualHeating = initRoomsIndexedOperatingProgramsManualHeating();

        static RoomFeatureName<Marker2> initRoomsIndexedOperatingProgramsManualHeating() {
            FeatureRegistry.registerFeatureR(Marker2.class, "rooms.others.{}.operating.programs.manual");

            return FeatureRegistry.registerFeatureR(Marker2.class, "rooms.{}.operating.programs.manualHeating");
        }

        RoomFeatureName<CompositeInterface> roomsIndexedOperatingProgramsManualCooling = initRoomsIndexedOperatingProgramsManualCooling();

        /**
         * The class changes again: the manualHeating twin is registered as Marker2, and the
         * returned manualCooling key is a CompositeInterface.
         */
        static RoomFeatureName<CompositeInterface> initRoomsIndexedOperatingProgramsManualCooling() {
            FeatureRegistry.registerFeatureR(Marker2.class, "rooms.others.{}.operating.programs.manualHeating");

            return FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.{}.operating.programs.manualCooling");
        }

        RoomFeatureName<StateProvider> roomsIndexedOperatingProgramsManualEnergySaving = initRoomsIndexedOperatingProgramsManualEnergySaving();

        static RoomFeatureName<StateProvider> initRoomsIndexedOperatingProgramsManualEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.manualCooling");

            return FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.{}.operating.programs.manualEnergySaving");
        }

        RoomFeatureName<Marker2> roomsIndexedOperatingProgramsManualTillNextSchedule = initRoomsIndexedOperatingProgramsManualTillNextSchedule();

        static RoomFeatureName<Marker2> initRoomsIndexedOperatingProgramsManualTillNextSchedule() {
            FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.others.{}.operating.programs.manualEnergySaving");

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

        RoomFeatureName<StateProvider> roomsIndexedOperatingProgramsManualTillNextScheduleEnergySaving = initRoomsIndexedOperatingProgramsManualTillNextScheduleEnergySaving();

        static RoomFeatureName<StateProvider> initRoomsIndexedOperatingProgramsManualTillNextScheduleEnergySaving() {
            FeatureRegistry.registerFeatureR(CompositeInterface.class, "rooms.others.{}.operating.programs.manualTillNextScheduleCooling");

            return FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.{}.operating.programs.manualTillNextScheduleEnergySaving");
        }

        RoomFeatureName<BooleanStatus> roomsIndexedCondensationRisk = initRoomsIndexedCondensationRisk();

        /**
         * Registers the last program twin, manualTillNextScheduleEnergySaving as a StateProvider,
         * before the chain moves on to the room sensors.
         */
        static RoomFeatureName<BooleanStatus> initRoomsIndexedCondensationRisk() {
            FeatureRegistry.registerFeatureR(StateProvider.class, "rooms.others.{}.operating.programs.manualTillNextScheduleEnergySaving");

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
         * Registered directly, so no helper runs between the co2 sensor key and this one. The
         * twins of both are left to initRoomsIndexedSchedule.
         */
        RoomFeatureName<BooleanStatus> roomsIndexedSensorsWindowOpenState = featureR(BooleanStatus.class, "rooms.{}.sensors.window.openState");

        RoomFeatureName<ScheduleRequester> roomsIndexedSchedule = initRoomsIndexedSchedule();

        /**
         * Registers two twins, sensors.co2 as SensorSource and sensors.window.openState as
         * BooleanStatus, because the field just before it was registered directly. It then returns
         * rooms.{}.schedule, the same object as schedules.heating.
         */
        static RoomFeatureName<ScheduleRequester> initRoomsIndexedSchedule() {
            FeatureRegistry.registerFeatureR(SensorSource.class, "rooms.others.{}.sensors.co2");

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
         * Registered directly, like the window state key. Its twin and the opd.activity twin are
         * both registered by the next helper.
         */
        RoomFeatureName<ManualProgramStop> roomsIndexedConfigurationHeatUpSpeed = featureR(ManualProgramStop.class, "rooms.{}.configuration.heatUpSpeed");

        RoomFeatureName<InstallationCommandHandler> roomsIndexedConfigurationWindowOpenState = initRoomsIndexedConfigurationWindowOpenState();

        /**
         * Registers two twins, opd.activity as IntegerValueHolder and configuration.heatUpSpeed as
         * ManualProgramStop, then returns rooms.{}.configuration.window.openState.
         */
        static RoomFeatureName<InstallationCommandHandler> initRoomsIndexedConfigurationWindowOpenState() {
            FeatureRegistry.registerFeatureR(IntegerValueHolder.class, "rooms.others.{}.opd.activity");

            FeatureRegistry.registerFeatureR(ManualProgramStop.class, "rooms.others.{}.configuration.heatUpSpeed");

            return FeatureRegistry.registerFeatureR(InstallationCommandHandler.class, "rooms.{}.configuration.window.openState");
        }

        RoomFeatureName<ValueConstraintsSource> roomsIndexedCo2 = initRoomsIndexedCo2();

        static RoomFeatureName<ValueConstraintsSource> initRoomsIndexedCo2() {
            FeatureRegistry.registerFeatureR(InstallationCommandHandler.class, "rooms.others.{}.configuration.window.openState");

            return FeatureRegistry.registerFeatureR(ValueConstraintsSource.class, "rooms.{}.co2");
        }

        /**
         * A boolean whose initializer exists only to run initRegistered during initialization.
         * That call registers rooms.others.{}.co2, the twin of roomsIndexedCo2, which is the last
         * field of the chain. The value true carries no meaning of its own.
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
        /**
         * All six keys go through the vcs creator, and getAll reads vcsChargingMode. The
         * FeatureRegistry. qualifier here reaches the same methods as the unqualified calls
         * elsewhere.
         */
        VcsFeatureName<ValueProvider2> vcsDisplayedStatus = FeatureRegistry.featureT(ValueProvider2.class, "vcs.displayed.status");
        VcsFeatureName<ValueSource6> vcsDisplayedSubstatus = FeatureRegistry.featureT(ValueSource6.class, "vcs.displayed.substatus");
        VcsFeatureName<NumberValueSource> vcsDisplayedPower = FeatureRegistry.featureT(NumberValueSource.class, "vcs.displayed.power");
        VcsFeatureName<DurationValue> vcsSessionCharging = FeatureRegistry.featureT(DurationValue.class, "vcs.session.charging");
        VcsFeatureName<SmartModeAvailabilityProvider> vcsChargingMode = FeatureRegistry.featureT(SmartModeAvailabilityProvider.class, "vcs.charging.mode");
        VcsFeatureName<ValueSource5> vcsControlChargingLimitBase = FeatureRegistry.featureT(ValueSource5.class, "vcs.control.charging.limit.base");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //VentilationFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface VentilationFeatures {
        VentilationFeatureName<ValueProvider2> ventilation = FeatureRegistry.featureU(ValueProvider2.class, "ventilation");
        /**
         * This is also ventilation.state.
         */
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
         * heating.device.time.offset and, on the next line, heating.service.timeBased are passed
         * to the ventilation creator. Besides the HeatingFeatures patterns with the same names,
         * the set therefore also receives VentilationFeatureName patterns for them, and the set
         * may then hold two patterns that accept one name.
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
        /**
         * This is the LimitRange key that ventilation.featureEventUpdate and t.D refer to.
         */
        VentilationFeatureName<LimitRange> ventilationFilterRuntime = FeatureRegistry.featureU(LimitRange.class, "ventilation.filter.runtime");
    }
    //--------------------------------------------------------------------------------------------------------------------------

    //EmsFeatures
    //--------------------------------------------------------------------------------------------------------------------------
    public interface EmsFeatures {
        /**
         * getAll reads emsPowerBalance.
         */
        EmsFeatureName<HemsStatusSource> emsPowerBalance = FeatureRegistry.featureO(HemsStatusSource.class, "ems.power.balance");
        EmsFeatureName<HemsCalculation> emsKpi = FeatureRegistry.featureO(HemsCalculation.class, "ems.kpi");
        /**
         * ems.hoca.features is registered on its own, and each of the four switch keys below it is
         * registered under its own full name.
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
         * water.* keys and leakage sensor keys share this group but use two creators. The indexed
         * water.leakDetection.sensors.leakage.{} names go through featureP, and the rest go
         * through featureV.
         */
        WaterFeatureName<RemainingDaysSource> waterSoftenerSaltLevelDays = featureV(RemainingDaysSource.class, "water.softener.salt.level.days");
        WaterFeatureName<NumberValueSource> waterConsumptionFlowCurrent = featureV(NumberValueSource.class, "water.consumption.flow.current");
        WaterFeatureName<HistorySummary> waterConsumptionSummary = featureV(HistorySummary.class, "water.consumption.summary");
        WaterFeatureName<InstallationCommandHandler> waterValvesShutoffHoliday = featureV(InstallationCommandHandler.class, "water.valves.shutoff.holiday");
        WaterFeatureName<OperatingModeProvider2> waterValvesShutoffPosition = featureV(OperatingModeProvider2.class, "water.valves.shutoff.position");
        WaterFeatureName<IndexListProvider2> waterLeakDetectionSensorsLeakage = featureV(IndexListProvider2.class, "water.leakDetection.sensors.leakage");
        LeakageSensorFeatureName<LeakageSensorState> waterLeakDetectionSensorsLeakageIndexed = featureP(LeakageSensorState.class, "water.leakDetection.sensors.leakage.{}");
        /**
         * This is also leakageSensor.device.
         */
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
         * installation goes through featureI, the only wrapper whose bound admits ScheduledItem
         * itself. getAll reads this field first.
         */
        ResolvedFeatureName<ScheduledItem> installation = featureI(ScheduledItem.class, "installation");
        /**
         * Declared with EvGeofencingFeature as its type argument but built from
         * GeofencingSource.class; the raw featureI return lets the two differ.
         */
        ResolvedFeatureName<EvGeofencingFeature> installationGeofencing = featureI(GeofencingSource.class, "installation.geofencing");
    }
    //--------------------------------------------------------------------------------------------------------------------------
    /**
     * The air conditioning device's per operating mode keys that AirConditioningLouverModel and
     * FeatureAirConditioningFanModel read as fields of this class (getFeatureForDeviceType). Louver
     * mode ("hits"), swing and the two positions use the louver feature interfaces of
     * EverestFeatureDeserializer (ObservableSourceHolder, ScreenContract9, ConnectionListener); the fan
     * modes are read as ObservableFeature<CommandController>. These static fields come after
     * registeredFeatures, so their registration finds the set.
     */
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HITS_HEATINGCOOLING = featureJ(ObservableSourceHolder.class, "airConditioning.louver.hits.heatingCooling");
    /**
     * These static fields initialize during FeatureRegistry's own class initialization. That
     * happens on the first use of any of its static members, including a featureX call from a
     * nested interface, so getAll needs no read for them.
     */
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HITS_COOLING = featureJ(ObservableSourceHolder.class, "airConditioning.louver.hits.cooling");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HITS_DRYING = featureJ(ObservableSourceHolder.class, "airConditioning.louver.hits.drying");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HITS_FANONLY = featureJ(ObservableSourceHolder.class, "airConditioning.louver.hits.fanOnly");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HITS_HEATING = featureJ(ObservableSourceHolder.class, "airConditioning.louver.hits.heating");

    /**
     * The swing keys, one per operating mode, with the same five mode suffixes as the hits keys
     * above.
     */
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_SWING_HEATINGCOOLING = featureJ(ScreenContract9.class, "airConditioning.louver.swing.heatingCooling");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_SWING_COOLING = featureJ(ScreenContract9.class, "airConditioning.louver.swing.cooling");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_SWING_DRYING = featureJ(ScreenContract9.class, "airConditioning.louver.swing.drying");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_SWING_FANONLY = featureJ(ScreenContract9.class, "airConditioning.louver.swing.fanOnly");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_SWING_HEATING = featureJ(ScreenContract9.class, "airConditioning.louver.swing.heating");

    /**
     * The horizontal and vertical louver keys for each of the five modes are all built from
     * ConnectionListener.
     */
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_HEATINGCOOLING = featureJ(ConnectionListener.class, "airConditioning.louver.horizontal.heatingCooling");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_COOLING = featureJ(ConnectionListener.class, "airConditioning.louver.horizontal.cooling");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_DRYING = featureJ(ConnectionListener.class, "airConditioning.louver.horizontal.drying");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_FANONLY = featureJ(ConnectionListener.class, "airConditioning.louver.horizontal.fanOnly");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_HEATING = featureJ(ConnectionListener.class, "airConditioning.louver.horizontal.heating");

    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_HEATINGCOOLING = featureJ(ConnectionListener.class, "airConditioning.louver.vertical.heatingCooling");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_COOLING = featureJ(ConnectionListener.class, "airConditioning.louver.vertical.cooling");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_DRYING = featureJ(ConnectionListener.class, "airConditioning.louver.vertical.drying");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_FANONLY = featureJ(ConnectionListener.class, "airConditioning.louver.vertical.fanOnly");
    public static final TypedFeature FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_HEATING = featureJ(ConnectionListener.class, "airConditioning.louver.vertical.heating");

    /**
     * Fan mode keys per operating mode, built from CommandController, followed by fan state keys
     * per mode built from ValueSource5.
     */
    public static final TypedFeature heatingCoolingFanMode = featureJ(CommandController.class, "airConditioning.fan.mode.heatingCooling");
    public static final TypedFeature coolingFanMode = featureJ(CommandController.class, "airConditioning.fan.mode.cooling");
    public static final TypedFeature dryingFanMode = featureJ(CommandController.class, "airConditioning.fan.mode.drying");
    public static final TypedFeature fanOnlyFanMode = featureJ(CommandController.class, "airConditioning.fan.mode.fanOnly");
    public static final TypedFeature heatingFanMode = featureJ(CommandController.class, "airConditioning.fan.mode.heating");
    public static final TypedFeature heatingCoolingFanState = featureJ(ValueSource5.class, "airConditioning.fan.state.heatingCooling");
    public static final TypedFeature coolingFanState = featureJ(ValueSource5.class, "airConditioning.fan.state.cooling");
    public static final TypedFeature dryingFanState = featureJ(ValueSource5.class, "airConditioning.fan.state.drying");
    public static final TypedFeature fanOnlyFanState = featureJ(ValueSource5.class, "airConditioning.fan.state.fanOnly");
    public static final TypedFeature heatingFanState = featureJ(ValueSource5.class, "airConditioning.fan.state.heating");

    //Key groups the feature models read under their own names
    //--------------------------------------------------------------------------------------------------------------------------
    // The groups below are named as the models read them (FeatureRegistry.ventilation.mode,
    // FeatureRegistry.Heating.Circuit.type ...). A member that is an existing key of the groups above
    // is that same key object, so no pattern is registered twice. A new key is typed with the feature
    // interface its readers cast the value to where that interface has a deserializer mapping
    // (EverestFeatureDeserializer), otherwise with ValueSource5; its name is built from the member's
    // words under the namespace of its device. getAll reads one created field of each group.

    /**
     * The ventilation unit (VentilationFeature, InstallationFeatureBinder, VentilationOverrideHandler,
     * InstallationGatewayModel), read through getFeatureForGatewayStatus. The eight sensor keys are
     * the four air points of VentilationSensorValuesInfo (outside, supply, extract, exhaust), each with
     * a temperature (copied into the CopyableSensor fields) and a humidity (the UnitlessSensor fields).
     */
    public interface ventilation {
        /**
         * Member names here differ from key names; for example, mode registers
         * ventilation.bypass.workingMode. findMatchingPattern compares a feature's name only with
         * the registered name, never with the member name.
         */
        VentilationFeatureName<PickerValueHolder> mode = featureU(PickerValueHolder.class, "ventilation.bypass.workingMode");
        VentilationFeatureName<ValueSource5> activeMode = featureU(ValueSource5.class, "ventilation.activeMode");
        /**
         * Standby plus the four flow levels, each one a FloatSource2 under ventilation.levels.
         */
        VentilationFeatureName<FloatSource2> flowLevelStandby = featureU(FloatSource2.class, "ventilation.levels.standby");
        VentilationFeatureName<FloatSource2> flowLevelOne = featureU(FloatSource2.class, "ventilation.levels.levelOne");
        VentilationFeatureName<FloatSource2> flowLevelTwo = featureU(FloatSource2.class, "ventilation.levels.levelTwo");
        VentilationFeatureName<FloatSource2> flowLevelThree = featureU(FloatSource2.class, "ventilation.levels.levelThree");
        VentilationFeatureName<FloatSource2> flowLevelFour = featureU(FloatSource2.class, "ventilation.levels.levelFour");
        VentilationFeatureName<ValueSource5> humidityValue = featureU(ValueSource5.class, "ventilation.humidityValue");
        VentilationFeatureName<ValueSource5> dewPoint = featureU(ValueSource5.class, "ventilation.dewPoint");
        VentilationFeatureName<ValueSource5> airTemperature = featureU(ValueSource5.class, "ventilation.airTemperature");
        VentilationFeatureName<InstallationCommandHandler> temperatureLimit = featureU(InstallationCommandHandler.class, "ventilation.temperatureLimit");
        VentilationFeatureName<InstallationCommandHandler> limit = featureU(InstallationCommandHandler.class, "ventilation.limit");
        VentilationFeatureName<InstallationCommandHandler> targetLimit = featureU(InstallationCommandHandler.class, "ventilation.targetLimit");
        /**
         * modeSelection registers ventilation.sensorOverride. The sensorOverrideMode member below
         * is this same object, not a second registration.
         */
        VentilationFeatureName<AirFlowVolumeSource> modeSelection = featureU(AirFlowVolumeSource.class, "ventilation.sensorOverride");
        /**
         * VentilationOverrideHandler reads the override data from the feature whose enabling it
         * handles (both read as AirFlowVolumeSource): the same key.
         */
        VentilationFeatureName<AirFlowVolumeSource> sensorOverrideMode = modeSelection;
        VentilationFeatureName<RemoteControllerInfo> version = featureU(RemoteControllerInfo.class, "ventilation.version");
        VentilationFeatureName<ValueSource5> calibration = featureU(ValueSource5.class, "ventilation.calibration");
        VentilationFeatureName<ValueSource5> modeState = featureU(ValueSource5.class, "ventilation.modeState");
        VentilationFeatureName<StatusBase> featureEvent = featureU(StatusBase.class, "ventilation.featureEvent");
        /**
         * Its OnNext handler (VentilationFeatureEventHandler 0) reads it as LimitRange and builds
         * FeatureHandler, the filter runtime model: the filter runtime key.
         */
        VentilationFeatureName<LimitRange> featureEventUpdate = VentilationFeatures.ventilationFilterRuntime;
        VentilationFeatureName<SensorSource> valueApply = featureU(SensorSource.class, "ventilation.sensors.value");
        VentilationFeatureName<ValueSource5> airQuality = featureU(ValueSource5.class, "ventilation.airQuality");
        /**
         * The member names do not follow the sensor names: sensorTask is the outside temperature
         * and screenEvent the outside humidity; sensorEvent and valueConsume are the exhaust pair;
         * updateDispatch and featureUpdate are the supply pair; valueChange and sensorValue are
         * the extract pair. In each pair the temperature comes first.
         */
        VentilationFeatureName<SensorSource> sensorTask = featureU(SensorSource.class, "ventilation.sensors.temperature.outside");
        VentilationFeatureName<SensorSource> screenEvent = featureU(SensorSource.class, "ventilation.sensors.humidity.outside");
        VentilationFeatureName<SensorSource> sensorEvent = featureU(SensorSource.class, "ventilation.sensors.temperature.exhaust");
        VentilationFeatureName<SensorSource> valueConsume = featureU(SensorSource.class, "ventilation.sensors.humidity.exhaust");
        VentilationFeatureName<SensorSource> updateDispatch = featureU(SensorSource.class, "ventilation.sensors.temperature.supply");
        VentilationFeatureName<SensorSource> featureUpdate = featureU(SensorSource.class, "ventilation.sensors.humidity.supply");
        VentilationFeatureName<SensorSource> valueChange = featureU(SensorSource.class, "ventilation.sensors.temperature.extract");
        VentilationFeatureName<SensorSource> sensorValue = featureU(SensorSource.class, "ventilation.sensors.humidity.extract");
        VentilationFeatureName<ValueWithUnit> overrideState = featureU(ValueWithUnit.class, "ventilation.overrideState");
        VentilationFeatureName<ValueSource5> sensorState = featureU(ValueSource5.class, "ventilation.sensorState");
        VentilationFeatureName<ValueSource5> sensorStateUpdate = featureU(ValueSource5.class, "ventilation.sensorStateUpdate");
        VentilationFeatureName<HasSensorValue> switchState = featureU(HasSensorValue.class, "ventilation.switchState");
        VentilationFeatureName<VentilationFlowSource> light = featureU(VentilationFlowSource.class, "ventilation.light");
        /**
         * FeatureEventObserver 0 builds the automatic-mode levels model (VentilationAutomaticLevels)
         * from it. That model reads its feature as a VentilationFlowSource (the sensor-driven limits,
         * EvVentilationOperatingModesSensorDrivenLimitsFeature), so this operating state key stands in
         * until the limits feature's name is known.
         */
        VentilationFeatureName<VentilationState> state = VentilationFeatures.ventilationOperatingProgramsActive;
        VentilationFeatureName<ValueSource5> valueRefresh = featureU(ValueSource5.class, "ventilation.valueRefresh");
        VentilationFeatureName<ValueSource5> primary = featureU(ValueSource5.class, "ventilation.primary");
        VentilationFeatureName<ValueSource5> secondary = featureU(ValueSource5.class, "ventilation.secondary");
        /**
         * firstLevel is also keys.floatFeatureKey.
         */
        VentilationFeatureName<FloatConstrained> firstLevel = featureU(FloatConstrained.class, "ventilation.firstLevel");
        /**
         * Its sub-model is built like firstLevel's (ObservableFloatFeatureValue): FloatConstrained too.
         */
        VentilationFeatureName<FloatConstrained> secondLevel = featureU(FloatConstrained.class, "ventilation.secondLevel");
        VentilationFeatureName<VentilationFlowControl2> levelSelection = featureU(VentilationFlowControl2.class, "ventilation.levelSelection");
    }

    /**
     * Per-device keys read with the device id through getFeatureAtAddress.
     */
    public interface device {
        /**
         * Device keys made by the device creator. getAll reads deviceState.
         */
        DeviceFeatureName<OptionalStringValue> deviceState = featureE(OptionalStringValue.class, "device.state");
        DeviceFeatureName<ValueSource5> deviceStatus = featureE(ValueSource5.class, "device.status");
        DeviceFeatureName<IntValueControl2> screen = featureE(IntValueControl2.class, "device.screen");
        DeviceFeatureName<ValueSource5> reset = featureE(ValueSource5.class, "device.reset");
        DeviceFeatureName<ValueWithUnit> numberUnit = featureE(ValueWithUnit.class, "device.numberUnit");
        DeviceFeatureName<NumberValueSource> dateTime = featureE(NumberValueSource.class, "device.dateTime");
        /**
         * dateTime and dateTimeCommand are the members of definitions.
         */
        DeviceFeatureName<FeatureWriter> dateTimeCommand = featureE(FeatureWriter.class, "device.dateTime.command");
    }

    /**
     * FeatureTimeZoneConverter's two keys, the same objects as in device.
     */
    public interface definitions {
        /**
         * getAll does not read definitions. Its two members are device's own keys, so initializing
         * it only brings about device's initialization.
         */
        DeviceFeatureName<NumberValueSource> dateTime = device.dateTime;
        DeviceFeatureName<FeatureWriter> dateTimeCommand = device.dateTimeCommand;
    }

    /**
     * RoomControlFeature's keys of the rooms device (getFeatureForDeviceStatus); the two indexed
     * settings are read per room offset through getFeatureByIndexJ.
     */
    public interface roomControl {
        /**
         * roomControl's non-indexed keys are FeatureBinding patterns. All six are declared
         * FeatureBinding<ValueSource5> whatever class they are built from.
         */
        FeatureBinding<ValueSource5> activation = featureG(InstallationCommandHandler.class, "roomControl.activation");
        FeatureBinding<ValueSource5> heatingCircuits = featureG(IdListProvider.class, "roomControl.heatingCircuits");
        FeatureBinding<ValueSource5> roomManagement = featureG(RoomTypeProvider.class, "roomControl.roomManagement");
        FeatureBinding<ValueSource5> roomEditing = featureG(InstallationSource.class, "roomControl.roomEditing");
        FeatureBinding<ValueSource5> primaryCommand = featureG(InstallationCommandHandler.class, "roomControl.primaryCommand");
        FeatureBinding<ValueSource5> secondaryCommand = featureG(InstallationCommandHandler.class, "roomControl.secondaryCommand");
        /**
         * The two indexed settings go through featureH and so carry the variables of their '{}'
         * names.
         */
        ResolvedFeature<ValueSource5> valueSetting = featureH(InstallationCommandHandler.class, "roomControl.{}.valueSetting");
        ResolvedFeature<ValueSource5> supportedSetting = featureH(InstallationCommandHandler.class, "roomControl.{}.supportedSetting");
    }

    /**
     * One supply channel of the rooms device (ChannelFeatureImpl), by channel index.
     */
    public interface Channel {
        /**
         * Here the '{}' follows supplyChannel with no dot before it, unlike the dotted indexed
         * names in the other groups.
         */
        ResolvedFeature<ValueSource5> value = featureH(ChannelValue.class, "rooms.features.supplyChannel{}");
        /**
         * Its handler (StateUpdater2 10) reads the channel's paired devices: PairedDevicesFeature
         * (EvRoomChannelPairedDevicesFeature; the case calls it PairedDeviceSource).
         */
        ResolvedFeature<ValueSource5> control = featureH(PairedDevicesFeature.class, "rooms.features.supplyChannel{}.control");
        ResolvedFeature<ValueSource5> primaryControl = featureH(InstallationCommandHandler.class, "rooms.features.supplyChannel{}.primaryControl");
        ResolvedFeature<ValueSource5> secondaryControl = featureH(InstallationCommandHandler.class, "rooms.features.supplyChannel{}.secondaryControl");
    }

    /**
     * The heating device's keys as FeatureSink, HeatingZone and CallForHeatZone read them.
     */
    public interface Heating {
        /**
         * getAll reads pvSignal. The nested Solar and Circuit are initialized separately: Circuit
         * through its own read in getAll, and Solar only when something uses it.
         */
        HeatingFeatureName<PvSignalFeature> pvSignal = featureN(PvSignalFeature.class, "heating.pvSignal");
        HeatingFeatureName<ItemListProvider2> powerLimitation = featureN(ItemListProvider2.class, "heating.powerLimitation");
        HeatingFeatureName<StatusBase> operationState = featureN(StatusBase.class, "heating.operationState");
        HeatingFeatureName<ValueSource5> callForHeat = featureN(ValueSource5.class, "heating.callForHeat");
        /**
         * The five programs FloatValues reads (FeatureValueUpdater3 and FeatureValueUpdater read
         * them as NumberValueSource).
         */
        HeatingFeatureName<NumberValueSource> programNormal = featureN(NumberValueSource.class, "heating.operating.programs.normal");
        HeatingFeatureName<NumberValueSource> programReduced = featureN(NumberValueSource.class, "heating.operating.programs.reduced");
        HeatingFeatureName<NumberValueSource> programComfort = featureN(NumberValueSource.class, "heating.operating.programs.comfort");
        HeatingFeatureName<NumberValueSource> programEco = featureN(NumberValueSource.class, "heating.operating.programs.eco");
        HeatingFeatureName<NumberValueSource> programFixed = featureN(NumberValueSource.class, "heating.operating.programs.fixed");
        HeatingFeatureName<ValueSource5> cooling = featureN(ValueSource5.class, "heating.cooling");
        HeatingFeatureName<ValueSource5> coolingMode = featureN(ValueSource5.class, "heating.cooling.mode");
        HeatingFeatureName<ValueSource5> coolingStatus = featureN(ValueSource5.class, "heating.cooling.status");
        HeatingFeatureName<ValueSource5> boost = featureN(ValueSource5.class, "heating.boost");
        HeatingFeatureName<ValueSource5> bufferTemperature = featureN(ValueSource5.class, "heating.buffer.temperature");
        HeatingFeatureName<SensorSource> bufferTemperatureTop = featureN(SensorSource.class, "heating.buffer.sensors.temperature.top");
        HeatingFeatureName<SensorSource> bufferTemperatureBottom = featureN(SensorSource.class, "heating.buffer.sensors.temperature.bottom");
        HeatingFeatureName<ValueSource5> bufferCharging = featureN(ValueSource5.class, "heating.buffer.charging");
        HeatingFeatureName<ValueWithUnit> bufferChargingLevel = HeatingFeatures.heatingBufferChargingLevelTotal;
        HeatingFeatureName<ValueSource5> bufferHysteresis = featureN(ValueSource5.class, "heating.buffer.temperature.hysteresis");
        HeatingFeatureName<ValueSource5> bufferTarget = featureN(ValueSource5.class, "heating.buffer.temperature.target");
        HeatingFeatureName<ValueSource5> bufferMinimum = featureN(ValueSource5.class, "heating.buffer.temperature.minimum");
        HeatingFeatureName<ValueSource5> bufferMaximum = featureN(ValueSource5.class, "heating.buffer.temperature.maximum");

        interface Solar {
            /**
             * Solar holds only this reference, so getAll does not read it.
             */
            HeatingFeatureName<ValueSource5> circuit = HeatingFeatures.heatingSolarPumpsCircuit;
        }

        interface Circuit {
            /**
             * getAll reads type. Initializing Circuit also initializes Indexed.HeatingCircuit,
             * through heatingCurveSlope.
             */
            CircuitFeatureName<CircuitTypeValue> type = featureC(CircuitTypeValue.class, "heating.circuits.{}.type");
            CircuitFeatureName<ValueSource5> targetTemperature = featureC(ValueSource5.class, "heating.circuits.{}.targetTemperature");
            CircuitFeatureName<ValueSource5> temperatureSensor = featureC(ValueSource5.class, "heating.circuits.{}.temperatureSensor");
            CircuitFeatureName<ValueSource5> operatingState = featureC(ValueSource5.class, "heating.circuits.{}.operatingState");
            CircuitFeatureName<SensorSource> temperatureRange = featureC(SensorSource.class, "heating.circuits.{}.temperatureRange");
            CircuitFeatureName<CompositeInterface> targetTemperatureRange = featureC(CompositeInterface.class, "heating.circuits.{}.targetTemperatureRange");
            /**
             * HeatingCurveFeatureModel's range argument, the key HeatingCircuit2 passes in the same
             * place (FloatRangeProvider).
             */
            CircuitFeatureName<FloatRangeProvider> heatingCurveSlope = Indexed.HeatingCircuit.heatingCurveTemperature;
            CircuitFeatureName<CompositeInterface> heatingCurveShift = featureC(CompositeInterface.class, "heating.circuits.{}.heating.curve.shift");
            CircuitFeatureName<ValueSource5> targetTemperatureCommand = featureC(ValueSource5.class, "heating.circuits.{}.targetTemperature.command");
        }
    }

    /**
     * Device-level keys of the heating device (FeatureSink) and the energy storage.
     */
    public interface Common {
        /**
         * getAll reads deviceGroup.
         */
        DeviceFeatureName<NumberValueSource> deviceGroup = featureE(NumberValueSource.class, "device.group");
        DeviceFeatureName<ValueSource5> settings = featureE(ValueSource5.class, "device.settings");
        DeviceFeatureName<StatusBase> ecoMode = featureE(StatusBase.class, "device.ecoMode");
        DeviceFeatureName<StatusBase> holidayMode = featureE(StatusBase.class, "device.holidayMode");
        DeviceFeatureName<ValueSource5> lastUpdate = featureE(ValueSource5.class, "device.lastUpdate");
        /**
         * This is also common.appVersion.
         */
        DeviceFeatureName<PowerConsumptionLimitationSource> deviceValues = featureE(PowerConsumptionLimitationSource.class, "device.values");
    }

    /**
     * DhwFeatureModel's keys of the hot water device.
     */
    public interface dhw {
        /**
         * dhw's keys are heating names made by the heating creator, and getAll reads boost. This
         * lower-case group is distinct from Dhw, which holds one FeatureKey3.
         */
        HeatingFeatureName<ValueSource5> boost = featureN(ValueSource5.class, "heating.dhw.boost");
        HeatingFeatureName<ValueSource5> secondaryBoost = featureN(ValueSource5.class, "heating.dhw.secondaryBoost");
        HeatingFeatureName<ValueSource5> temperatureMeter = featureN(ValueSource5.class, "heating.dhw.temperatureMeter");
        HeatingFeatureName<SensorSource> targetTemperature = featureN(SensorSource.class, "heating.dhw.targetTemperature");
        HeatingFeatureName<SensorSource> heatingTargetTemperature = featureN(SensorSource.class, "heating.dhw.heatingTargetTemperature");
        HeatingFeatureName<SensorSource> pumpStatus = featureN(SensorSource.class, "heating.dhw.pumpStatus");
        HeatingFeatureName<SensorSource> chargingStatus = featureN(SensorSource.class, "heating.dhw.chargingStatus");
        HeatingFeatureName<ValueSource5> storageProtection = featureN(ValueSource5.class, "heating.dhw.storageProtection");
        HeatingFeatureName<ValueSource5> holidayStatus = featureN(ValueSource5.class, "heating.dhw.holidayStatus");
        HeatingFeatureName<ValueSource5> currentLevel = featureN(ValueSource5.class, "heating.dhw.currentLevel");
        HeatingFeatureName<ValueSource5> offPeakSignal = featureN(ValueSource5.class, "heating.dhw.offPeakSignal");
        HeatingFeatureName<StatusBase> levelPlanning = featureN(StatusBase.class, "heating.dhw.levelPlanning");
    }

    /**
     * DhwFeatureModel's two keys on the installation id.
     */
    public interface extras {
        /**
         * extras holds the dhw charging and charge keys. getAll reads charging.
         */
        HeatingFeatureName<OffPeakSignalSource> charging = featureN(OffPeakSignalSource.class, "heating.dhw.charging");
        HeatingFeatureName<InstallationCommandHandler> charge = featureN(InstallationCommandHandler.class, "heating.dhw.charge");
    }

    /**
     * CallForHeatZone's keys (the call-for-heat zone of the heating device).
     */
    public interface Keys {
        /**
         * Keys mixes three creators: heating names through featureN, air conditioning names
         * through featureJ, and the energy summaries at the end through featureE.
         */
        HeatingFeatureName<BooleanValueHolder> callForHeatActive = featureN(BooleanValueHolder.class, "heating.callForHeat.active");
        /**
         * HeatStateUpdater reads it as BooleanStatus: the call-for-heat demand key.
         */
        HeatingFeatureName<BooleanStatus> callForHeatStatus = HeatingFeatures.heatingCallForHeatDemand;
        HeatingFeatureName<SensorSource> callForHeatSensor = HeatingFeatures.heatingCallForHeatSensorsTemperature;
        HeatingFeatureName<ExtraLayerMarker> callForHeatSetpoint = featureN(ExtraLayerMarker.class, "heating.callForHeat.setpoint");
        HeatingFeatureName<FloatValueFeature> callForHeatControl = featureN(FloatValueFeature.class, "heating.callForHeat.control");
        TypedFeature<ValueSource5> airConditioningStandbyTimer = featureJ(AirConditioningStandbyTimer.class, "airConditioning.standbyTimer");
        /**
         * The three air conditioning toggles that a handler builds (FeatureToggle2) on the OnNext of the
         * same feature: POWER on the fan speed feature's (FeatureEventListener 1), VENTILATION_STATE on
         * the quiet mode's (FeatureCallback 0) - the same keys.
         */
        TypedFeature<ValueSource5> POWER = GatewayFeatures.fanSpeed;
        TypedFeature<ValueSource5> VENTILATION_STATE = GatewayFeatures.quietMode;
        TypedFeature<ValueSource5> heatingCoolingTemperature = featureJ(ValueSource5.class, "airConditioning.temperature.heatingCooling");
        TypedFeature<ValueSource5> coolingTemperature = featureJ(ValueSource5.class, "airConditioning.temperature.cooling");
        TypedFeature<ValueSource5> dryingTemperature = featureJ(ValueSource5.class, "airConditioning.temperature.drying");
        TypedFeature<ValueSource5> heatingTemperature = featureJ(ValueSource5.class, "airConditioning.temperature.heating");
        DeviceFeatureName<ValueSource5> currentEnergySummary = featureE(ValueSource5.class, "device.energy.summary.current");
        DeviceFeatureName<ValueSource5> previousEnergySummary = featureE(ValueSource5.class, "device.energy.summary.previous");
    }

    /**
     * The boost model's two keys (FeatureSubscription).
     */
    public interface KEY {
        /**
         * KEY's two FeatureKey3 patterns are built from Togglable and ScheduleRequester, although
         * both fields are declared FeatureKey3<ValueSource5>.
         */
        FeatureKey3<ValueSource5> ACTIVE_PRIMARY = featureK(Togglable.class, "heating.boost.active.primary");
        /**
         * Its OnDisabled handler (ValueUpdateHandler 9) drops FeatureSubscription.pending, a
         * FeatureScheduleModel, which is built on a ScheduleRequester feature.
         */
        FeatureKey3<ValueSource5> ACTIVE = featureK(ScheduleRequester.class, "heating.boost.active");
    }

    /**
     * DryContactFeature's keys of one dry contact device.
     */
    public interface DryContactProperties {
        /**
         * The dryContact.* keys go through the device creator, so they are DeviceFeatureName
         * patterns.
         */
        DeviceFeatureName<ValueSource5> address = featureE(ValueSource5.class, "dryContact.address");
        DeviceFeatureName<ValueWithUnit> power = featureE(ValueWithUnit.class, "dryContact.power");
        DeviceFeatureName<ConsumptionStatusProvider> status = featureE(ConsumptionStatusProvider.class, "dryContact.status");
        DeviceFeatureName<ValueSource5> enabled = featureE(ValueSource5.class, "dryContact.enabled");
        DeviceFeatureName<ValueSource5> limit = featureE(ValueSource5.class, "dryContact.limit");
    }

    public interface Groups {
        /**
         * Groups registers the plain dryContact name and two sub-names. getAll reads dryContact.
         */
        DeviceFeatureName<ValueSource5> dryContact = featureE(ValueSource5.class, "dryContact");
        /**
         * CircuitSettings wraps it: the dry contact's NameFeature.
         */
        DeviceFeatureName<NameFeature> consumption = featureE(NameFeature.class, "dryContact.consumption");
        DeviceFeatureName<PowerConsumptionLimitationSource> powerLimitation = featureE(PowerConsumptionLimitationSource.class, "dryContact.powerLimitation");
    }

    /**
     * FuelCellFeature's keys; its two sensors (StatusUpdater 5, FeatureValueApplier 7 read
     * SensorSource) are the fuel cell's two temperature sensors above; the setpoint feature gives the
     * low and high setpoints (SetpointLowListener 5 reads a FloatRangeProvider).
     */
    public interface fuelCell {
        /**
         * getAll reads setpointFeature, the only new pattern here. Reading the two aliases
         * initializes HeatingFeatures if it is not yet initialized.
         */
        HeatingFeatureName<FloatRangeProvider> setpointFeature = featureN(FloatRangeProvider.class, "heating.fuelCell.setpoint");
        HeatingFeatureName<SensorSource> statusFeature = HeatingFeatures.heatingFuelCellSensorsTemperatureSupply;
        HeatingFeatureName<SensorSource> valueFeature = HeatingFeatures.heatingFuelCellSensorsTemperatureReturn;
    }

    /**
     * GatewayFeatureSet's gateway-level keys; hems is the thermal cockpit that NumberUnitFeature2
     * (the model GatewayFeatureSet creates when it is enabled) reads.
     */
    public interface Gateway {
        /**
         * getAll reads supportedFeatures. The four aliases below add no patterns.
         */
        GatewayFeatureName<ValueSource5> supportedFeatures = featureL(ValueSource5.class, "gateway.supportedFeatures");
        /**
         * The gateway keys above that nothing else reads; GatewayFeatureSet's handlers of these
         * three (FeatureValueUpdater 6, FeatureUpdater 6, FeatureEventDispatcher 5) read a
         * DeviceListProvider, a RemoteDiagnosticsSource and a GatewayFirmwareSource.
         */
        GatewayFeatureName<DeviceListProvider> featureTargets = GatewayFeatures.gatewayDevices;
        GatewayFeatureName<RemoteDiagnosticsSource> expiration = GatewayFeatures.gatewayRemoteDiagnostics;
        GatewayFeatureName<GatewayFirmwareSource> onlineStatus = GatewayFeatures.gatewayFirmware;
        GatewayFeatureName<NumberUnitSource2> hems = GatewayFeatures.thermalCockpit;
        /**
         * gateway.limitations shares ItemListProvider2 with Heating.powerLimitation but is a
         * separate gateway pattern.
         */
        GatewayFeatureName<ItemListProvider2> limitations = featureL(ItemListProvider2.class, "gateway.limitations");
    }

    /**
     * The active service device's keys (GatewayFeatureSet).
     */
    public interface Service {
        /**
         * The service names go through the device creator. getAll reads installedModule.
         */
        DeviceFeatureName<ValueSource5> installedModule = featureE(ValueSource5.class, "service.installedModule");
        DeviceFeatureName<ValueSource5> currentModule = featureE(ValueSource5.class, "service.currentModule");
        DeviceFeatureName<ValueSource5> moduleState = featureE(ValueSource5.class, "service.moduleState");
    }
    /**
     * FeatureRoomModel's per-room keys (read with forSchema and getFeatureByIndexH). Like the
     * RoomFeatures fields, each one also registers its "rooms.others.{}" twin with the same feature
     * class (room below).
     */
    public interface rooms {
        /**
         * Each member is built by room, so each line registers two patterns, with the
         * rooms.others.{} twin first.
         */
        RoomFeatureName<ValueSource5> operatingReason = room(ValueSource5.class, "rooms.{}.operating.reason");
        RoomFeatureName<ValueSource5> operatingDemand = room(ValueSource5.class, "rooms.{}.operating.demand");
        RoomFeatureName<ValueSource5> operatingModifier = room(ValueSource5.class, "rooms.{}.operating.modifier");
        /**
         * ActionResultMapper 0 reads its value as EvFeature (EvRoomOperatingCapsFeature).
         */
        RoomFeatureName<EvFeature> operatingCapabilities = room(EvFeature.class, "rooms.{}.operating.capabilities");
        /**
         * ProgramStateCallback 0 reads its value as InstallationCommandHandler.
         */
        RoomFeatureName<InstallationCommandHandler> power = room(InstallationCommandHandler.class, "rooms.{}.power");
        /**
         * Read as InstallationCommandHandler by its handlers (StateUpdater3 0, ScreenEventListener3 1).
         */
        RoomFeatureName<InstallationCommandHandler> heatingCircuit = room(InstallationCommandHandler.class, "rooms.{}.heatingCircuit");
        RoomFeatureName<ValueSource5> away = room(ValueSource5.class, "rooms.{}.away");
        RoomFeatureName<ValueSource5> manualMode = room(ValueSource5.class, "rooms.{}.manualMode");
        /**
         * Read as ValueConstraintsSource by its handlers (StateUpdater3 1, ScreenEventListener3 2).
         */
        RoomFeatureName<ValueConstraintsSource> fallbackMode = room(ValueConstraintsSource.class, "rooms.{}.fallbackMode");
        RoomFeatureName<ValueSource5> heatDemand = room(ValueSource5.class, "rooms.{}.heatDemand");
        RoomFeatureName<ValueSource5> targetTemperatures = room(ValueSource5.class, "rooms.{}.targetTemperatures");
        RoomFeatureName<ValueSource5> roomDevices = room(ValueSource5.class, "rooms.{}.devices");
        /**
         * The heating and the cooling manual program: ManualProgramFeatureInitializer reads them as
         * DurationSetting (EvRoomManualFeature).
         */
        RoomFeatureName<DurationSetting> heatingMode = room(DurationSetting.class, "rooms.{}.heatingMode");
        RoomFeatureName<DurationSetting> coolingMode = room(DurationSetting.class, "rooms.{}.coolingMode");
        RoomFeatureName<ValueSource5> heatingLevels = room(ValueSource5.class, "rooms.{}.heatingLevels");
        RoomFeatureName<ValueSource5> coolingLevels = room(ValueSource5.class, "rooms.{}.coolingLevels");

        /**
         * Registers the "rooms.others.{}" twin first, then returns the "rooms.{}" key, as the
         * RoomFeatures helpers do for their fields.
         */
        static RoomFeatureName room(Class type, String name) {
            // replaceFirst takes a regular expression. "rooms" has no metacharacters, so its first
            // occurrence is replaced literally, and the replacement has no $ or backslash, so it
            // is inserted as written. For rooms.{}.operating.reason this registers
            // rooms.others.{}.operating.reason.
            FeatureRegistry.registerFeatureR(type, name.replaceFirst("rooms", "rooms.others"));

            // The twin is registered first, so if the twin's registration fails, the rooms.{} key
            // is never created.
            return FeatureRegistry.registerFeatureR(type, name);
        }
    }

    /**
     * BoilerModelImpl's keys of the boiler node. stateFeature is read as BoilerOperatingState
     * (StateUpdater2 1): the boiler's operating phase key.
     */
    public interface BoilerFeatures {
        /**
         * BoilerFeatures mixes heating names made through featureN with one burner name made
         * through featureB. getAll reads primarySensorFeature and, separately,
         * Circuits.circuitFeature.
         */
        HeatingFeatureName<NumberValueSource> primarySensorFeature = featureN(NumberValueSource.class, "heating.boiler.sensors.primary");
        HeatingFeatureName<ValueSource5> fallbackSensorFeature = featureN(ValueSource5.class, "heating.boiler.sensors.fallback");
        HeatingFeatureName<ValueSource5> secondarySensorFeature = featureN(ValueSource5.class, "heating.boiler.sensors.secondary");
        HeatingFeatureName<SensorSource> auxiliarySensorFeature = featureN(SensorSource.class, "heating.boiler.sensors.auxiliary");
        HeatingFeatureName<SensorSource> scaledSensorFeature = featureN(SensorSource.class, "heating.boiler.sensors.scaled");
        HeatingFeatureName<SensorSource> readingSensorFeature = featureN(SensorSource.class, "heating.boiler.sensors.reading");
        HeatingFeatureName<IdListProvider> componentIdsFeature = featureN(IdListProvider.class, "heating.boiler.components");
        BurnerFeatureName<SensorSource> componentFeature = featureB(SensorSource.class, "heating.burners.{}.component");
        HeatingFeatureName<ValueSource5> statusFeature = featureN(ValueSource5.class, "heating.boiler.status");
        HeatingFeatureName<ValueSource5> measurementFeature = featureN(ValueSource5.class, "heating.boiler.measurement");
        HeatingFeatureName<ValueWithUnit> phaseFeature = featureN(ValueWithUnit.class, "heating.boiler.phase");
        HeatingFeatureName<BoilerOperatingState> stateFeature = HeatingFeatures.heatingBoilerOperatingPhase;
        HeatingFeatureName<ValueSource5> valueFeature = featureN(ValueSource5.class, "heating.boiler.value");

        interface Circuits {
            /**
             * heating.circuits.{}.boiler goes through the circuit creator, so it joins the other
             * circuit patterns.
             */
            CircuitFeatureName<ValueWithUnit> circuitFeature = featureC(ValueWithUnit.class, "heating.circuits.{}.boiler");
        }
    }

    /**
     * EnergyStorageModelImpl's keys of one storage device. operatingDetails is read by
     * FeatureValueUpdater3 3 (EnergyStorageStatus: operation state, capacity, exception states, as the
     * gateway's battery.overview), state by StateUpdater2 5 (ConsolidatedValueProvider's number unit).
     */
    public interface EnergyStorage {
        /**
         * getAll reads operatingDetails. All ten names here go through the ess creator.
         */
        EssFeatureName<EnergyStorageStatus> operatingDetails = featureF(EnergyStorageStatus.class, "ess.operatingDetails");
        EssFeatureName<EnergyStorageView> status = featureF(EnergyStorageView.class, "ess.status");
        EssFeatureName<ValueWithUnit> values = featureF(ValueWithUnit.class, "ess.values");
        EssFeatureName<ConsolidatedValueProvider> measurements = featureF(ConsolidatedValueProvider.class, "ess.measurements");
        EssFeatureName<ConsolidatedValueProvider> state = featureF(ConsolidatedValueProvider.class, "ess.state");
        EssFeatureName<ValueSource5> levels = featureF(ValueSource5.class, "ess.levels");
        EssFeatureName<InstallationCommandHandler> primarySetting = featureF(InstallationCommandHandler.class, "ess.settings.primary");
        EssFeatureName<InstallationCommandHandler> secondarySetting = featureF(InstallationCommandHandler.class, "ess.settings.secondary");
        EssFeatureName<InstallationCommandHandler> tertiarySetting = featureF(InstallationCommandHandler.class, "ess.settings.tertiary");
        EssFeatureName<InstallationCommandHandler> quaternarySetting = featureF(InstallationCommandHandler.class, "ess.settings.quaternary");
    }

    public interface Limitation {
        /**
         * A single ess key, which getAll reads.
         */
        EssFeatureName<PowerFeedinLimitationSource> powerLimits = featureF(PowerFeedinLimitationSource.class, "ess.powerLimits");
    }

    /**
     * ElectricityBalanceModel's first series (cast to TimeSeriesData): EnergyProductionPresenter shows the
     * first history as the power production and balance = first - second as the self-consumed part.
     */
    public interface electricity {
        /**
         * The bare heating.power.production name, registered as TimeSeriesData apart from the
         * longer heating.power.production.* keys of HeatingFeatures.
         */
        HeatingFeatureName<TimeSeriesData> balanceMinuend = featureN(TimeSeriesData.class, "heating.power.production");
    }

    /**
     * ElectricityBalanceModel's second series: EnergyProductionPresenter shows the second history as the
     * fed-in ("sold") energy, so it is the existing heating.power.sold key.
     */
    public interface energy {
        /**
         * No new pattern. getAll still reads this field, which initializes HeatingFeatures if it
         * is not yet initialized.
         */
        HeatingFeatureName<TimeSeriesData> balanceSubtrahend = HeatingFeatures.heatingPowerSold;
    }

    /**
     * HemsFeatureNode builds its schedule set (InstallationFeatureSet2, whose keys are the ems.* keys of
     * Installation) only when this energy management feature is there.
     */
    /**
     * EebusFeatureWrapper's two features of one EEBUS service, looked up per child id: the service info
     * (FeatureValueUpdater3 2 reads EebusServiceInfo: type, id, display name) and its value
     * (fetchFeatureData / writeValue cast it to ConfigSource). The child ids come from keys.entries.
     */
    public interface Eebus {
        /**
         * Device names with a '{}' segment, unlike the other device keys.
         */
        DeviceFeatureName<EebusServiceInfo> info = featureE(EebusServiceInfo.class, "eebus.services.{}.info");
        DeviceFeatureName<ConfigSource> value = featureE(ConfigSource.class, "eebus.services.{}.value");
    }

    /**
     * VehicleChargingStationFeature's device-level keys. circuitSettings is wrapped in CircuitSettings,
     * which drives a NameFeature (setName / isAvailable): the device name key. appVersion's only handler
     * (ValueApplier 14) reads a PowerConsumptionLimitationSource into powerLimitation: the device-level
     * consumption limitation key the energy storage reads too (Common.deviceValues). smartCharging's
     * handler (FeatureValueUpdater 14) logs "device.bus feature is enabled, registering smart charging
     * feature with" the bus id: the device.bus feature (its class, BusFeature, is declared nowhere).
     */
    public interface common {
        DeviceFeatureName<PowerConsumptionLimitationSource> appVersion = Common.deviceValues;
        DeviceFeatureName<NameFeature> circuitSettings = DeviceFeatures.NAME;
        /**
         * getAll reads smartCharging, the only key this group registers.
         */
        DeviceFeatureName<ValueSource5> smartCharging = featureE(ValueSource5.class, "device.bus");
    }

    /**
     * PhotovoltaicFeatureModel's device-level keys (read at the photovoltaic device's address). stateFeature:
     * the model's status field (PhotovoltaicModel.Status, written by nothing else) is exactly what
     * PhotovoltaicStatusFeature holds, so it is the existing photovoltaic.status key. The others, by the
     * classes their handlers read: valueFeature ValueWithUnit (FeatureEventDispatcher 11, minPower),
     * updatedValueFeature and updateFeature ConsolidatedValueProvider (FeatureValueUpdater 11, maxPower;
     * FeatureUpdater 13, deviceValues); deviceFeature's handler (DeviceFeatureHandler) is declared nowhere.
     */
    public interface photovoltaic {
        PhotovoltaicFeatureName<PhotovoltaicStatusFeature> stateFeature = PhotovoltaicFeatures.photovoltaicStatus;
        /**
         * getAll reads valueFeature. The four new keys go through the photovoltaic creator.
         */
        PhotovoltaicFeatureName<ValueWithUnit> valueFeature = featureQ(ValueWithUnit.class, "photovoltaic.value");
        PhotovoltaicFeatureName<ConsolidatedValueProvider> updatedValueFeature = featureQ(ConsolidatedValueProvider.class, "photovoltaic.updatedValue");
        PhotovoltaicFeatureName<ConsolidatedValueProvider> updateFeature = featureQ(ConsolidatedValueProvider.class, "photovoltaic.update");
        PhotovoltaicFeatureName<ValueSource5> deviceFeature = featureQ(ValueSource5.class, "photovoltaic.device");
    }

    public interface Hems {
        /**
         * A single ems key, which getAll reads.
         */
        EmsFeatureName<ValueSource5> schedule = featureO(ValueSource5.class, "ems.schedule");
    }

    public interface ZigbeeFeatures {
        /**
         * getAll reads HVAC. All five are device.zigbee names typed ValueSource5.
         */
        DeviceFeatureName<ValueSource5> HVAC = featureE(ValueSource5.class, "device.zigbee.hvac");
        DeviceFeatureName<ValueSource5> OBSERVATION_GROUP = featureE(ValueSource5.class, "device.zigbee.observationGroup");
        DeviceFeatureName<ValueSource5> ENGINE = featureE(ValueSource5.class, "device.zigbee.engine");
        DeviceFeatureName<ValueSource5> EVENT = featureE(ValueSource5.class, "device.zigbee.event");
        DeviceFeatureName<ValueSource5> STATUS = featureE(ValueSource5.class, "device.zigbee.status");
    }

    /**
     * InstallationFeatureSet2's keys of the energy management device (getFeatureForDeviceInfo). The
     * seven SUB_FEATURE keys are switched through FeatureToggle2 (InstallationCommandHandler).
     */
    public interface Installation {
        /**
         * getAll reads CONNECTION. Every member goes through the ems creator, and the member names
         * are not derived from the key names; for example, HEATING_SUB_FEATURE registers
         * ems.heating.
         */
        EmsFeatureName<ValueSource5> CONNECTION = featureO(ValueSource5.class, "ems.connection");
        EmsFeatureName<ValueSource5> GATEWAY = featureO(ValueSource5.class, "ems.gateway");
        EmsFeatureName<InstallationCommandHandler> SUB_FEATURE_Q = featureO(InstallationCommandHandler.class, "ems.subFeatureQ");
        EmsFeatureName<InstallationCommandHandler> SUB_FEATURE_R = featureO(InstallationCommandHandler.class, "ems.subFeatureR");
        EmsFeatureName<InstallationCommandHandler> SUB_FEATURE_S = featureO(InstallationCommandHandler.class, "ems.subFeatureS");
        EmsFeatureName<InstallationCommandHandler> SUB_FEATURE_T = featureO(InstallationCommandHandler.class, "ems.subFeatureT");
        EmsFeatureName<InstallationCommandHandler> SUB_FEATURE_B = featureO(InstallationCommandHandler.class, "ems.subFeatureB");
        EmsFeatureName<InstallationCommandHandler> SUB_FEATURE_C = featureO(InstallationCommandHandler.class, "ems.subFeatureC");
        EmsFeatureName<InstallationCommandHandler> SUB_FEATURE_D = featureO(InstallationCommandHandler.class, "ems.subFeatureD");
        EmsFeatureName<ValueSource5> UPDATE = featureO(ValueSource5.class, "ems.update");
        EmsFeatureName<ValueSource5> SERVER = featureO(ValueSource5.class, "ems.server");
        EmsFeatureName<ValueSource5> DIAGNOSTIC = featureO(ValueSource5.class, "ems.diagnostic");
        EmsFeatureName<ValueSource5> MONITORED_STATE = featureO(ValueSource5.class, "ems.monitoredState");
        EmsFeatureName<ValueSource5> HEATING_SUB_FEATURE = featureO(ValueSource5.class, "ems.heating");
        EmsFeatureName<ValueSource5> COMMAND_HANDLE = featureO(ValueSource5.class, "ems.commandHandle");
        EmsFeatureName<ValueSource5> COMMAND = featureO(ValueSource5.class, "ems.command");
        /**
         * InstallationFeatureSet2 holds it as ObservableFeature<RequestBuilder> (EvHemsPhotovoltaicPriorityFeature).
         */
        EmsFeatureName<RequestBuilder> SCENE = featureO(RequestBuilder.class, "ems.scene");
        /**
         * Its handler, ViewStateUpdater 7, reads an ItemSource3 list into secondaryList.
         */
        EmsFeatureName<ItemSource3> MONITORED_VALUE = featureO(ItemSource3.class, "ems.monitoredValue");
    }

    /**
     * HeatingCircuit2's keys of one heating circuit, read as static fields of this type through a
     * null reference. The name model (CircuitSettings) wraps the circuit's NameFeature key.
     */
    public interface Indexed {
        interface HeatingCircuit {
            /**
             * This refers to CircuitFeatures' name key, so initializing this interface also
             * initializes HeatingFeatures.CircuitFeatures. The other three members are new circuit
             * patterns, and getAll reads heatingCurveTemperature.
             */
            CircuitFeatureName<NameFeature> circuitSettings = HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedName;
            CircuitFeatureName<FloatRangeProvider> heatingCurveTemperature = featureC(FloatRangeProvider.class, "heating.circuits.{}.heating.curve.temperature");
            CircuitFeatureName<RemoteControllerInfo> circuitFeature = featureC(RemoteControllerInfo.class, "heating.circuits.{}.remoteController");
            CircuitFeatureName<ValueSource5> returnTemperature = featureC(ValueSource5.class, "heating.circuits.{}.returnTemperature");
        }
    }

    /**
     * The water softener's keys (WaterSoftenerFeature, getFeatureForDeviceSettings).
     */
    public interface waterSoftener {
        /**
         * getAll reads hardnessLevel.
         */
        WaterFeatureName<ValueSource5> hardnessLevel = featureV(ValueSource5.class, "water.softener.hardness.level");
        /**
         * Its handler, FeatureValueUpdater 15, reads a ValueWithUnit.
         */
        WaterFeatureName<ValueWithUnit> flowValue = featureV(ValueWithUnit.class, "water.softener.flow.value");
    }

    /**
     * SensorFeature2's history keys of one sensor device.
     */
    public interface sensorHistory {
        /**
         * getAll reads totalValue. All seven keys are device.history names typed ValueSource5, and
         * SensorFeatures.HISTORY registers the bare device.history name.
         */
        DeviceFeatureName<ValueSource5> totalValue = featureE(ValueSource5.class, "device.history.total.value");
        DeviceFeatureName<ValueSource5> totalUnit = featureE(ValueSource5.class, "device.history.total.unit");
        DeviceFeatureName<ValueSource5> dailyValues = featureE(ValueSource5.class, "device.history.daily");
        DeviceFeatureName<ValueSource5> weeklyValues = featureE(ValueSource5.class, "device.history.weekly");
        DeviceFeatureName<ValueSource5> monthlyValues = featureE(ValueSource5.class, "device.history.monthly");
        DeviceFeatureName<ValueSource5> yearlyValues = featureE(ValueSource5.class, "device.history.yearly");
        DeviceFeatureName<ValueSource5> timestamp = featureE(ValueSource5.class, "device.history.timestamp");
    }

    /**
     * SensorFeatureBinding's keys; levels and flags are read by position (get(0), get(1)).
     * sensor.primary is read as ValueSource5 (StateUpdater2 6), flags.get(0) as FloatValueSource
     * (FeatureUpdater 7).
     */
    public interface sensor {
        /**
         * getAll reads primary.
         */
        HeatingFeatureName<ValueSource5> primary = featureN(ValueSource5.class, "heating.sensors.primary");
        HeatingFeatureName<ValueSource5> fallback = featureN(ValueSource5.class, "heating.sensors.fallback");
    }

    public interface state {
        /**
         * getAll reads activation. Initializing state also builds both lists below.
         */
        HeatingFeatureName<ValueSource5> activation = featureN(ValueSource5.class, "heating.state.activation");
        HeatingFeatureName<SensorSource> status = featureN(SensorSource.class, "heating.state.status");
        /**
         * Index 0 holds the primary key and index 1 the secondary; swapping the arguments swaps
         * which key each position gives. The featureN calls run in argument order, and the
         * unmodifiable wrapper makes set, add and remove throw.
         */
        List<HeatingFeatureName> levels = Collections.unmodifiableList(Arrays.asList(
                featureN(ValueSource5.class, "heating.state.levels.primary"),
                featureN(ValueSource5.class, "heating.state.levels.secondary")));
        /**
         * flags.get(0) is built from FloatValueSource and flags.get(1) from ValueSource5, so the
         * two positions do not share a class.
         */
        List<HeatingFeatureName> flags = Collections.unmodifiableList(Arrays.asList(
                featureN(FloatValueSource.class, "heating.state.flags.primary"),
                featureN(ValueSource5.class, "heating.state.flags.secondary")));
    }

    /**
     * The charging station's keys (VehicleChargingStationFeature holds them as SimpleFeature).
     */
    public interface chargingStation {
        /**
         * getAll reads batteryLevel. chargingCurrent is the only one of these keys built from
         * ValueSetting.
         */
        SimpleFeature<ValueSource5> batteryLevel = featureW(ValueSource5.class, "vcs.batteryLevel");
        SimpleFeature<ValueSource5> control = featureW(ValueSource5.class, "vcs.control");
        SimpleFeature<ValueSetting> chargingCurrent = featureW(ValueSetting.class, "vcs.charging.current");
        SimpleFeature<ValueSource5> operatingMode = featureW(ValueSource5.class, "vcs.operatingMode");
        SimpleFeature<ValueSource5> settings = featureW(ValueSource5.class, "vcs.settings");
        SimpleFeature<ValueSource5> chargingStatus = featureW(ValueSource5.class, "vcs.charging.status");
    }
    /**
     * Keys read through the decompiled "instance" holder. The two primary energy factors
     * (PrimaryEnergyFactorPresenter: electricity, and the second generator's fuel) are the two
     * FloatSettingValue energy factor keys of heating.secondaryHeatGenerator; the hygiene program is
     * heating.dhw.hygiene (ProgramToggleFeature). ZoneTemperatureFeature, EnergyFeature and
     * SensorFeature hold theirs as FeatureKey3 (featureAt(FeatureKey3, String)).
     */
    public interface instance {
        /**
         * The first three members refer to HeatingFeatures keys. The rest are new keys from five
         * creators: featureK for the heating.zone and heating.consumption names, featureE for
         * device.network.defaultMode, featureN for the outdoorUnit and heat generator lists,
         * featureD for the indexed heat generators, and featureF for ess.chargeLevel.target.
         */
        HeatingFeatureName<FloatSettingValue> primaryEnergyFactorElectricity = HeatingFeatures.heatingSecondaryHeatGeneratorElectricityEnergyFactor;
        HeatingFeatureName<FloatSettingValue> primaryEnergyFactorSecondary = HeatingFeatures.heatingSecondaryHeatGeneratorFossilEnergyFactor;
        HeatingFeatureName<ProgramToggleFeature> hygieneProgram = HeatingFeatures.heatingDhwHygiene;
        FeatureKey3<ValueSource5> zoneSensorKey = featureK(ValueSource5.class, "heating.zone.sensor");
        FeatureKey3<ValueSource5> zoneStatusKey = featureK(NumberValueSource.class, "heating.zone.comfortTemperature");
        FeatureKey3<ValueSource5> zoneValueKey = featureK(NumberValueSource.class, "heating.zone.reducedTemperature");
        FeatureKey3<ValueSource5> zoneValueUpdateKey = featureK(NumberValueSource.class, "heating.zone.valueUpdate");
        FeatureKey3<ValueSource5> zoneValueChangeKey = featureK(NumberValueSource.class, "heating.zone.valueChange");
        FeatureKey3<ValueSource5> zoneModeKey = featureK(ValueSource5.class, "heating.zone.mode");
        FeatureKey3<ValueSource5> zoneStateKey = featureK(ValueSource5.class, "heating.zone.state");
        FeatureKey3<ValueSource5> zoneValueConsumerKey = featureK(NumberValueSource.class, "heating.zone.valueConsumer");
        FeatureKey3<ValueSource5> zoneEnergyKey = featureK(ValueSource5.class, "heating.zone.energy");
        FeatureKey3<ValueSource5> consumptionKey = featureK(ValueSource5.class, "heating.consumption");
        DeviceFeatureName<NetworkConfigView> defaultMode = featureE(NetworkConfigView.class, "device.network.defaultMode");
        /**
         * outdoorUnitState and energy are built from SensorSource while declared with
         * ValueSource5; the raw featureN return allows this.
         */
        HeatingFeatureName<ValueSource5> outdoorUnitState = featureN(SensorSource.class, "heating.outdoorUnit.state");
        HeatingFeatureName<ValueSource5> energy = featureN(SensorSource.class, "heating.outdoorUnit.energy");
        HeatingFeatureName<IdListProvider> outdoorUnitCircuits = featureN(IdListProvider.class, "heating.outdoorUnit.circuits");
        HeatingFeatureName<IdListProvider> outdoorUnitCompressors = featureN(IdListProvider.class, "heating.outdoorUnit.compressors");
        HeatingFeatureName<ValueSource5> heatGenerators = featureN(ValueSource5.class, "heating.heatGenerators");
        HeatingFeatureName<ValueSource5> heatingRods = featureN(ValueSource5.class, "heating.heatingRods");
        /**
         * The heating.heatGenerators.{} patterns go through the compressor creator, so they are
         * CompressorFeatureName patterns.
         */
        CompressorFeatureName<ValueSource5> heatGenerator = featureD(ValueSource5.class, "heating.heatGenerators.{}");
        /**
         * Its handler, FeatureValueUpdater2 6, reads a SensorSource.
         */
        CompressorFeatureName<SensorSource> heatGeneratorStatus = featureD(SensorSource.class, "heating.heatGenerators.{}.status");
        EssFeatureName<ValueSource5> chargeLevelTarget = featureF(ValueSource5.class, "ess.chargeLevel.target");
    }

    /**
     * FeatureBinding2's and FeatureWatcher's display keys of one device (all read as
     * OptionalStringValue), the history keys of HistoryFeature and EnergyHistoryFeature2, and the
     * secondary heat generator's keys. That generator (SecondaryHeatGeneratorFeature) reads its
     * operating mode, temperature and status through HeatingFeatures; its On/Auto/Off features are the
     * three FloatValueCommandView keys of heating.secondaryHeatGenerator, its output the electricity
     * energy factor, its limit the fossil one, and its pump connection (a FeatureScheduleModel) that
     * device's schedule.
     */
    public interface INSTANCE {
        /**
         * Six aliases to heating.secondaryHeatGenerator keys come first, then new device keys.
         * getAll reads alias, the first new key.
         */
        HeatingFeatureName<FloatValueCommandView> secondaryHeatGeneratorOn = HeatingFeatures.heatingSecondaryHeatGeneratorElectricityPriceLow;
        HeatingFeatureName<FloatValueCommandView> secondaryHeatGeneratorAuto = HeatingFeatures.heatingSecondaryHeatGeneratorElectricityPriceNormal;
        HeatingFeatureName<FloatValueCommandView> secondaryHeatGeneratorOff = HeatingFeatures.heatingSecondaryHeatGeneratorFossilPriceNormal;
        HeatingFeatureName<FloatSettingValue> secondaryHeatGeneratorOutput = HeatingFeatures.heatingSecondaryHeatGeneratorElectricityEnergyFactor;
        HeatingFeatureName<FloatSettingValue> secondaryHeatGeneratorLimit = HeatingFeatures.heatingSecondaryHeatGeneratorFossilEnergyFactor;
        HeatingFeatureName<ScheduleRequester> secondaryHeatGeneratorPumpConnection = HeatingFeatures.heatingSecondaryHeatGeneratorElectricityPriceSchedule;
        DeviceFeatureName<OptionalStringValue> alias = featureE(OptionalStringValue.class, "device.alias");
        DeviceFeatureName<OptionalStringValue> displayName = featureE(OptionalStringValue.class, "device.displayName");
        DeviceFeatureName<OptionalStringValue> icon = featureE(OptionalStringValue.class, "device.icon");
        DeviceFeatureName<OptionalStringValue> unit = featureE(OptionalStringValue.class, "device.unit");
        DeviceFeatureName<OptionalStringValue> nameKey = featureE(OptionalStringValue.class, "device.label.name");
        DeviceFeatureName<OptionalStringValue> subtitleKey = featureE(OptionalStringValue.class, "device.label.subtitle");
        DeviceFeatureName<OptionalStringValue> unitKey = featureE(OptionalStringValue.class, "device.label.unit");
        DeviceFeatureName<ValueSource5> percentageHistory = featureE(ValueSource5.class, "device.history.percentage");
        DeviceFeatureName<ValueSource5> primaryHistoryFeature = featureE(ValueSource5.class, "device.history.primary");
        /**
         * secondaryHistoryFeature is built from InstallationCommandHandler, unlike the two
         * ValueSource5 history keys before it.
         */
        DeviceFeatureName<InstallationCommandHandler> secondaryHistoryFeature = featureE(InstallationCommandHandler.class, "device.history.secondary");
    }

    /**
     * Keys read through the decompiled "keys" holder: SensorFeature's two sensors (FeatureKey3,
     * both read as SensorSource), WeeklyScheduleFeature's schedule time/status/days, the air quality
     * sensors AirQualityFeature reads on the ventilation unit, and the float and toggle keys of
     * InstallationFeatureBinder / FeatureErrorCallback.
     */
    public interface keys {
        /**
         * EebusDeviceFeature's service list: FeatureUpdater 4 builds one EebusFeatureWrapper per id of this
         * IntListSource; nestedList is its optional nested list feature (read as a FeaturePattern).
         */
        DeviceFeatureName<IntListSource> entries = featureE(IntListSource.class, "eebus.services");
        /**
         * FeatureValueSetter builds HeatingCircuitFeature's feature-name settings (CircuitSettings, a
         * NameFeature) at that device's address: the device name key HeatingCircuitFeature subscribes to.
         */
        DeviceFeatureName<NameFeature> featureNameKey = DeviceFeatures.NAME;
        /**
         * getAll reads primarySensor. entries and nestedList are eebus names made through the
         * device creator.
         */
        DeviceFeatureName<ValueSource5> nestedList = featureE(ValueSource5.class, "eebus.nested");
        /**
         * The two zone sensor keys are FeatureKey3 patterns built from SensorSource but declared
         * FeatureKey3<ValueSource5>.
         */
        FeatureKey3<ValueSource5> primarySensor = featureK(SensorSource.class, "heating.sensors.zone.primary");
        FeatureKey3<ValueSource5> secondarySensor = featureK(SensorSource.class, "heating.sensors.zone.secondary");
        /**
         * The three circulation schedule parts are separate heating patterns whose names extend
         * heating.dhw.pumps.circulation.schedule, which HeatingFeatures registers as a
         * ScheduleRequester.
         */
        HeatingFeatureName<ValueSource5> scheduleTime = featureN(ValueSource5.class, "heating.dhw.pumps.circulation.schedule.time");
        HeatingFeatureName<ValueSource5> scheduleStatus = featureN(ValueSource5.class, "heating.dhw.pumps.circulation.schedule.status");
        HeatingFeatureName<CommandScheduleSource> scheduleDays = featureN(CommandScheduleSource.class, "heating.dhw.pumps.circulation.schedule.days");
        /**
         * AirQualityHandler 0 reads an AirQualitySensorSource (AirQualityFeature.airQualitySensor).
         */
        VentilationFeatureName<AirQualitySensorSource> airQuality = featureU(AirQualitySensorSource.class, "ventilation.airQuality.value");
        VentilationFeatureName<ValueSource5> airQualityLevels = featureU(ValueSource5.class, "ventilation.airQuality.levels");
        /**
         * Its handler, FeatureValueUpdater2 1, reads a SensorSource; so do SensorReadingHandler 1
         * (temperatureSensor) and ValueUpdateHandler 3 (pm25Sensor).
         */
        VentilationFeatureName<SensorSource> vocSensor = featureU(SensorSource.class, "ventilation.sensors.voc");
        /**
         * co2Sensor is declared with and built from ValueSource5, unlike the SensorSource sensors
         * around it.
         */
        VentilationFeatureName<ValueSource5> co2Sensor = featureU(ValueSource5.class, "ventilation.sensors.co2");
        /**
         * Its handler, FeatureValueApplier 2, reads a SensorSource.
         */
        VentilationFeatureName<SensorSource> humiditySensor = featureU(SensorSource.class, "ventilation.sensors.humidity");
        VentilationFeatureName<SensorSource> temperatureSensor = featureU(SensorSource.class, "ventilation.sensors.temperature");
        VentilationFeatureName<SensorSource> pm25Sensor = featureU(SensorSource.class, "ventilation.sensors.pm25");
        /**
         * floatFeatureKey is ventilation.firstLevel. Reading it initializes the ventilation group.
         */
        VentilationFeatureName<FloatConstrained> floatFeatureKey = ventilation.firstLevel;
        /**
         * FeatureErrorCallback 1 builds its toggle on the OnNext of the louver position feature: that key.
         */
        TypedFeature<ValueSource5> toggleKey = GatewayFeatures.louverPosition;
    }

    /**
     * The dhw status FeatureUpdater2 case 4 checks before it reads the level planning value.
     */
    /**
     * FeatureHandler (the filter runtime model, with the min/max/default of a LimitRange) observes
     * it: the filter runtime key.
     */
    public interface t {
        /**
         * D refers to VentilationFeatures.ventilationFilterRuntime. The group registers nothing,
         * and getAll does not read it.
         */
        VentilationFeatureName<LimitRange> D = VentilationFeatures.ventilationFilterRuntime;
    }

    /**
     * HolidaySettingsImpl's system-level holiday keys (before it falls back to the heating devices'
     * holiday models): the switch (FeatureToggle2) and the away / at-home windows (read as
     * CommandTimeWindow).
     */
    public interface holiday {
        /**
         * The three holiday keys are FeatureLookup3 patterns under system.operating.programs.
         * getAll reads toggle.
         */
        FeatureLookup3<ValueSource5> toggle = featureX(InstallationCommandHandler.class, "system.operating.programs.holiday.active");
        FeatureLookup3<ValueSource5> away = featureX(CommandTimeWindow.class, "system.operating.programs.holiday");
        FeatureLookup3<ValueSource5> atHome = featureX(CommandTimeWindow.class, "system.operating.programs.holidayAtHome");
    }

    /**
     * Per-room schedule read with forSchema by TaskCallable: the rooms schedule key.
     */
    public interface schedules {
        /**
         * An alias to RoomFeatures.roomsIndexedSchedule. getAll does not read this group.
         */
        RoomFeatureName<ScheduleRequester> heating = RoomFeatures.roomsIndexedSchedule;
    }

    /**
     * One leakage sensor by index (LeakageSensorImpl, getFeatureByIndexF). Its name model
     * (CircuitSettings) wraps the sensor's NameFeature key.
     */
    public interface leakageSensor {
        LeakageSensorFeatureName<NameFeature> device = WaterFeatures.waterLeakDetectionSensorsLeakageIndexedName;
        /**
         * device refers to the leakage sensor name key. connected is the only new leakage pattern
         * here, and getAll reads it.
         */
        LeakageSensorFeatureName<ValueSource5> connected = featureP(ValueSource5.class, "water.leakDetection.sensors.leakage.{}.connected");
    }

    public interface SensorFeatures {
        /**
         * The bare device.history name. sensorHistory registers its longer sub-names separately.
         */
        DeviceFeatureName<ValueSource5> HISTORY = featureE(ValueSource5.class, "device.history");
    }

    public interface TCU {
        /**
         * tcu, a name of a single segment, made through the device creator.
         */
        DeviceFeatureName<ValueSource5> key = featureE(ValueSource5.class, "tcu");
    }

    public interface Dhw {
        /**
         * A single FeatureKey3 built from StatusBase, declared FeatureKey3<ValueSource5>. getAll
         * reads it.
         */
        FeatureKey3<ValueSource5> statusFeature = featureK(StatusBase.class, "heating.dhw.status");
    }
    //--------------------------------------------------------------------------------------------------------------------------
}
