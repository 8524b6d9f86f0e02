/*
 * Builds a gateway firmware view from a JSON feature payload read by Jackson. The constructor
 * copies the version string and the raw update status out of the optional properties object, and
 * separately looks up the "update" command in the commands map, passing FirmwareInfo as its
 * payload type. getUpdateStatus translates the stored raw status into the app's
 * FirmwareUpdateStatus on every call. All fields are final and set once at construction, and a
 * payload without properties gives an empty version and an Unknown status.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseStatusFeature;
import unnamed.PropertyValue;
import unnamed.EvStringType;
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.GatewayFirmwareSource;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class EvGatewayFirmwareFeature extends BaseStatusFeature implements GatewayFirmwareSource {

    /**
     * Set to an empty string rather than null when properties are missing, so the generated getter
     * keeps its non-null contract.
     */
    @NonNull
    @Getter
    private final String version;

    /**
     * Raw status as parsed from JSON; null here means the payload had no properties.
     */
    @Nullable
    private final EvUpdateStatus updateStatus;
    /**
     * Descriptor found under the "update" key; it is stored exactly as the lookup returns it, and
     * may be null.
     */
    @Nullable
    private final EvCommand updateAction;

    @JsonCreator
    public EvGatewayFirmwareFeature(@Nullable @JsonProperty ("properties") GatewayProperties properties,
            @Nullable @JsonProperty ("commands")  EvCommandsMap commands) {
        // Properties and commands are read independently, so a payload may carry the update
        // command without any properties.
        if (properties != null) {
            this.version = properties.version.getValue();
            this.updateStatus = properties.updateStatus.getValue();
        } else {
            this.version = "";
            this.updateStatus = null;
        }

        this.updateAction = EvCommand.Companion.getCommand(commands, "update", FirmwareInfo.class);
    }

    @Override
    @NonNull
    public FirmwareUpdateStatus getUpdateStatus () {
        // A null raw status maps to Unknown instead of throwing; for example, a payload with no
        // properties reports Unknown.
        if (updateStatus != null) {
            switch (updateStatus) {
                case Downloading: return FirmwareUpdateStatus.Downloading;
                case Updated: return FirmwareUpdateStatus.Updated;
                case Error: return FirmwareUpdateStatus.Error;
                case Idle: return FirmwareUpdateStatus.Idle;
                case Rebooting: return FirmwareUpdateStatus.Rebooting;
                // Every current EvUpdateStatus constant has a case, so this branch runs only if a
                // new constant is added without a matching case here.
                default: throw new UnsupportedCaseException(updateStatus);
            }
        } else {
            return FirmwareUpdateStatus.Unknown;
        }
    }


    /**
     * Both keys are required on the creator, so a properties object missing either one fails
     * deserialization instead of defaulting.
     */
    private static class GatewayProperties {

        @NonNull
        EvStringType version;

        @NonNull
        PropertyValue<EvUpdateStatus> updateStatus;

        @JsonCreator
        public GatewayProperties(@NonNull @JsonProperty (required = true, value = "version") EvStringType version,
                @NonNull @JsonProperty (required = true, value = "updateStatus") PropertyValue<EvUpdateStatus> updateStatus) {
            this.version = version;
            this.updateStatus = updateStatus;
        }
    }

    /**
     * Payload type named in the update command lookup, made of a target version and a url, both
     * required in JSON.
     */
    private static class FirmwareInfo {
        @JsonProperty ("version")
        @NonNull String version;
        @JsonProperty ("url")
        @NonNull String url;

        @JsonCreator
        public FirmwareInfo(
                @NonNull @JsonProperty (required = true, value = "version") String version,
                @NonNull @JsonProperty (required = true, value = "url") String url) {
            this.version = version;
            this.url = url;
        }
    }

    private static enum EvUpdateStatus {

        @JsonProperty ("idle")
        Idle,
        @JsonProperty ("downloading")
        Downloading,
        @JsonProperty ("updated")
        Updated,
        @JsonProperty ("rebooting")
        Rebooting,
        @JsonProperty ("error")
        Error,
        ;
    }
}
