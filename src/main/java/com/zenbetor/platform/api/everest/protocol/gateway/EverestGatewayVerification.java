/*
 * Immutable result of a gateway verification call, built by Jackson through its constructor with
 * all five properties required; Lombok supplies getters, equals and toString.
 */
package com.zenbetor.platform.api.everest.protocol.gateway;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.ToString;
import lombok.Value;

@Value
@ToString
public class EverestGatewayVerification {

    boolean verificationSuccessful;

    @NonNull
    EverestGatewayState gatewayState;

    boolean hasMaintainer;

    /**
     * For a boolean field whose name already starts with is, Lombok names the getter isOnline().
     */
    boolean isOnline;

    @NonNull
    EverestGatewayType gatewayType;

    /**
     * The JSON key is verificationSuccessfull with a double l while the field has one, and
     * matching uses the key string in the annotation.
     */
    @JsonCreator
    public EverestGatewayVerification(@JsonProperty(value = "verificationSuccessfull", required = true) boolean verificationSuccessful, @JsonProperty(value = "gatewayState", required = true) @NonNull EverestGatewayState gatewayState, @JsonProperty(value = "hasMaintainer", required = true) boolean hasMaintainer, @JsonProperty(value = "isOnline", required = true) boolean isOnline, @JsonProperty(value = "gatewayType", required = true) @NonNull EverestGatewayType gatewayType) {
        this.verificationSuccessful = verificationSuccessful;
        this.gatewayState = gatewayState;
        this.hasMaintainer = hasMaintainer;
        this.isOnline = isOnline;
        this.gatewayType = gatewayType;
    }

    public enum EverestGatewayState {
        @JsonProperty("produced")
        Produced,
        @JsonProperty("registered")
        Registered,
        /**
         * Fallback for unlisted state strings when the mapper enables default enum values.
         */
        @JsonEnumDefaultValue
        Unknown
    }
}
