/*
 * Exposes a room child lock through RoomChildLock: an active flag plus activate and deactivate
 * operations that return a Completable. The constructor resolves both command descriptors from the
 * commands map and derives the active flag from the parsed status. Each operation then hands its
 * stored descriptor and a new empty payload object to EvCommand. The status checks ask EvCommand
 * about those same stored descriptors.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseFeature;
import unnamed.PropertyValue;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import capabilities.RoomChildLock;
import io.reactivex.Completable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class EvRoomChildLockFeature extends BaseFeature implements RoomChildLock {

    /**
     * True only when the parsed status is Active; both Inactive and a missing payload give false.
     */
    @Getter
    private final boolean active;
    @Nullable
    private final EvCommand activateAction;
    @Nullable
    private final EvCommand deactivateAction;

    @JsonCreator
    public EvRoomChildLockFeature(@Nullable @JsonProperty ("properties") ChildLockProperties properties,
        @Nullable @JsonProperty ("commands") EvCommandsMap commands) {
        // Commands are looked up whether or not properties exist, so the actions still resolve on
        // a payload that carries only commands.
        this.activateAction = EvCommand.fromMap(commands, "activate", ActivateCommand.class);
        this.deactivateAction = EvCommand.fromMap(commands, "deactivate", DeactivateCommand.class);

        if (properties != null) {
            // Comparing with == is sufficient here because enum constants are singletons.
            this.active = properties.status.getValue() == Status.Active;
        } else {
            this.active = false;
        }
    }

    @Override
    @NonNull
    public Completable activate() {
        // A new empty ActivateCommand is the argument. The stored descriptor may be null, and how
        // that case is handled is left to EvCommand.execute.
        return EvCommand.execute(activateAction, new ActivateCommand());
    }

    @Override
    @NonNull
    public Completable deactivate() {
        return EvCommand.execute(deactivateAction, new DeactivateCommand());
    }

    @Override
    public boolean hasActivateStatus(@NonNull CommandStatus status) {
        // Reports whether the activate descriptor is in the given command status, delegating the
        // null case to EvCommand.hasStatus as well.
        return EvCommand.hasStatus(activateAction, status);
    }

    @Override
    public boolean hasDeactivateStatus(@NonNull CommandStatus status) {
        return EvCommand.hasStatus(deactivateAction, status);
    }

    /**
     * Empty marker types: each one names the payload class for its command lookup and is also
     * passed, as a new instance, to execute.
     */
    private static class ActivateCommand {
    }

    private static class DeactivateCommand {
    }

    /**
     * Parsed from the JSON strings "active" and "inactive".
     */
    public static enum Status {
        @JsonProperty ("active")
        Active,
        @JsonProperty ("inactive")
        Inactive,
    }

    /**
     * The status key is required, so a properties object without it fails deserialization.
     */
    private static class ChildLockProperties {
        @NonNull
        PropertyValue<Status> status;

        @JsonCreator
        public ChildLockProperties(@NonNull @JsonProperty (required = true, value = "status") PropertyValue<Status> status) {
            this.status = status;
        }
    }
}
