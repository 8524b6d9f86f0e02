/*
 * Reads a circuit feature's JSON "properties" into an active flag and a CircuitType. "active" is
 * required, while "type" is optional. toCircuitType narrows the three JSON type constants to two
 * domain types, and only TTCircuit keeps its own type. A missing "properties" object yields an
 * inactive heating circuit, so both getters always have a value.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseFeature;
import unnamed.EvBooleanType;
import unnamed.PropertyValue;
import unnamed.EvStringType;
import com.zenbetor.viconnect.logic.installation.value.CircuitType;

import unnamed.CircuitTypeValue;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class EvCircuitFeature extends BaseFeature implements CircuitTypeValue {
    public enum Type {
        @JsonProperty("ttCircuit") TTCircuit,
        @JsonProperty("heatingCircuit") HeatingCircuit,
        /**
         * Jackson binds unrecognised type strings to this constant when the mapper is set to read
         * unknown enum values as the default.
         */
        @JsonEnumDefaultValue Unknown
    }

    private static class CircuitProperties {
        @androidx.annotation.NonNull EvBooleanType active;
        @androidx.annotation.Nullable PropertyValue<Type> type;

        @JsonCreator
        public CircuitProperties(@JsonProperty(value = "active", required = true) @androidx.annotation.NonNull EvBooleanType active,
                                 @JsonProperty(value = "type") @androidx.annotation.Nullable PropertyValue<Type> type,
                                 @JsonProperty(value = "name") @androidx.annotation.Nullable EvStringType name) {
            this.active = active;
            this.type = type;
        }
    }

    /**
     * A null type and the HeatingCircuit and Unknown constants all give
     * CircuitType.HeatingCircuit; only TTCircuit maps to CircuitType.TTCircuit.
     */
    @androidx.annotation.NonNull
    static CircuitType toCircuitType(@androidx.annotation.Nullable PropertyValue<Type> type)
    {
        if (type == null) {
            return CircuitType.HeatingCircuit;
        }

        switch (type.getValue()) {
            case TTCircuit:
                return CircuitType.TTCircuit;
            default:
                return CircuitType.HeatingCircuit;
        }
    }

    @Getter(onMethod_=@Override) private final boolean active;
    @Getter(onMethod_=@Override) private final CircuitType type;

    @JsonCreator
    public EvCircuitFeature(@JsonProperty(value = "properties") @androidx.annotation.Nullable CircuitProperties properties) {
        if (properties != null) {
            active = properties.active.getValue();
            type = toCircuitType(properties.type);
        }
        else {
            active = false;
            type = CircuitType.HeatingCircuit;
        }
    }
}
