/*
 * payload and resource are untyped slots whose meaning depends on the methods used. The device and
 * room checks expect an ItemFlagSource and a ListenerStore. openFileLock expects a path string and
 * a FileChannel or null. onAnalyticsEvent expects two event receivers. Each method casts at use,
 * so an instance must only get the calls that match what it holds. The device checks combine store
 * items with each device's connection state. The room checks combine the flag source, the learning
 * flow, pending rooms and per-device conditions against the room list.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import android.os.Bundle;
import android.util.Log;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

public final class PendingDeviceChecker {

    public Object payload;
    /**
     * Reassigned only by openFileLock, which stores the opened channel or clears it on failure.
     */
    public Object resource;

    public PendingDeviceChecker(ItemFlagSource richDeviceSelectionState, ListenerStore deviceStateStore) {
        this.payload = richDeviceSelectionState;
        this.resource = deviceStateStore;
    }

    /**
     * Any item in the store counts as pending. Otherwise the gateway's devices are scanned and the
     * first one needing attention gives true. A null gateway, a null registry or no devices gives
     * false.
     */
    public boolean hasPendingDevices(GatewayModel gatewayModel) {
        if (!((ListenerStore) resource).getAllItems().isEmpty()) {
            return true;
        }
        FeatureParent2 zigbeeDeviceRegistry = null;
        if (gatewayModel != null) {
            zigbeeDeviceRegistry = gatewayModel.getDeviceRegistry();
        }
        if (zigbeeDeviceRegistry != null) {
            List<InstallationDevice2> devices = Collections.unmodifiableList(zigbeeDeviceRegistry.devices);
            if (devices != null) {
                Iterable<InstallationDevice2> iterable = devices;
                boolean isCollection = iterable instanceof Collection;
                if (isCollection && ((Collection<?>) iterable).isEmpty()) {
                    return false;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    InstallationDevice2 installationDevice = (InstallationDevice2) iterator.next();
                    if (needsAttention(installationDevice)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Like hasPendingDevices, but limited to the ids in list. Store items for the list give true
     * at once. Otherwise only devices whose id is in list are checked, and no match gives false.
     * Example: list [a], with a connected and without items and b disconnected, gives false
     * because b is filtered out.
     */
    public boolean hasPendingDevicesIn(GatewayModel gatewayModel, List list) {
        if (!((ListenerStore) resource).hasItemsFor(list)) {
            FeatureParent2 zigbeeDeviceRegistry = null;
            if (gatewayModel != null) {
                zigbeeDeviceRegistry = gatewayModel.getDeviceRegistry();
            }
            if (zigbeeDeviceRegistry != null) {
                List<InstallationDevice2> devices = Collections.unmodifiableList(zigbeeDeviceRegistry.devices);
                if (devices != null) {
                    Iterable<InstallationDevice2> iterable = devices;
                    List filteredDevices = new ArrayList();
                    for (Object iterable2 : iterable) {
                        InstallationDevice2 installationDevice = (InstallationDevice2) iterable2;
                        if (list.contains(installationDevice.getId())) {
                            filteredDevices.add(iterable2);
                        }
                    }
                    if (!filteredDevices.isEmpty()) {
                        Iterator iterator = filteredDevices.iterator();
                        while (iterator.hasNext()) {
                            if (needsAttention((InstallationDevice2) iterator.next())) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * True when the flag source is enabled or the learning flow is active but not complete.
     * Otherwise the rooms are scanned for a pending one and the devices for one needing attention
     * against the room list. Both scans run before the results are combined.
     */
    public boolean hasPendingRooms(GatewayModel gatewayModel) {
        if (((ItemFlagSource) payload).isEnabled()) {
            return true;
        }
        FeatureParent2 zigbeeDeviceRegistry = null;
        if (gatewayModel != null) {
            zigbeeDeviceRegistry = gatewayModel.getDeviceRegistry();
        }
        FeatureDevice featureDevice;
        if (zigbeeDeviceRegistry != null) {
            featureDevice = zigbeeDeviceRegistry.learningFlow;
        } else {
            featureDevice = null;
        }
        if (featureDevice != null && featureDevice.isActive() && !featureDevice.isComplete()) {
            return true;
        }
        // bl holds the room scan result, and bl2 takes it only when a room list exists. A missing
        // list leaves both false.
        boolean bl = false;
        boolean bl2 = false;
        RoomControlFeature roomControlFeature = null;
        if (gatewayModel != null) {
            RoomControlFeature roomControlFeature2 = gatewayModel.getRoomControl();
            if (roomControlFeature2 != null) {
                Iterable<RoomModel> iterable = roomControlFeature2.roomListView;
                if (iterable != null) {
                    boolean isCollection = iterable instanceof Collection;
                    if (!isCollection || !((Collection<?>) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            RoomModel roomModel = (RoomModel) iterator.next();
                            if (roomModel.isPending()) {
                                bl = true;
                                break;
                            }
                        }
                    }
                    bl2 = bl;
                }
            }
        }
        List mutableList = null;
        if (gatewayModel != null && (roomControlFeature = gatewayModel.getRoomControl()) != null) {
            mutableList = roomControlFeature.roomListView;
        }
        if (mutableList == null) {
            // Missing room control counts as no rooms, so each device is checked against an empty
            // room list.
            mutableList = EmptyList.INSTANCE;
        }
        boolean bl3 = false;
        if (gatewayModel != null) {
            FeatureParent2 zigbeeDeviceRegistry2 = gatewayModel.getDeviceRegistry();
            if (zigbeeDeviceRegistry2 != null) {
                List<InstallationDevice2> devices = Collections.unmodifiableList(zigbeeDeviceRegistry2.devices);
                if (devices != null) {
                    Iterable<InstallationDevice2> iterable2 = devices;
                    boolean isCollection3 = iterable2 instanceof Collection;
                    if (!isCollection3 || !((Collection<?>) iterable2).isEmpty()) {
                        Iterator iterator3 = iterable2.iterator();
                        while (iterator3.hasNext()) {
                            InstallationDevice2 installationDevice = (InstallationDevice2) iterator3.next();
                            // Stops at the first device that needs attention against the room
                            // list.
                            boolean deviceNeedsAttentionIn = deviceNeedsAttentionIn(installationDevice, mutableList);
                            if (deviceNeedsAttentionIn) {
                                bl3 = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (bl2 || bl3) {
            return true;
        }
        return false;
    }

    /**
     * Flag-source items for the list give true at once. Otherwise only devices whose id is in list
     * are checked against the gateway's rooms. With no gateway, no registry or no matching device
     * the result is false.
     */
    public boolean hasPendingRoomsIn(GatewayModel gatewayModel, List list) {
        if (!((ItemFlagSource) payload).hasItems(list)) {
            List roomModels = null;
            if (gatewayModel != null) {
                RoomControlFeature roomControlFeature = gatewayModel.getRoomControl();
                if (roomControlFeature != null) {
                    roomModels = roomControlFeature.roomListView;
                }
            }
            if (roomModels == null) {
                roomModels = EmptyList.INSTANCE;
            }
            if (gatewayModel != null) {
                FeatureParent2 zigbeeDeviceRegistry = gatewayModel.getDeviceRegistry();
                if (zigbeeDeviceRegistry != null) {
                    List<InstallationDevice2> devices = Collections.unmodifiableList(zigbeeDeviceRegistry.devices);
                    if (devices != null) {
                        Iterable<InstallationDevice2> iterable = devices;
                        List filteredDevices = new ArrayList();
                        for (Object iterable2 : iterable) {
                            InstallationDevice2 installationDevice2 = (InstallationDevice2) iterable2;
                            if (list.contains(installationDevice2.getId())) {
                                filteredDevices.add(iterable2);
                            }
                        }
                        if (!filteredDevices.isEmpty()) {
                            Iterator iterator2 = filteredDevices.iterator();
                            while (iterator2.hasNext()) {
                                InstallationDevice2 installationDevice3 = (InstallationDevice2) iterator2.next();
                                if (deviceNeedsAttentionIn(installationDevice3, roomModels)) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * A device needs attention when it is disconnected or when the store holds items for its id.
     * Example: connected with one stored item gives true, and connected with none gives false.
     */
    public boolean needsAttention(InstallationDevice2 installationDevice) {
        boolean havePendingChanges = installationDevice.isConnected();
        boolean isNotPendingRemove = ((ListenerStore) resource).loadItemsFor(installationDevice.getId()).isEmpty();
        return !havePendingChanges || !isNotPendingRemove;
    }

    /**
     * Empty rooms give false. Otherwise the loop stops at the first device needing attention and
     * returns that result.
     */
    public boolean roomNeedsAttention(RoomModel roomModel) {
        List<InstallationDevice2> roomDevices = roomModel.getRoomDevices();
        Iterable<InstallationDevice2> iterable = roomDevices;
        boolean attentionNeeded = false;
        if ((iterable instanceof Collection) && ((Collection<?>) iterable).isEmpty()) {
            return false;
        }
        for (InstallationDevice2 roomDevice : iterable) {
            attentionNeeded = needsAttention(roomDevice);
            if (attentionNeeded) {
                break;
            }
        }
        return attentionNeeded;
    }

    /**
     * ORs three conditions: the device's enabled flag, the result of setFlag(deviceId, true), and,
     * for FhtChannel devices only, the device id being absent from every room's devices. setFlag
     * runs on each call before the other conditions are combined.
     */
    public boolean deviceNeedsAttentionIn(InstallationDevice2 installationDevice2, List list) {
        boolean z;
        List<InstallationDevice2> inventoryList;
        boolean bl2 = installationDevice2.isEnabled();
        String deviceId = installationDevice2.getId();
        boolean havePendingChanges = ((ItemFlagSource) payload).setFlag(deviceId, true);
        Device device = installationDevice2.getDevice();

        if (device.group() != DeviceGroup.FhtChannel) {
            z = false;
        } else {
            Iterable<RoomModel> rooms = list;
            List unseenByRooms = new ArrayList();
            for (RoomModel room : rooms) {
                inventoryList = room.getRoomDevices();
                Iterable<InstallationDevice2> roomDevices = inventoryList;
                // Capacity is the room's device count when it is a collection, else 10.
                List devices = new ArrayList(CollectionUtils.collectionSizeOrDefault(roomDevices, 10));
                Iterator<InstallationDevice2> iterator = roomDevices.iterator();
                while (iterator.hasNext()) {
                    devices.add(iterator.next().getId());
                }
                kotlin.collections.CollectionsKt.addAll(unseenByRooms, devices);
            }
            // Example: rooms holding ids [x, y] and a channel with id z give true, while id x
            // gives false.
            z = unseenByRooms.contains(device.id()) ^ true;
        }
        return bl2 || havePendingChanges || z;
    }

    /**
     * A pending room is enough. Otherwise each device is checked against a list holding only this
     * room, so a channel missing from this room is flagged.
     */
    public boolean roomHasPending(RoomModel roomModel) {
        if (!roomModel.isPending()) {
            Iterable<InstallationDevice2> roomDevices = roomModel.getRoomDevices();
            if (roomDevices instanceof Collection && ((Collection) roomDevices).isEmpty()) {
                return false;
            }
            Iterator<InstallationDevice2> iterator = roomDevices.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                InstallationDevice2 device = (InstallationDevice2) element;
                List roomList = ListUtils3.listOf(roomModel);
                boolean bl2 = deviceNeedsAttentionIn(device, roomList);
                if (bl2) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    /**
     * payload is the path and resource the channel. A non-null channel means the lock is already
     * held and nothing happens. Otherwise parent directories are made and the file is opened with
     * FileOutputStream, which truncates it. lock() blocks until the exclusive lock is granted.
     */
    public void openFileLock() throws IOException {
        String path = (String) this.payload;
        FileChannel channel = (FileChannel) this.resource;
        if (channel == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileOutputStream outputStream = new FileOutputStream(file);
                channel = outputStream.getChannel();
                this.resource = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable openEx) {
                // Reads the field, not the local, so only a channel that was stored is closed. The
                // field is then cleared and the failure is rethrown with the path in the message.
                FileChannel openChannel = (FileChannel) this.resource;
                if (openChannel != null) {
                    openChannel.close();
                }
                this.resource = null;
                String message = String.format("Unable to lock file: '%s'.", path);
                CompositeHelper.throwIllegalStateWithCause(message, openEx);
            }
        }

        return;
    }

    /**
     * Each event is logged at verbose level when that level is enabled for the FirebaseCrashlytics
     * tag. Events without a name then stop. Missing params become an empty bundle. Origin clx goes
     * to the payload receiver and any other origin to the resource receiver. A null receiver drops
     * the event.
     */
    public void onAnalyticsEvent(int id, Bundle eventBundle) {
        Locale locale = Locale.US;
        Object boxedId = Integer.valueOf(id);
        Object extras = eventBundle;
        Object[] args = {boxedId, extras};

        String message = String.format(locale, "Analytics listener received message. ID: %d, Extras: %s", args);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        String eventName = eventBundle.getString("name");
        if (eventName != null) {
            Bundle eventParams = eventBundle.getBundle("params");
            if (eventParams == null) {
                eventParams = new Bundle();
            }

            AnalyticsEventReceiver clxEventHandler;
            String origin = eventParams.getString("_o");
            if ("clx".equals(origin)) {
                clxEventHandler = (AnalyticsEventReceiver) this.payload;
            } else {
                clxEventHandler = (AnalyticsEventReceiver) this.resource;
            }

            if (clxEventHandler != null) {
                clxEventHandler.onEvent(eventName, eventParams);
            }
        }
    }

    /**
     * Leaves payload and resource null.
     */
    public PendingDeviceChecker() {}
}
