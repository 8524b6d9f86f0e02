/*
 * Immutable, serializable value tying a MaterialDetail to a device type and a serial number;
 * Lombok generates its builder, getters, equals, hashCode and toString from these three fields.
 */
package com.zenbetor.viconnect.logic.materials.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@EqualsAndHashCode
@ToString
public final class TypedMaterialName implements Serializable {

    @NonNull
    private final MaterialDetail materialDetail;

    @NonNull
    private final MaterialDeviceType type;

    @NonNull
    private final String deviceSerialNumber;

    /**
     * Sets the serial number and both detail strings to "-" and the detail's third argument to
     * null, so the type is the only field that differs between results.
     */
    @NonNull
    public static TypedMaterialName ofType(@NonNull final MaterialDeviceType type) {
        return TypedMaterialName.builder()
                .materialDetail(new MaterialDetail("-", "-", null))
                .deviceSerialNumber("-")
                .type(type)
                .build();
    }

}
