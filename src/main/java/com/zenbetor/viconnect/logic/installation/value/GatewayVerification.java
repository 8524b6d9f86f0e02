/*
 * Immutable value holding a gateway credential check: its status, the gateway's group and whether
 * it is online, with generated getters, builder and value equality.
 */
package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@EqualsAndHashCode
@ToString(exclude = {})
public final class GatewayVerification {

    public enum GatewayCredentialsStatus {
        Valid,
        InvalidPassword,
        InvalidSerial,
        WasRegistered
    }

    @NonNull
    private final GatewayVerification.GatewayCredentialsStatus status;
    @NonNull
    private final GatewayGroup group;

    private final boolean isOnline;

}
