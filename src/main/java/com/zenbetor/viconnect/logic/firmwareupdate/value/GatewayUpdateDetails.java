package com.zenbetor.viconnect.logic.firmwareupdate.value;

import androidx.annotation.NonNull;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok generates the builder, getters, equality and toString from all three fields, so adding a
 * field changes equality and the serialized form.
 */
@Builder
@Getter
@EqualsAndHashCode
@ToString
public final class GatewayUpdateDetails implements Serializable {

    /**
     * Version of the gateway update
     */
    @NonNull
    private final String version;

    /**
     * Status of the gateway firmware update
     */
    @NonNull
    private final Status status;

    /**
     * Number of failed update attempts
     */
    @NonNull
    private final Integer failedCounter;

    public enum Status {
        WaitingForApproval,
        ReadyToUpdate,
        Queued,
        Started,
        Downloading,
        Rebooting,
        Failed,
        Unknown
    }
}
