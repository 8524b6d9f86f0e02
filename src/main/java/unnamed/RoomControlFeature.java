/*
 * Models the room control feature of one gateway device: its rooms, heating circuit channels,
 * activation and on/off states, and the commands that change them. The constructor resolves the
 * device by name, then subscribes this object to the activation, device status, heating circuit,
 * room management, room editing and two command features, registering callbacks that receive this
 * object. Query methods filter roomList afresh on each call. Command methods look up their
 * feature, yield a failing Completable with a FeatureException when it holds no handler, and
 * otherwise run deferred follow-up steps once the command completes.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableDefer;

/**
 * Representation of room control feature
 *
 */
public final class RoomControlFeature extends InstallationFeatureTask implements RoomsData {

    /**
     * The device name passed to the constructor; getLabel returns it.
     */
    public final String roomKey;
    public final FeatureTimeZoneConverter room;
    public final GatewayFeatureSet installation;
    public final FeatureParent2 selector;
    public final ObservableFeature<InstallationCommandHandler> commandFeature;
    public final ObservableFeature<InstallationCommandHandler> secondaryFeature;

    public final HashSet pendingSet = new HashSet();
    public final HashSet<ObservableFeature<RoomDeviceFeature>> observedFeatures = new HashSet<>();
    /**
     * Mutable backing list for rooms; every room query filters it, and roomListView is a read-only
     * view that reflects its changes rather than a copy.
     */
    public final LinkedList roomList = new LinkedList();
    public final List<RoomModel> roomListView = Collections.unmodifiableList(roomList);
    /**
     * Starts empty and is returned as is by getRoomTypes, so callers see an empty list until it is
     * reassigned.
     */
    public List<RoomType> roomTypes = Collections.emptyList();
    public final ObjectMapRegistry subFeatures;
    public final List<Channel> channels;

    /**
     * Read by isValid and getActiveRoomModels; set optimistically by getRoomResult and deactivate
     * before their command is sent.
     */
    public boolean active = false;
    public boolean permitted = true;
    public boolean locked = false;
    /**
     * Both start null and are returned as is by getHeatingActive and getStatus, so callers must
     * handle null.
     */
    public Boolean secondaryOn;
    public Boolean primaryOn;
    public Device device;
    public IntConstraints constraints = IntConstraints.DEFAULT;

    public static final HashSet<DeviceGroup> SUPPORTED_GROUPS = new HashSet<>(Arrays.asList(
            DeviceGroup.ClimateSensor,
            DeviceGroup.FhtChannel,
            DeviceGroup.FhtMain,
            DeviceGroup.Repeater,
            DeviceGroup.Thermostat,
            DeviceGroup.CO2Sensor,
            DeviceGroup.RemoteController
    ));

    /**
     * Scans rooms in list order and returns the first whose devices include a match for
     * deviceName, or null when none does.
     */
    public final RoomModel findRoomForDevice(final String deviceName) {
        for (RoomModel roomModel : roomListView) {
            if (roomModel.getDevices().stream().anyMatch(new DeviceNamePredicate(deviceName))) {
                return roomModel;
            }
        }
        return null;
    }

    @Override
    public final List<ClimateZoneDevice> getCategories() {
        // With no primary thermal feature on the installation, the result is an empty list instead
        // of null.
        FeatureSink heatingFeature = installation.parent19.thermalPrimary;
        return heatingFeature == null ? Collections.emptyList() : (List) heatingFeature.circuits.stream().filter(new FilterPredicate6(this, 1)).collect(Collectors.toList());
    }

    /**
     * Applies the same filter as getEmptyRooms, but only while active is true; otherwise it
     * returns an empty list.
     */
    public final List<RoomModel> getActiveRoomModels() {
        if (active) {
            Object collect = roomList.stream().filter(new DeviceFilter(2)).collect(Collectors.toList());
            return (List) collect;
        }
        List<RoomModel> emptyList = Collections.emptyList();
        return emptyList;
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final List<Channel> getChannels() {
        return channels;
    }

    @Override
    public final TreeNode3 getParent() { return installation; }

    @Override
    public final String getLabel() { return roomKey; }

    @Override
    public final Boolean getStatus() { return primaryOn; }

    @Override
    public final boolean isLocked(CommandStatus commandStatus) {
        // Answers from the activation feature's command handler for the given status; returns
        // false when that feature holds no handler.
        ObservableFeature feature = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.activation);
        return feature.feature != null && ((InstallationCommandHandler) feature.feature).isCommandSuccessful(commandStatus);
    }

