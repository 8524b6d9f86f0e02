/*
 * Holds a Zigbee coordinator's state and commands, built by Jackson from a JSON object with
 * "properties" and "commands". The constructor turns the optional status array into an
 * unmodifiable map from lower-cased device id to ZigbeeStatus and rounds the required timeout to
 * an integer. It takes the "addDevice" and "removeDevice" commands from the commands map, and
 * reads the device types the coordinator accepts from the "type" enum constraint of "addDevice".
 * Pairing and unpairing build request bodies from the caller's arguments and wrap the execution of
 * the matching command in a Completable.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseFeature;
import unnamed.CommandCompletable;
import unnamed.EvArrayType;
import unnamed.EvNumberUnitType;
import unnamed.ZigbeeView;
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;

import io.reactivex.Completable;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class EvZigbeeCoordinatorFeature extends BaseFeature implements ZigbeeView {

    /**
     * Request body for the "removeDevice" command; it serializes as {"id": id}.
     */
    private static class RemoveDeviceRequest {
        @JsonProperty("id")
        @androidx.annotation.NonNull String id;

        @JsonCreator
        public RemoveDeviceRequest(
            @JsonProperty(required = true, value = "id") @androidx.annotation.NonNull String id) {
           this.id = id;
        }
    }

    /**
     * Request body for the "addDevice" command; "type" carries the coordinator tag, such as "trv",
     * not the app-side enum name.
     */
    private static class AddDeviceRequest {
        @JsonProperty("id")
        @androidx.annotation.NonNull String id;
        @JsonProperty("ic")
        @androidx.annotation.NonNull String ic;
        @JsonProperty("type")
        @androidx.annotation.NonNull String type;

        @JsonCreator
        public AddDeviceRequest(
            @JsonProperty(required = true, value = "id") @androidx.annotation.NonNull String id,
            @JsonProperty(required = true, value = "ic") @androidx.annotation.NonNull String ic,
            @JsonProperty(required = true, value = "type") @androidx.annotation.NonNull String type
            ) {
            this.id = id;
            this.ic = ic;
            this.type = type;
        }
    }

    // Device type tags used by the coordinator and their app-side zigbee types.
    private enum Type {

        ClimateSensor("cs", ZigbeeModel.ZigbeeType.ClimateSensor),
        CO2Sensor("airQualitySensor", ZigbeeModel.ZigbeeType.CO2Sensor),
        Repeater("repeater", ZigbeeModel.ZigbeeType.Repeater),
        Thermostat("trv", ZigbeeModel.ZigbeeType.Thermostat);

        @androidx.annotation.NonNull
        private final String tag;

        @androidx.annotation.NonNull
        private final ZigbeeModel.ZigbeeType zigbeeType;

        Type(@androidx.annotation.NonNull String code, @androidx.annotation.NonNull ZigbeeModel.ZigbeeType zig) {
            Objects.requireNonNull(code, "tag is marked non-null but is null");
            Objects.requireNonNull(zig, "zigbeeType is marked non-null but is null");
            this.tag = code;
            this.zigbeeType = zig;
        }

        @androidx.annotation.Nullable
        public static Type fromTag(@androidx.annotation.NonNull String code) {
            // Matching ignores case, so "TRV" and "trv" both give Thermostat; a tag with no match
            // gives null rather than an exception.
            for (Type e : values()) {
                if (e.tag.equalsIgnoreCase(code))
                    return e;
            }
            return null;
        }

        @androidx.annotation.NonNull
        public static List<ZigbeeModel.ZigbeeType> toZigbeeTypes(@androidx.annotation.NonNull List<String> codes) {
            // Unknown tags are dropped and order is kept, so ["cs", "lamp", "trv"] gives
            // [ClimateSensor, Thermostat]; a list with no known tags gives an empty list.
            List<ZigbeeModel.ZigbeeType> l = new LinkedList<>();
            for (var c:codes) {
                var e = Type.fromTag(c);
                if (e != null)
                    l.add(e.zigbeeType);
            }
            return l;
        }

        @androidx.annotation.NonNull
        public static Type fromZigbeeType(@androidx.annotation.NonNull ZigbeeModel.ZigbeeType type) {
            // Any app-side type without a tag here ends in UnsupportedCaseException, so only the
            // four listed types can be sent to the coordinator.
            for (Type e : values()) {
                if (e.zigbeeType == type)
                    return e;
            }
            throw new UnsupportedCaseException(type);
        }
    }

    /**
     * One element of the "status" array, giving the pairing state of one device; both fields are
     * required in the JSON.
     */
    private static class StatusEntry {
        @androidx.annotation.NonNull
        String device;
        @androidx.annotation.NonNull
        Status value;

        @JsonCreator
        public StatusEntry(
            @JsonProperty(required = true, value = "device") @androidx.annotation.NonNull String device,
            @JsonProperty(required = true, value = "value") @androidx.annotation.NonNull Status value) {
            this.device = device;
            this.value = value;
        }
    }

    /**
     * Each constant maps one wire string to a name; for example "Learning failed" reads as
     * LearningFailed and "Zigbee error" as GenericError.
     */
    private enum Status {
        @JsonProperty("Disabled")
        Disabled,
        @JsonProperty("OK")
        Ok,
        @JsonProperty("Initiating")
        Initiating,
        @JsonProperty("Learning")
        Learning,
        @JsonProperty("Timeout")
        Timeout,
        @JsonProperty("Learning failed")
        LearningFailed,
        @JsonProperty("Invalid format")
        InvalidFormat,
        @JsonProperty("Zigbee error")
        GenericError,
        @JsonProperty("Already paired")
        AlreadyPaired,
        @JsonProperty("unknown")
        Unknown,
    }

    /**
     * The "status" array may be absent, which leads to an empty status map, but "timeout" must be
     * present whenever "properties" is.
     */
    private static class FeatureProperties {
        @androidx.annotation.Nullable
        EvArrayType<StatusEntry> statuses;
        @androidx.annotation.NonNull
        EvNumberUnitType timeout;

        @JsonCreator
        public FeatureProperties(
            @JsonProperty("status") @androidx.annotation.Nullable EvArrayType<StatusEntry> statuses,
            @JsonProperty(required = true, value = "timeout") @androidx.annotation.NonNull EvNumberUnitType timeout) {
            this.statuses = statuses;
            this.timeout = timeout;
        }
    }

    /**
     * Callers must lower-case a device id before looking it up, because toStatusMap stores keys
     * that way; the map cannot be modified.
     */
    @androidx.annotation.NonNull
    @Getter
    private final Map<String, ZigbeeStatus> statuses;

    /**
     * Null only when the JSON had no "properties"; otherwise it is the rounded timeout value.
     */
    @androidx.annotation.Nullable
    @Getter
    private final Integer timeout;

    /**
     * Empty when the commands lack "addDevice".
     */
    @androidx.annotation.NonNull
    @Getter
    private final List<ZigbeeModel.ZigbeeType> zigbeeTypes;

    /**
     * Null when the commands map has no "addDevice" entry.
     */
    @androidx.annotation.Nullable
    @Getter
    private final EvCommand pairDeviceAction;

    @androidx.annotation.Nullable
    @Getter
    private final EvCommand unpairDeviceAction;

    @androidx.annotation.NonNull
    public Completable pairDevice(@androidx.annotation.NonNull String id, @androidx.annotation.NonNull String ic, @androidx.annotation.NonNull ZigbeeModel.ZigbeeType type) {
        // Type.fromZigbeeType runs before the Completable exists, so an unsupported type throws at
        // call time instead of failing the returned Completable.
        return new CommandCompletable(EvCommand.Companion.execute(pairDeviceAction, new AddDeviceRequest(id, ic, Type.fromZigbeeType(type).tag)));
    }

    public boolean isPairDone(@androidx.annotation.NonNull CommandStatus value) {
        return EvCommand.Companion.isAvailable(pairDeviceAction, value);
    }

    @androidx.annotation.NonNull
    public Completable unpairDevice(@androidx.annotation.NonNull String id) {
        // The id is sent exactly as given, with no lower-casing.
        return new CommandCompletable(EvCommand.Companion.execute(unpairDeviceAction, new RemoveDeviceRequest(id)));
    }

    public boolean isUnpairDone(@androidx.annotation.NonNull CommandStatus value) {
        return EvCommand.Companion.isAvailable(unpairDeviceAction, value);
    }

    /**
     * ZigbeeView's members: the three-argument add is the addDevice command; the two status checks
     * follow the commands in order (addDevice first, removeDevice second). getChannel is the
     * timeout in seconds, as the consumer reads it. This feature has no one-argument pairing
     * command (its only one-argument command removes a device), so pairDevice(String) fails.
     */
    @Override
    public Integer getChannel() {
        return timeout;
    }

    @Override
    public boolean isCommandPending(CommandStatus commandStatus) {
        return isPairDone(commandStatus);
    }

    @Override
    public boolean isCommandSuccessful(CommandStatus commandStatus) {
        return isUnpairDone(commandStatus);
    }

    @Override
    public Completable pairDevice(String vendorEndpointId) {
        // Returning an error Completable, not throwing, delivers the failure to subscribers
        // through the usual Rx error path.
        return Completable.error(new UnsupportedOperationException("No one-argument pairing command: " + vendorEndpointId));
    }

    @Override
    public Completable addCoordinator(String id, String name, ZigbeeModel.ZigbeeType zigbeeType) {
        return pairDevice(id, name, zigbeeType);
    }

    @androidx.annotation.NonNull
    private static ZigbeeStatus toZigbeeStatus(@androidx.annotation.NonNull Status value) {
        // Every wire status maps to the ZigbeeStatus of the same meaning except Disabled, which
        // shares the default branch.
        switch (value) {
            case Ok:
                return ZigbeeStatus.Ok;
            case Initiating:
                return ZigbeeStatus.Initiating;
            case Learning:
                return ZigbeeStatus.Learning;
            case Timeout:
                return ZigbeeStatus.Timeout;
            case LearningFailed:
                return ZigbeeStatus.LearningFailed;
            case InvalidFormat:
                return ZigbeeStatus.InvalidFormat;
            case GenericError:
                return ZigbeeStatus.GenericError;
            case AlreadyPaired:
                return ZigbeeStatus.AlreadyPaired;
            case Unknown:
                return ZigbeeStatus.Unknown;
            // The default branch also catches any Status constant added later, so it reads as
            // Disabled until this switch is extended.
            case Disabled:
            default:
                return ZigbeeStatus.Disabled;
        }
    }

    // Keys are device ids in lower case.
    @androidx.annotation.NonNull
    private static Map<String, ZigbeeStatus> toStatusMap(@androidx.annotation.Nullable EvArrayType<StatusEntry> source) {
        // A null source gives an empty map.
        Map<String, ZigbeeStatus> map = new HashMap<>();
        if (source != null) {
            for (StatusEntry e : source.getValue()) {
                // If two entries name the same device with different case, for example "AB12" and
                // "ab12", the later entry replaces the earlier one.
                map.put(e.device.toLowerCase(java.util.Locale.US), toZigbeeStatus(e.value));
            }
        }
        return Collections.unmodifiableMap(map);
    }

    @JsonCreator
    public EvZigbeeCoordinatorFeature(
            @JsonProperty("properties") @androidx.annotation.Nullable FeatureProperties props,
            @JsonProperty("commands") @androidx.annotation.Nullable EvCommandsMap commands) throws IOException {
        if (props != null) {
            this.statuses = toStatusMap(props.statuses);
            // Math.round rounds half up, so a timeout of 29.5 becomes 30 and 29.4 becomes 29.
            this.timeout = Math.round(props.timeout.getValue());
        } else {
            this.statuses = Collections.emptyMap();
            this.timeout = null;
        }
        // The commands are looked up by their wire names; each action stays null when its name is
        // missing, and commands may itself be null.
        this.pairDeviceAction = EvCommand.Companion.getCommand(commands, "addDevice", AddDeviceRequest.class);
        this.unpairDeviceAction = EvCommand.Companion.getCommand(commands, "removeDevice", RemoveDeviceRequest.class);
        if (pairDeviceAction != null) {
            // The accepted device types come from the enum constraint on the "type" argument of
            // "addDevice", passed through Type.toZigbeeTypes.
            this.zigbeeTypes = Type.toZigbeeTypes(pairDeviceAction.<List<String>>getConstraint("type", "enum"));
        } else {
            this.zigbeeTypes = Collections.emptyList();
        }
    }
}
