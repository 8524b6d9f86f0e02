/*
 * Adapts one Zigbee device from the parent's device list into an InstallationDevice2. Its state
 * sits in public fields, and its heating-circuit queries and changes depend on how room control is
 * set up. The constructor looks the device up, finds a parent device by address prefix, and
 * subscribes three listeners to each of a fixed series of gateway features. Most getters return
 * one of those fields, and refreshState derives connected, signal and battery from the raw fields
 * before notifying observers. getRssi, isReachable, getSubDevices and getEndpoint each call
 * resolveAssignmentType first and then branch to use the device's own heating-circuit feature, a
 * room-control channel, or a room's heating-circuit assignment.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.model.HeatingCircuitAssignmentType;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.Battery;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.sensor.HumiditySensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.SensorData;
import com.zenbetor.viconnect.logic.installation.value.sensor.TemperatureSensor;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeSignal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import io.reactivex.Completable;

/**
 * Extends InstallationFeatureTask, whose constructor receives the same parent that is stored in
 * feature, and from which model, used for every feature lookup, is inherited.
 */
public final class HeatingCircuitFeature extends InstallationFeatureTask implements InstallationDevice2 {
    /**
     * Public and not final, so it can be replaced after construction; the constructor sets it to
     * the entry that matches deviceId in the parent's device list.
     */
    public Device device;
    public final String deviceId;
    public final String deviceLabel;
    /**
     * refreshState sets this to true only when zigbeeConnection is non-null and reports connected.
     */
    public boolean connected;
    /**
     * refreshState rebuilds this from zigbeeDeviceInfo and the connected flag; it becomes null
     * whenever zigbeeConnection or zigbeeDeviceInfo is null.
     */
    public ZigbeeSignal signal;
    /**
     * refreshState sets this from batteryInfo: a level-based battery when connected,
     * Battery.UNAVAILABLE when not, and null when there is no battery source.
     */
    public Battery battery;
    public final FeatureParent2 feature;
    public SensorData sensorData;
    public HumiditySensor humiditySensor;
    public TemperatureSensor temperatureSensor;
    public OperatingModeHolder2 flowTemperature;
    public OperatingModeHolder2 roomTemperature;
    public OperatingModeHolder2 desiredTemperature;
    public OperatingModeHolder2 valveTemperature;
    public TemperatureReading temperatureReading;
    public Integer maxTemperature;
    public Integer minTemperature;
    public String displayName;
    public CircuitSettings featureName;
    public boolean enabled;
    public Integer fallbackId;
    /**
     * zigbeeConnection, batteryInfo and zigbeeDeviceInfo are the raw inputs that refreshState
     * reads; connected, signal and battery are recomputed from them only when refreshState runs.
     */
    public ConnectionState zigbeeConnection;
    public BatteryLevelSource batteryInfo;
    public DeviceStatus deviceStatus;
    public DeviceDetails deviceDetails;
    public DismissEvent zigbeeDeviceInfo;
    public boolean paired;
    public final ResetConsumer subscriptions = new ResetConsumer();

