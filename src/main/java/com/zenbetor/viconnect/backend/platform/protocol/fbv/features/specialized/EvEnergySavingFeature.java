/*
 * Parses an energy-saving feature into an active flag, an optional EnergySavingMode reason and an
 * optional TemperatureLevel.Variant demand. The reason string is converted through
 * EnergySavingMode.fromValue. The demand constant is converted by Demand.toVariant. Both are kept
 * only while the feature is active, so an inactive or absent feature reports null for both. As a
 * StateProvider, the feature exposes the reason as its state, so provideState and getReason return
 * the same value. All three fields are final and set only in the constructor.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseFeature;
import unnamed.EvBooleanType;
import unnamed.EvStringType;
import unnamed.EnergySavingMode;
import unnamed.PropertyValue;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;

import unnamed.StateProvider;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class EvEnergySavingFeature extends BaseFeature implements StateProvider {

    /**
     * The constant names are lowercase, matching the JSON strings one to one.
     */
    public enum Demand {
        @JsonProperty("cooling") cooling,
        @JsonProperty("heating") heating,
        @JsonProperty("unknown") unknown;

        /**
         * Cooling and heating map to their variants, while unknown gives null, so an active
         * feature reporting demand "unknown" ends up with a null demand.
         */
        @androidx.annotation.Nullable
        public TemperatureLevel.Variant toVariant()
        {
            switch (this) {
                case cooling:
                    return TemperatureLevel.Variant.Cooling;
                case heating:
                    return TemperatureLevel.Variant.Heating;
                default:
                    return null;
            }
        }
    }

    private static class EnergySavingProperties {
        @androidx.annotation.NonNull EvBooleanType active;
        @androidx.annotation.Nullable EvStringType reason;
        @androidx.annotation.Nullable PropertyValue<Demand> demand;

        @JsonCreator
        public EnergySavingProperties(@JsonProperty(value = "active", required = true) @androidx.annotation.NonNull EvBooleanType active,
                                      @JsonProperty(value = "reason") @androidx.annotation.Nullable EvStringType reason,
                                      @JsonProperty(value = "demand") @androidx.annotation.Nullable PropertyValue<Demand> demand) {
            this.active = active;
            this.reason = reason;
            this.demand = demand;
        }
    }

    @Getter private final boolean active;
    @Getter @androidx.annotation.Nullable private final EnergySavingMode reason;
    @Getter @androidx.annotation.Nullable private final TemperatureLevel.Variant demand;

    @JsonCreator
    public EvEnergySavingFeature(@JsonProperty(value = "properties") @androidx.annotation.Nullable EnergySavingProperties properties) {
        // The short-circuit avoids dereferencing a null properties, and it means the active branch
        // below only runs when properties is non-null, so reading properties.reason there is
        // valid.
        active = properties != null && properties.active.getValue();

        // reason and demand are only taken over while energy saving is active
        if (active)
        {
            reason = properties.reason != null ? EnergySavingMode.fromValue(properties.reason.getValue()) : null;
            // A "demand" object that is present still yields null when its value is unknown.
            demand = properties.demand != null ? properties.demand.getValue().toVariant() : null;
        }
        else {
            reason = null;
            demand = null;
        }
    }

    /**
     * The energy-saving mode is the reason the device reports while active; null otherwise.
     */
    @Override
    public EnergySavingMode provideState() {
        return reason;
    }
}
