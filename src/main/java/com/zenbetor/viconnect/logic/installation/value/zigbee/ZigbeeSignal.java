/*
 * Immutable Zigbee signal reading holding an optional strength, a connection status and a type.
 * @Data generates the accessors and field-based equality.
 */
package com.zenbetor.viconnect.logic.installation.value.zigbee;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Data;

@Data
public final class ZigbeeSignal {
    public enum Status {
        Disconnected,
        Connected
    }

    public enum Type {
        Percentage
    }

    @Nullable
    private final Integer strength;

    @NonNull
    private final Status status;

    @NonNull
    private final Type type;

    public ZigbeeSignal(@Nullable Integer strength, @NonNull Status status, @NonNull Type type) {
        this.strength = strength;
        this.status = status;
        this.type = type;
    }

    /**
     * Maps a boolean connection flag to Status, so true gives Connected and false gives
     * Disconnected. The strength may stay null in either case.
     */
    @NonNull
    public static ZigbeeSignal create(@Nullable Integer strength, boolean connected, @NonNull Type type){
        return new ZigbeeSignal(strength, toStatus(connected), type);
    }

    @NonNull
    private static Status toStatus(boolean connected) {
        return connected ? Status.Connected : Status.Disconnected;
    }
}