    /**
     * Throws FeatureException before any field is assigned when deviceName is not among the
     * gateway's devices.
     */
    public RoomControlFeature(GatewayFeatureSet gatewayFeatureSet, FeatureParent2 deviceRegistry, String deviceName, FeatureSink heatingFeature) throws FeatureException {
        super(gatewayFeatureSet);

        Device deviceByName = AppUtils.findDeviceByName(gatewayFeatureSet.devices, deviceName);
        if (deviceByName == null) {
            throw new FeatureException("Room control device was not present");
        }

        installation = gatewayFeatureSet;
        device = deviceByName;
        roomKey = deviceName;
        room = gatewayFeatureSet.findFeature(deviceName);
        selector = deviceRegistry;
        // Registers the room management feature's address as a notify target before any
        // subscription is set up.
        notifyTargets(new FeatureId[]{model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.roomManagement).address});

        model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.activation).subscribe(this).dispatch(new FeatureChangeCallback(this, 9), FeatureChangeAdapter.Event.OnNext);
        model.getFeatureAtAddress(model.gatewayId, deviceName, FeatureRegistry.device.deviceStatus).subscribe(this).dispatch(new FeatureStateCallback(this, 9), FeatureChangeAdapter.Event.OnNext);
        // The heating circuits feature gets one callback for becoming enabled and another for
        // becoming disabled, rather than one for each value.
        FeatureObserver circuitsObserver = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.heatingCircuits).subscribe(this);
        circuitsObserver.dispatch(new StatusUpdater(this, 10), FeatureChangeAdapter.Event.OnEnabled);
        circuitsObserver.dispatch(new RoomControlCallback(this, 0), FeatureChangeAdapter.Event.OnDisabled);
        model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.roomManagement).subscribe(this).dispatch(new HeatingFeatureCallback(this, heatingFeature, 3), FeatureChangeAdapter.Event.OnNext);
        model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.roomEditing).subscribe(this).dispatch(new FeatureEventHandler2(this, heatingFeature, 1), FeatureChangeAdapter.Event.OnNext);
        // Room management is subscribed at three points: one for HeatingFeatureCallback, this one
        // adding RoomsObserverCallback as a handler, and the next dispatching OnNext to
        // ValueConsumer.
        model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.roomManagement).subscribe(this).addHandler(new RoomsObserverCallback(this));
        model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.roomManagement).subscribe(this).dispatch(new ValueConsumer(this, 9), FeatureChangeAdapter.Event.OnNext);

        gatewayFeatureSet.createNode(new ViewActionConsumer(1, this, deviceName));

        // Created after the subscriptions and before channels; getRoomSettingAt and getRoomSetting
        // cache their toggles in it.
        subFeatures = new ObjectMapRegistry(this);

        ObservableFeature feat = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.heatingCircuits);
        List<Channel> channelsList;
        // Builds one ChannelFeatureImpl for each id listed by the heating circuits feature, in
        // list order; when that feature is disabled the channel list is empty. The list is fixed
        // at construction and is never rebuilt.
        if (feat.isEnabled()) {
            List<Integer> ids = ((IdListProvider) feat.requireFeature()).getIds();
            LinkedList channelList = new LinkedList();
            for (Integer id : ids) {
                channelList.add(new ChannelFeatureImpl(this, id));
            }
            channelsList = Collections.unmodifiableList(channelList);
        } else {
            channelsList = Collections.emptyList();
        }
        channels = channelsList;

        commandFeature = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.primaryCommand);

        // The primary and secondary command features are kept in fields because canExecute and
        // isUpdatable check them later.
        commandFeature.subscribe(this).dispatch(new FeatureUpdater2(this, 10), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        secondaryFeature = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.secondaryCommand);

        secondaryFeature.subscribe(this).dispatch(new CommandChangeCallback(this, 8), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
    }


    @Override
    public final List<RoomModel> getRooms() { return (List) roomList.stream().filter(new DeviceGroupPredicate(0)).collect(Collectors.toList()); }

    @Override
    public final IntConstraints getConstraints() { return constraints; }

    @Override
    public final boolean isValid() { return active; }

    @Override
    public final Completable getRoomResult() {
        // When the activation command is executable, active is set and listeners are notified
        // before the request is sent; the flag is not reset here if the command later fails.
        if (isLocked(CommandStatus.IsExecutable)) {
            active = true;
            notifyChanged();
        }
        ObservableFeature feature = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.activation);
        // A feature with no handler yields a Completable that fails with a FeatureException naming
        // the address; andThen then skips the deferred steps.
        Completable change = feature.feature != null
                ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(true))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        // CompletableDefer builds each follow-up step only at subscription, after the previous
        // step completes, so ActivationAction and then CallableTask2 run, and only on success.
        return change.andThen(new CompletableDefer(new ActivationAction(this, 1))).andThen(new CompletableDefer(new CallableTask2(this, 1)));
    }

    @Override
    public final Completable addRoom(int key, String name) {
        // A fresh identity token ties this request's steps together: UserSessionCallable and
        // createCompletable both receive it.
        Object token = new Object();
        ObservableFeature feature = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.roomEditing);
        Completable change = feature.feature != null
                ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationSource) feature.feature).getValueFor(key, name))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        // After the edit command completes, the chain runs the token step and then
        // AwaitDeviceCallable for the room name; createCompletable and SubjectFactory wrap the
        // whole chain.
        Completable steps = change.andThen(new CompletableDefer(new UserSessionCallable(1, this, token))).andThen(new CompletableDefer(new AwaitDeviceCallable(name, 1, this)));
        return Completable.wrap(SubjectFactory.completableFrom(Completable.wrap(createCompletable(token, steps))));
    }

    @Override
    public final boolean isUpdatable(CommandStatus commandStatus) {
        ObservableFeature observableFeature = secondaryFeature;
        // Reads the secondary command feature kept since construction rather than looking it up
        // again.
        return observableFeature.feature != null && ((InstallationCommandHandler) observableFeature.feature).isCommandSuccessful(commandStatus);
    }

    @Override
    public final boolean isAvailable() {
        // Returns the locked field as is; nothing is computed here.
        return locked;
    }

    @Override
    public final Boolean getHeatingActive() {
        return secondaryOn;
    }

    @Override
    public final Device getDevice() {
        return device;
    }

    @Override
    public final ToggleValue getRoomSettingAt(int offset) {
        // Lookup order: a heating circuit channel whose id is the offset and that has a value flow
        // wins; otherwise a toggle cached in subFeatures.byKey; otherwise a new FeatureToggle2
        // when the indexed value setting feature is enabled, cached for next time. For example,
        // offset 2 with no channel and no cache entry creates and stores a toggle under key 2, or
        // returns null if that feature is disabled.
        try {
            final Channel channel = getChannel(ChannelType.HeatingCircuit, String.valueOf(offset));
            if (channel != null && channel.getValueFlow() != null) {
                return channel.getValueFlow();
            } else {
                ObjectMapRegistry registry = subFeatures;
                LinkedHashMap byType = registry.byKey;
                if (byType.containsKey(offset)) {
                    return (ToggleValue) byType.get(offset);
                } else {
                    FeatureManager manager = registry.model;
                    FeatureToggle2 toggle;
                    if (manager.getFeatureByIndexJ(offset, FeatureRegistry.roomControl.valueSetting).isEnabled()) {
                        toggle = new FeatureToggle2(registry, manager.getFeatureByIndexJ(offset, FeatureRegistry.roomControl.valueSetting));
                    } else {
                        toggle = null;
                    }
                    if (toggle != null) {
                        byType.put(offset, toggle);
                        return toggle;
                    } else {
                        // Nothing is cached for a disabled feature, so the next call checks it
                        // again.
                        return null;
                    }
                }
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable unchanged, checked exceptions included,
            // without wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Same lookup as getRoomSettingAt, but it uses the channel's supported values, the byType
     * cache and the supported setting feature; the two methods keep separate caches.
     */
    @Override
    public final ToggleValue getRoomSetting(int offset) {
        try {
            final Channel channel = getChannel(ChannelType.HeatingCircuit, String.valueOf(offset));
            if (channel != null && channel.getSupportedValues() != null) {
                return channel.getSupportedValues();
            } else {
                ObjectMapRegistry registry = subFeatures;
                LinkedHashMap byType = registry.byType;
                if (byType.containsKey(offset)) {
                    return (ToggleValue) byType.get(offset);
                } else {
                    FeatureManager manager = registry.model;
                    FeatureToggle2 toggle;
                    if (manager.getFeatureByIndexJ(offset, FeatureRegistry.roomControl.supportedSetting).isEnabled()) {
                        toggle = new FeatureToggle2(registry, manager.getFeatureByIndexJ(offset, FeatureRegistry.roomControl.supportedSetting));
                    } else {
                        toggle = null;
                    }
                    if (toggle != null) {
                        byType.put(offset, toggle);
                        return toggle;
                    } else {
                        return null;
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final List<RoomModel> getRoomsForUser() {
        return (List) roomList.stream().filter(new RoomOrChannelFilter(0)).collect(Collectors.toList());
    }

    @Override
    public final Channel getChannel(ChannelType type, String control) {
        // Returns the first channel in list order that matches both type and control, or null.
        return (Channel) channels.stream().filter(new ChannelTypeIdPredicate(type, control)).findFirst().orElse(null);
    }

    @Override
    public final List<RoomModel> getEmptyRooms() {
        return (List) roomList.stream().filter(new DeviceFilter(2)).collect(Collectors.toList());
    }

    /**
     * Mirrors getRoomResult with a false request: active is cleared optimistically when the
     * command is executable, then DeactivationAction and FeatureLoadTask run after the command
     * completes.
     */
    public final Completable deactivate() {
        if (isLocked(CommandStatus.IsExecutable)) {
            active = false;
            notifyChanged();
        }
        ObservableFeature feature = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.activation);
        Completable change = feature.feature != null
                ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(false))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        return change.andThen(new CompletableDefer(new DeactivationAction(this, 0))).andThen(new CompletableDefer(new FeatureLoadTask(this, 2)));
    }

    @Override
    public final List<RoomModel> getRoomsByName(final String name) {
        Object collect = roomList.stream().filter(new StringMatchPredicate(name, 1)).collect(Collectors.toList());

        return (List) collect;
    }

    @Override
    public final boolean canExecute(CommandStatus commandStatus) {
        ObservableFeature observableFeature = commandFeature;
        return observableFeature.feature != null && ((InstallationCommandHandler) observableFeature.feature).isCommandSuccessful(commandStatus);
    }

    @Override
    public final List<RoomType> getRoomTypes() {
        return roomTypes;
    }

    @Override
    public final Completable createRoom(String newName, RoomType roomType) {
        Object token = new Object();
        ObservableFeature feature = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.roomManagement);
        Completable change = feature.feature != null
                ? FunctionAdapter12.observeFeature(feature, feature.feature, ((RoomTypeProvider) feature.feature).getRoomOf(newName, roomType))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        // Same chain shape as addRoom, but the command comes from the room management feature and
        // carries the room type.
        Completable steps = change.andThen(new CompletableDefer(new UserSessionCallable(1, this, token))).andThen(new CompletableDefer(new AwaitDeviceCallable(newName, 1, this)));
        return Completable.wrap(SubjectFactory.completableFrom(Completable.wrap(createCompletable(token, steps))));
    }

    @Override
    public final boolean hasRooms() {
        // True when the user has at least one room, or when room editing reports support even with
        // no rooms.
        return !getRoomsForUser().isEmpty() || isEditable(CommandStatus.IsSupported);
    }

    @Override
    public final List<RoomModel> getRoomsWithDevices() {
        return (List) roomList.stream().filter(new RoomHasDevicesPredicate(0)).collect(Collectors.toList());
    }

    /**
     * Returns the live read-only view in list order; no sorting is applied here.
     */
    @Override
    public final List<RoomModel> getRoomsSorted() { return roomListView; }

    @Override
    public final boolean isEditable(CommandStatus commandStatus) {
        ObservableFeature feature = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.roomEditing);
        // Room editing permission comes from the room editing feature's handler; returns false
        // when it holds no handler.
        return feature.feature != null && ((InstallationSource) feature.feature).canSendCommand(commandStatus);
    }

    @Override
    public final RoomModel findRoom(RoomId roomId) {
        // A null id returns null without scanning; otherwise the result is the first matching
        // room, or null.
        return roomId == null ? null : (RoomModel) roomList.stream().filter(new FilterPredicate3(roomId, 1)).findFirst().orElse(null);
    }

    @Override
    public final boolean isCommandAllowed(CommandStatus commandStatus) {
        ObservableFeature observableFeature = model.getFeatureForDeviceStatus(FeatureRegistry.roomControl.roomManagement);
        return observableFeature.feature != null && ((RoomTypeProvider) observableFeature.feature).hasRoom(commandStatus);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable propagates as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
