/*
 * Immutable firmware-update record for a gateway, built by Jackson through the annotated
 * constructor. All four properties are required, so a response that lacks any of them fails to
 * deserialize instead of leaving fields unset. Lombok's @Value makes the fields private and final
 * and generates getters, equals and hashCode.
 */
package com.zenbetor.platform.api.everest.protocol.gateway;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.Value;

@Value
public class EverestGatewayUpdateDetails {

    @NonNull
    String version;

    @NonNull
    Date releasedAt;

    @NonNull
    Status status;

    @NonNull
    Integer failedCounter;

    /**
     * Jackson matches JSON keys to the names in these annotations, not to field names, so renaming
     * a field leaves the JSON format unchanged.
     */
    @JsonCreator
    public EverestGatewayUpdateDetails(@JsonProperty(value = "version", required = true) @NonNull String version,
                                       @JsonProperty(value = "releasedAt", required = true) @NonNull Date releasedAt,
                                       @JsonProperty(value = "status", required = true) @NonNull Status status,
                                       @JsonProperty(value = "failedCounter", required = true) @NonNull Integer failedCounter) {
        this.version = version;
        this.releasedAt = releasedAt;
        this.status = status;
        this.failedCounter = failedCounter;
    }

    public enum Status {
        @JsonProperty("WaitingForApproval")
        WaitingForApproval,
        @JsonProperty("ReadyToUpdate")
        ReadyToUpdate,
        @JsonProperty("Queued")
        Queued,
        @JsonProperty("Started")
        Started,
        @JsonProperty("Downloading")
        Downloading,
        @JsonProperty("Rebooting")
        Rebooting,
        @JsonProperty("Failed")
        Failed,
        /**
         * Fallback for unlisted status strings, used only when the mapper enables default enum
         * values.
         */
        @JsonEnumDefaultValue
        Unknown
    }
}
