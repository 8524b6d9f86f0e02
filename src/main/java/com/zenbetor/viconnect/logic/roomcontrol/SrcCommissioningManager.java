package com.zenbetor.viconnect.logic.roomcontrol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.common.qrcode.ZigbeeConfig;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.Getter;

import unnamed.RoomsData;

/**
 * A SrcCommissioningManager manages the add device process.
 *
 * In ZigBee terminology, we start a pairing process and can observe the status of that pairing process.
 */
public interface SrcCommissioningManager {

    /**
     * No behaviour here depends on the order of these constants. Code that uses ordinal() or
     * compares positions would change if they were reordered.
     */
    enum PairingStatus {
        Searching,
        Pairing,
        Connecting,
        Configuring,
        Connected
    }

    @Nullable
    ZigbeeConfig getZigbeeConfig();

    void setZigbeeConfig(@NonNull ZigbeeConfig zigbeeConfig);

    void startPairing(@NonNull String pairingId);

    void setPairingTimeout(int durationMinutes);

    void cancelPairing();

    /**
     * Returns an observable status of the pairing process.
     *
     * @return pairing process status {@link PairingStatus}
     */
    @NonNull
    Observable<PairingStatus> observePairingStatus();

    void setPairingResult(@Nullable Serializable pairing);

    @Nullable
    DeviceModel getDeviceModel();

    void selectDeviceModel(@NonNull DeviceModel deviceModel);

    @NonNull
    Single<List<DeviceModel>> observeDevices();

    @NonNull
    Single<List<RoomModel>> observeRooms();

    @Nullable
    String getInstallationId();

    void selectRoom(@NonNull RoomId roomId);

    @NonNull
    Serializable getPairingResult();

    /**
     * A serializable snapshot of the commissioning state (room, circuit, zigbee configuration, device model, configured
     * TRV, first-room flow); the commissioning screen keeps it in its saved view state.
     */
    @NonNull
    Serializable saveState();

    /*
     * The members below are the ones SrcCommissioningManagerImpl overrides: the Kotlin generation of the
     * flow, beside the pairing-id members above.
     */

    /**
     * Starts pairing the selected device model with the set zigbee configuration; completes once the
     * paired device is stored (getDevice), and fails when the model or configuration is missing.
     */
    @NonNull
    Completable startPairing();

    /**
     * Configures the paired device for the selected room or circuit.
     */
    @NonNull
    Completable configureDevice();

    /**
     * The device the last successful pairing stored, or null before that.
     */
    @Nullable
    Device getDevice();

    /**
     * The selected room, looked up in the installation's rooms when subscribed.
     */
    @NonNull
    Single<RoomModel> getRoomSingle();

    /**
     * The heating circuits the device can be assigned to.
     */
    @NonNull
    Set<Integer> getAssignableCircuits();

    /**
     * The installation's rooms data, read when subscribed.
     */
    @NonNull
    Single<RoomsData> getRoomsSingle();

    void setCircuitIndex(int index);

    void setConfiguredTrvId(@NonNull String trvId);

    @Nullable
    String getConfiguredTrvId();

    /**
     * Marks the flow as the one that creates the first room; consumeCreateFirstRoomFlow reads the mark once.
     */
    void enableFirstRoomFlow();

    /**
     * Returns the first-room mark and clears it, so a second call returns false.
     */
    boolean consumeCreateFirstRoomFlow();

    /**
     * Clears every choice of the flow (room, circuit, zigbee configuration, device model, configured TRV,
     * first-room mark).
     */
    void reset();

    /**
     * Two models share ZigbeeType.Repeater, so a zigbee type alone cannot tell ViCareRepeater from
     * UbisysRepeater.
     */
    enum DeviceModel {
        /**
         * Only the thermostat operates on a circuit. Neither repeater operates in a room or on a
         * circuit.
         */
        ViCareThermostat(ZigbeeModel.ZigbeeType.Thermostat, true, true),
        ViCareClimateSensor(ZigbeeModel.ZigbeeType.ClimateSensor, true, false),
        ViCareCO2Sensor(ZigbeeModel.ZigbeeType.CO2Sensor, true, false),
        ViCareRepeater(ZigbeeModel.ZigbeeType.Repeater, false, false),
        UbisysRepeater(ZigbeeModel.ZigbeeType.Repeater, false, false),
        /**
         * The wireless remote control is assigned to a heating circuit (ChooseRemoteControlCircuit).
         */
        RemoteControl(ZigbeeModel.ZigbeeType.RemoteControl, false, true),
        /**
         * The floor thermostat is assigned to a room and to the circuit its underfloor heating is on.
         */
        ViCareFloorThermostat(ZigbeeModel.ZigbeeType.FloorThermostat, true, true);

        @Getter
        private final boolean operatesInRoom;
        @Getter
        private final boolean operatesOnCircuit;
        @Getter @NonNull
        private final ZigbeeModel.ZigbeeType zigbeeType;

        DeviceModel(@NonNull ZigbeeModel.ZigbeeType zigbeeType, boolean operatesInRoom, boolean operatesOnCircuit) {
            // A null type fails while the enum class is being initialised, so the first use of
            // DeviceModel throws.
            Objects.requireNonNull(zigbeeType, "zigbeeType is marked non-null but is null");
            this.zigbeeType = zigbeeType;
            this.operatesInRoom = operatesInRoom;
            this.operatesOnCircuit = operatesOnCircuit;
        }
    }

}
