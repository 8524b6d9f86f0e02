package com.zenbetor.viconnect.logic.geofencing.value;

import androidx.annotation.NonNull;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A geofencing area.
 */
@Getter
@EqualsAndHashCode
@ToString
@Builder
public final class Fence implements Serializable {

    /**
     * The fence identifier.
     */
    @NonNull
    private final String id;

    /**
     * The fence latitude.
     */
    private final double latitude;

    /**
     * The fence longitude.
     */
    private final double longitude;

    /**
     * The geofencing radius.
     */
    private final int radius;
}
