/*
 * Serializable immutable value carrying a gateway's Wi-Fi strength, which may be null, with
 * generated getters, builder, all-arguments constructor and value equality.
 */
package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.Nullable;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString(exclude = {})
@Builder
@AllArgsConstructor
public final class GatewayWifi implements Serializable {

    @Nullable
    private final Integer wifiStrength;

}