    /**
     * Precondition: deviceId must resolve through AppUtils.findDeviceByName in feature.devices.
     * Otherwise a FeatureException naming the id is thrown before any field is assigned or any
     * subscription is made.
     */
    public HeatingCircuitFeature(FeatureParent2 feature, String deviceId) throws FeatureException {
        super(feature);

        FeatureParent2 registry = feature;
        Device device = AppUtils.findDeviceByName(registry.devices, deviceId);
        if (device == null) {
            throw new FeatureException(FunctionalHelper.concat("The zigbee device wasn't present: ", deviceId));
        }

        this.device = device;
        this.deviceId = deviceId;
        // deviceLabel is deviceId with a zigbee prefix removed by DeviceRepository2;
        // getDescription returns it.
        this.deviceLabel = DeviceRepository2.DeviceIds.stripZigbeePrefix(deviceId);
        this.feature = feature;
        String deviceAddress = device.getAddress();
        Device associatedDevice = null;

        // The parent device is the one whose address is a proper prefix of this device's address
        for (Device potentialDevice : registry.devices) {
            String potentialAddress = potentialDevice.getAddress();
            // The first match in list order wins, not the longest prefix. For this address
            // "10/2/7" with entries "10" and then "10/2", "10" is chosen. The equals check keeps
            // the device from matching its own entry.
            if (deviceAddress.startsWith(potentialAddress) && !deviceAddress.equals(potentialAddress)) {
                associatedDevice = potentialDevice;
                break;
            }
        }

        // model comes from InstallationFeatureTask and supplies gatewayId and getFeatureAtAddress
        // for every subscription below.
        FeatureManager featureContext = this.model;
        ObservableFeature mappedFeature;

        String searchAddress;
        // With a parent, the connection feature is read at the parent's address, so the child
        // follows the parent's connection feature. Without a parent, it is read under deviceId
        // itself.
        if (associatedDevice != null) {
            searchAddress = associatedDevice.getAddress();
            mappedFeature = featureContext.getFeatureAtAddress(featureContext.gatewayId, searchAddress, FeatureRegistry.DeviceFeatures.deviceConnection);
        } else {
            mappedFeature = featureContext.getFeatureAtAddress(featureContext.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.deviceConnection);
        }

        FeatureChangeAdapter.Event onNext = FeatureChangeAdapter.Event.OnNext;
        FeatureChangeAdapter.Event onDisabled = FeatureChangeAdapter.Event.OnDisabled;

        // Each feature gets a listener for new values, one for disabling and one for both events
        FeatureObserver connectionObserver = mappedFeature.subscribe(this);
        // Only this first feature can come from the parent address; every later lookup in the
        // constructor uses deviceId.
        connectionObserver.dispatch(new StateListener(this, 1), new FeatureChangeAdapter.Event[]{onNext});
        connectionObserver.dispatch(new DisabledListener(this, 14), new FeatureChangeAdapter.Event[]{onDisabled});
        connectionObserver.dispatch(new ValueListener(this, 0), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        // DeviceLinker is registered on the parent between the connection and name subscriptions
        // and is given both deviceId and the resolved device.
        registry.observeDevice(new DeviceLinker(this, deviceId, device));

        // Each following block repeats the connection block's shape: look the feature up,
        // subscribe this, then attach an OnNext-only, an OnDisabled-only and a combined listener.
        // The lookup result is used without a null check, so each feature must exist or a
        // NullPointerException is thrown here.
        FeatureObserver nameObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.NAME).subscribe(this);
        nameObserver.dispatch(new ValueListener(this, 1), new FeatureChangeAdapter.Event[]{onNext});
        nameObserver.dispatch(new ZigbeeListener(this, 2), new FeatureChangeAdapter.Event[]{onDisabled});
        nameObserver.dispatch(new BatteryListener(this, 2), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver batteryObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.devicePowerBattery).subscribe(this);
        batteryObserver.dispatch(new SignalListener(this, 1), new FeatureChangeAdapter.Event[]{onNext});
        batteryObserver.dispatch(new TemperatureListener(this, 2), new FeatureChangeAdapter.Event[]{onDisabled});
        batteryObserver.dispatch(new SensorListener(this, 2), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver signalObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.SIGNAL).subscribe(this);
        signalObserver.dispatch(new ValveListener(this, 2), new FeatureChangeAdapter.Event[]{onNext});
        signalObserver.dispatch(new ConnectionListener(this, 1), new FeatureChangeAdapter.Event[]{onDisabled});
        signalObserver.dispatch(new ModeListener(this, 2), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver heatingCircuitObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.deviceHeatingCircuitId).subscribe(this);
        heatingCircuitObserver.dispatch(new NextListener(this, 17), new FeatureChangeAdapter.Event[]{onNext});
        heatingCircuitObserver.dispatch(new HeatingListener(this, 2), new FeatureChangeAdapter.Event[]{onDisabled});
        heatingCircuitObserver.dispatch(new ZigbeeListener(this, 0), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver humidityObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.deviceSensorsHumidity).subscribe(this);
        humidityObserver.dispatch(new BatteryListener(this, 0), new FeatureChangeAdapter.Event[]{onNext});
        humidityObserver.dispatch(new SignalListener(this, 0), new FeatureChangeAdapter.Event[]{onDisabled});
        humidityObserver.dispatch(new TemperatureListener(this, 0), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver valveObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.VALVE).subscribe(this);
        valveObserver.dispatch(new SensorListener(this, 0), new FeatureChangeAdapter.Event[]{onNext});
        valveObserver.dispatch(new ValveListener(this, 0), new FeatureChangeAdapter.Event[]{onDisabled});
        valveObserver.dispatch(new DetailsListener(this, 0), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver modeObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.MODE).subscribe(this);
        modeObserver.dispatch(new ConnectionListener(this, 0), new FeatureChangeAdapter.Event[]{onNext});
        modeObserver.dispatch(new ModeListener(this, 0), new FeatureChangeAdapter.Event[]{onDisabled});
        modeObserver.dispatch(new HeatingListener(this, 0), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver temperatureObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.deviceSensorsTemperature).subscribe(this);
        temperatureObserver.dispatch(new HvacListener(this, 0), new FeatureChangeAdapter.Event[]{onNext});
        temperatureObserver.dispatch(new PropertyListener(this, 19), new FeatureChangeAdapter.Event[]{onDisabled});
        temperatureObserver.dispatch(new ObservationGroupListener(this, 0), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver scheduleObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.SCHEDULE).subscribe(this);
        scheduleObserver.dispatch(new DeviceNameListener(this, deviceId, 1), new FeatureChangeAdapter.Event[]{onNext});
        scheduleObserver.dispatch(new EngineListener(this, 0), new FeatureChangeAdapter.Event[]{onDisabled});
        scheduleObserver.dispatch(new EventListener(this, 0), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver detailsObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.DETAILS).subscribe(this);
        detailsObserver.dispatch(new StateListener(this, 0), new FeatureChangeAdapter.Event[]{onNext});
        detailsObserver.dispatch(new RefreshListener(this, 0), new FeatureChangeAdapter.Event[]{onDisabled});
        detailsObserver.dispatch(new StatusListener(this, 0), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver firmwareObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.FIRMWARE).subscribe(this);
        firmwareObserver.dispatch(new FirmwareListener(this, deviceId, 3), new FeatureChangeAdapter.Event[]{onNext});
        firmwareObserver.dispatch(new ZigbeeListener(this, 1), new FeatureChangeAdapter.Event[]{onDisabled});
        firmwareObserver.dispatch(new BatteryListener(this, 1), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        // These five blocks use ZigbeeFeatures keys instead of DeviceFeatures; the final VALUE
        // block goes back to DeviceFeatures.
        FeatureObserver hvacObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.ZigbeeFeatures.HVAC).subscribe(this);
        hvacObserver.dispatch(new DeviceValueListener(this, deviceId, 3), new FeatureChangeAdapter.Event[]{onNext});
        hvacObserver.dispatch(new TemperatureListener(this, 1), new FeatureChangeAdapter.Event[]{onDisabled});
        hvacObserver.dispatch(new SensorListener(this, 1), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver groupObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.ZigbeeFeatures.OBSERVATION_GROUP).subscribe(this);
        groupObserver.dispatch(new ValveListener(this, 1), new FeatureChangeAdapter.Event[]{onNext});
        groupObserver.dispatch(new DetailsListener(this, 1), new FeatureChangeAdapter.Event[]{onDisabled});
        groupObserver.dispatch(new ModeListener(this, 1), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver engineObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.ZigbeeFeatures.ENGINE).subscribe(this);
        engineObserver.dispatch(new HeatingCircuitListener(this, deviceId), new FeatureChangeAdapter.Event[]{onNext});
        engineObserver.dispatch(new HeatingListener(this, 1), new FeatureChangeAdapter.Event[]{onDisabled});
        engineObserver.dispatch(new HvacListener(this, 1), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver eventObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.ZigbeeFeatures.EVENT).subscribe(this);
        eventObserver.dispatch(new DevicePropertyListener(this, deviceId, 3), new FeatureChangeAdapter.Event[]{onNext});
        eventObserver.dispatch(new ObservationGroupListener(this, 1), new FeatureChangeAdapter.Event[]{onDisabled});
        eventObserver.dispatch(new ChangeListener(this, 15), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver statusObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.ZigbeeFeatures.STATUS).subscribe(this);
        statusObserver.dispatch(new EngineListener(this, 1), new FeatureChangeAdapter.Event[]{onNext});
        statusObserver.dispatch(new EventListener(this, 1), new FeatureChangeAdapter.Event[]{onDisabled});
        statusObserver.dispatch(new RefreshListener(this, 1), new FeatureChangeAdapter.Event[]{onNext, onDisabled});

        FeatureObserver valueObserver = this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.VALUE).subscribe(this);
        valueObserver.dispatch(new ValueDispatcher(this, 14), new FeatureChangeAdapter.Event[]{onNext});
        valueObserver.dispatch(new StatusListener(this, 1), new FeatureChangeAdapter.Event[]{onDisabled});
        valueObserver.dispatch(new UpdateListener(this, 15), new FeatureChangeAdapter.Event[]{onNext, onDisabled});
    }

    @Override
    public final Device getDevice() {
        return this.device;
    }

    @Override
    public final Integer getRssi() {
        RoomControlFeature controlFeature = this.feature.deviceRegistry.installation.roomControl;
        HeatingCircuitAssignmentType type = this.resolveAssignmentType(controlFeature);

        return switch (type) {
            // Without available room control, the number is fallbackId, which the constructor does
            // not set.
            case DeviceHeatingCircuit -> this.fallbackId;
            case RoomChannel -> {
                Channel channel = ChannelContainer.findDeviceChannel(controlFeature, ChannelType.HeatingCircuit, this.deviceId);
                try {
                    // Channel ids are strings: "3" yields 3, while a non-numeric id makes parseInt
                    // throw and the branch yield null, as a missing channel also does.
                    yield channel != null ? Integer.parseInt(channel.getId()) : null;
                } catch (NumberFormatException exception) {
                    yield null;
                }
            }
            case RoomActor -> {
                String deviceId = this.deviceId;
                RoomModel room = controlFeature.findRoomForDevice(deviceId);
                HeatingCircuitAssignment assignment = room != null ? room.getHeatingCircuitAssignment(deviceId) : null;
                String channelId;
                // A numeric channel id on the room's assignment takes precedence; when it is
                // absent or does not parse, heatingCircuitId is used. For example, channelId "5"
                // gives 5, and channelId null with heatingCircuitId 2 gives 2.
                if (assignment != null && (channelId = assignment.channelId) != null) {
                    Integer value = IdParser.toIntOrNull(channelId);
                    if (value != null) {
                        yield value;
                    }
                }
                yield assignment != null ? assignment.heatingCircuitId : null;
            }
            default -> {
                // Reached for any other enum value; the switch expression still needs a value, so
                // null is yielded if the call returns.
                ErrorReporter.throwIllegalState("Unsupported heating circuit assignment type");
                yield null;
            }
        };
    }

    @Override
    public final TemperatureReading getStatus() {
        return this.temperatureReading;
    }

    @Override
    public final TemperatureSensor getTemperatureSensor() {
        return this.temperatureSensor;
    }

    @Override
    public final Integer getBatteryLevel() {
        return this.maxTemperature;
    }

    @Override
    public final OperatingModeHolder getMinValue() {
        return this.flowTemperature;
    }

    @Override
    public final OperatingModeHolder getMaxValue() {
        return this.roomTemperature;
    }

    @Override
    public final boolean isPaired() {
        return this.paired;
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final boolean isReachable() {
        RoomControlFeature controlFeature = this.feature.deviceRegistry.installation.roomControl;
        HeatingCircuitAssignmentType type = this.resolveAssignmentType(controlFeature);
        boolean reachable = false;
        switch (type.ordinal()) {
            case 0:
                FeatureManager featureContext = this.model;
                final String deviceId = this.deviceId;
                ObservableFeature observable = featureContext.getFeatureAtAddress(featureContext.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.deviceHeatingCircuitId);
                // The feature behind the deviceHeatingCircuitId address is cast to
                // ConnectionAwarePresenter2, and the answer is whether it has the IsExecutable
                // command status. With no feature, the break leaves false.
                ScheduledItem proxy = observable.feature;
                if (proxy != null) {
                    ConnectionAwarePresenter2 presenter = (ConnectionAwarePresenter2) proxy;

                    return presenter.hasCommandStatus(CommandStatus.IsExecutable);
                }
                break;
            case 1:
                Channel channel = ChannelContainer.findDeviceChannel(controlFeature, ChannelType.HeatingCircuit, this.deviceId);

                // Keeps only channels accepted by RoomOrChannelFilter(1); both checks below use
                // this filtered list.
                List<Channel> roomChannels = (List<Channel>) controlFeature.channels.stream()
                        .filter(new RoomOrChannelFilter(1))
                        .collect(Collectors.toList());

                // When the device has its own channel, the result is true only if that channel is
                // executable and the filtered list holds at least two channels. A single filtered
                // channel gives false even when it is executable.
                boolean isSharedChannelExecutable = channel != null && channel.hasCommandStatus(CommandStatus.IsExecutable) && roomChannels.size() > 1;

                // When the device has no channel, the result is true if any filtered channel
                // matches ChannelPredicate(1).
                boolean hasActorDevice = channel == null && roomChannels.stream().anyMatch(new ChannelPredicate(1));
                if (isSharedChannelExecutable || hasActorDevice) {
                    reachable = true;
                }
                break;
            case 2:
                // True when any roomListView entry matches the ItemPredicate built around this
                // instance.
                boolean isReachable = controlFeature.roomListView.stream().anyMatch(new ItemPredicate(this, 3));
                reachable = isReachable;

                break;
            default:
                ErrorReporter.throwIllegalState("Unsupported heating circuit assignment type");
                break;
        }
        return reachable;
    }


    @Override
    public final Battery getBattery() {
        return this.battery;
    }

    @Override
    public final OperatingModeHolder getCurrentValue() {
        return this.desiredTemperature;
    }

    @Override
    public final HumiditySensor getHumiditySensor() {
        return this.humiditySensor;
    }

    @Override
    public final HashSet getSubDevices() {
        FeatureParent2 feature = this.feature;
        RoomControlFeature controlFeature = feature.deviceRegistry.installation.roomControl;
        HeatingCircuitAssignmentType type = this.resolveAssignmentType(controlFeature);
        switch (type.ordinal()) {
            case 0:
                FeatureSink heatingFeature = feature.deviceRegistry.installation.heatingFeature;
                HashSet<Integer> result = new HashSet<>();

                // With no heating feature the set stays empty; otherwise it holds each zone's
                // index, so zones with indices 1 and 2 give {1, 2}.
                if (heatingFeature != null) {
                    for (ClimateZoneDevice zone : heatingFeature.zones) {
                        result.add(zone.getIndex());
                    }
                }
                return result;
            case 1:
                String deviceId = this.deviceId;
                Channel channel = ChannelContainer.findDeviceChannel(controlFeature, ChannelType.HeatingCircuit, deviceId);
                if (channel == null) {
                    // A device without its own channel gets every heating-circuit id known to room
                    // control.
                    Set<Integer> circuitIds = ChannelContainer.getHeatingCircuitIds(controlFeature);
                    return new HashSet<>(circuitIds);
                } else {
                    Set<Integer> targetIndices = channel.getAssignedIndices();
                    List<Channel> allChannels = controlFeature.channels;

                    Iterable<Channel> channels = allChannels;
                    List<Channel> filtered = new ArrayList<>();
                    // Keeps heating-circuit channels whose index is among the own channel's
                    // assigned indices, then parses their ids and drops non-numeric ones. For
                    // assigned {1, 2} and channels (index 1, id "5"), (index 2, id "b"), (index 3,
                    // id "7"), the result is {5}.
                    for (Object item : channels) {
                        Channel ch = (Channel) item;
                        if (ch.getType() == ChannelType.HeatingCircuit && targetIndices.contains(ch.getIndex())) {
                            filtered.add((Channel) item);
                        }
                    }
                    List<Integer> numericIds = new ArrayList<>();
                    for (Channel c : filtered) {
                        String idStr = c.getId();
                        Integer idInt = IdParser.toIntOrNull(idStr);
                        if (idInt != null) {
                            numericIds.add(idInt);
                        }
                    }
                    // The Kotlin toSet result is copied into a new HashSet to match the declared
                    // return type.
                    Set<Integer> resultSet = kotlin.collections.CollectionsKt.toSet(numericIds);

                    return new HashSet<>(resultSet);
                }
            case 2:
                String deviceId1 = this.deviceId;

                RoomModel room = controlFeature.findRoomForDevice(deviceId1);
                // A device that is in no room gets an empty set.
                if (room == null) {
                    return new HashSet<>();
                }
                HeatingCircuitAssignment assignment = room.getHeatingCircuitAssignment(deviceId1);
                // An existing assignment limits the result to the room's assigned circuits;
                // without one, the room's available circuits are used.
                Set<Integer> circuitIds = ChannelContainer.getHeatingCircuitIdsFor(controlFeature,
                        assignment != null ? room.getAssignedHeatingCircuits() : room.getAvailableHeatingCircuits());

                return new HashSet<>(circuitIds);
            default:
                ErrorReporter.throwIllegalState("Unsupported heating circuit assignment type");
                break;
        }
        return null;
    }

    @Override
    public final ConfigurableValue<? extends InstallationDevice2> getName() {
        return this.featureName;
    }


    @Override
    public final TreeNode3 getParent() {
        return this.feature;
    }

    @Override
    public final String getId() {
        return this.deviceId;
    }

    @Override
    public final OperatingModeHolder getDefaultValue() {
        return this.valveTemperature;
    }

    @Override
    public final boolean isConnected() {
        return this.connected;
    }

    @Override
    public final String getFirmwareVersion() {
        return this.displayName;
    }

    @Override
    public final Completable getEndpoint(int id) {
        RoomControlFeature controlFeature = this.feature.deviceRegistry.installation.roomControl;
        HeatingCircuitAssignmentType type = this.resolveAssignmentType(controlFeature);

        switch (type.ordinal()) {
            case 0:
                FeatureManager featureContext = this.model;
                final String deviceId = this.deviceId;
                ObservableFeature observable = featureContext.getFeatureAtAddress(featureContext.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.deviceHeatingCircuitId);
                ScheduledItem proxy = observable.feature;
                if (proxy != null) {
                    ConnectionAwarePresenter2 presenter2 = (ConnectionAwarePresenter2) proxy;
                    // doOnError hands failures of setHeatingCircuit to FeatureErrorConsumer with
                    // the observable and proxy, and SharedHelpers(14) transforms the result before
                    // it is wrapped as a plain Completable.
                    LifecycleCompletable filtered = presenter2.setHeatingCircuit(id).doOnError(new FeatureErrorConsumer(observable, proxy));
                    Completable result = Completable.wrap(new SharedHelpers(14).apply(filtered));

                    return result;
                }
                // A missing feature proxy gives an error Completable naming the feature address.
                return Completable.error(new FeatureException("Feature was null, name: " + observable.address.name));
            case 1:
                String deviceId2 = this.deviceId;
                ChannelType channelType = ChannelType.HeatingCircuit;
                // The target is looked up by the decimal string of id, so id 4 needs a
                // heating-circuit channel whose id is "4".
                String channelId = Integer.toString(id);
                Channel targetChannel = controlFeature.getChannel(channelType, channelId);
                if (targetChannel == null) {
                    Completable errorCompletable = Completable.error(new IllegalStateException(GeneralUtils2.concatIntBetween(id,
                            "Heating circuit channel ", " not found")));
                    return errorCompletable;
                }
                Channel existingChannel = ChannelContainer.findDeviceChannel(controlFeature, channelType, deviceId2);
                // A device with no channel yet is simply assigned to the target channel.
                if (existingChannel == null) {
                    return targetChannel.assignDevice(deviceId2);
                }

                String currentChannelId = existingChannel.getId();
                String targetChannelId = targetChannel.getId();

                // When the device is already on the target channel, the Completable finishes at
                // once without sending a change.
                if (currentChannelId.equals(targetChannelId)) {
                    return EmptyCompletable.INSTANCE;
                }
                // Otherwise the move is addressed by the target channel's index, not its id. For
                // example, id 4 on a channel with index 2 moves the device to "2".
                String indexStr = Integer.toString(targetChannel.getIndex());
                return existingChannel.moveDeviceTo(deviceId2, indexStr);
            case 2:
                String deviceId3 = this.deviceId;
                RoomModel room = controlFeature.findRoomForDevice(deviceId3);
                if (room == null) {
                    return Completable.error(new IllegalStateException(FunctionalHelper.concat("Room for device ", deviceId3, " not found")));
                }
                String circuitId = Integer.toString(id);
                // The new assignment has a null channel id and carries only the circuit id as a
                // string.
                HeatingCircuitAssignment newAssignment = new HeatingCircuitAssignment(deviceId3, null, circuitId);
                HeatingCircuitAssignment oldAssignment = room.getHeatingCircuitAssignment(deviceId3);

                if (oldAssignment == null) {
                    // For a first assignment in this room, the assignment is added, the result is
                    // filtered through Diagnostics, and its elements are ignored so only
                    // completion or error remains.
                    return room.addHeatingCircuitAssignment(newAssignment).filter(new Diagnostics()).ignoreElements();
                }

                String oldChannelId = oldAssignment.channelId;
                Integer actualId = null;

                // The current circuit is worked out as in getRssi: a numeric channel id first,
                // then heatingCircuitId.
                if (oldChannelId != null) {
                    Integer parsedId = IdParser.toIntOrNull(oldChannelId);
                    actualId = parsedId;
                }
                if (actualId == null) {
                    actualId = oldAssignment.heatingCircuitId;
                }

                // Objects.equals boxes id, so a null current id never matches and an update is
                // sent. A current value of 3 with id 3 completes at once.
                if (Objects.equals(actualId, id)) {
                    return EmptyCompletable.INSTANCE;
                }

                // Replaces the existing assignment and passes the room's own id along.
                return room.updateHeatingCircuitAssignment(newAssignment, room.getId());
            default:
                ErrorReporter.throwIllegalState("Unsupported heating circuit assignment type");
                return null;
        }

    }

    @Override
    public final Integer getNodeId() {
        return this.minTemperature;
    }

    @Override
    public final SensorData getSensorData() {
        return this.sensorData;
    }

    @Override
    public final ZigbeeSignal getZigbeeSignal() {
        return this.signal;
    }

    public final void refreshState() {
        // Order matters: connected is computed first because both the signal status and the
        // battery depend on it, and notifyChanged runs last so observers see all three values
        // already updated.
        ConnectionState connectionState = this.zigbeeConnection;
        this.connected = connectionState != null && connectionState.isConnected();

        DismissEvent deviceInfo;
        if (this.zigbeeConnection != null && (deviceInfo = this.zigbeeDeviceInfo) != null) {
            // Strength comes from zigbeeDeviceInfo with type Percentage. A value of 80 while
            // connected gives a Connected signal of 80.
            Integer signalStrength = deviceInfo.getValue();
            ZigbeeSignal.Status status = this.connected ? ZigbeeSignal.Status.Connected : ZigbeeSignal.Status.Disconnected;
            ZigbeeSignal.Type signalType = ZigbeeSignal.Type.Percentage;
            this.signal = new ZigbeeSignal(signalStrength, status, signalType);
        } else {
            this.signal = null;
        }
        BatteryLevelSource batteryLevelSource = this.batteryInfo;
        if (batteryLevelSource != null) {
            // A known battery level is reported as UNAVAILABLE while the device is disconnected.
            battery = this.connected
                    ? Battery.fromLevel(batteryLevelSource.getLevel())
                    : Battery.UNAVAILABLE;
        } else {
            battery = null;
        }

        this.notifyChanged();
    }

    public final HeatingCircuitAssignmentType resolveAssignmentType(RoomControlFeature controlFeature) {
        // Only the FhtMain device group counts as an actor device here.
        boolean actorDevice = this.device.group() == DeviceGroup.FhtMain;
        // Room control is checked first. When it is null or not available, the result is
        // DeviceHeatingCircuit whatever the group; otherwise FhtMain devices get RoomChannel and
        // all others get RoomActor.
        if (controlFeature != null && controlFeature.isAvailable()) {
            return actorDevice ? HeatingCircuitAssignmentType.RoomChannel : HeatingCircuitAssignmentType.RoomActor;
        } else {
            return HeatingCircuitAssignmentType.DeviceHeatingCircuit;
        }
    }

    @Override
    public final String getDescription() {
        return this.deviceLabel;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
