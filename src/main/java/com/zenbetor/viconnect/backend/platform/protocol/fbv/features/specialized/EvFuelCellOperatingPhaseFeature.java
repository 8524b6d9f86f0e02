/*
 * Reads a fuel cell's operating phase from the "value" field inside "properties" and converts it
 * to the domain FuelCellOperatingPhase. There are three outcomes: no "properties" object gives
 * null; "properties" without a "value" gives Unknown; and each of the five JSON phases maps to the
 * domain constant of the same name. With Jackson's default settings, a phase string outside the
 * private enum fails deserialisation.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseFeature;
import unnamed.PropertyValue;
import com.zenbetor.viconnect.logic.installation.value.FuelCellOperatingPhase;

import java.io.IOException;

import unnamed.FuelCellPhaseSource;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class EvFuelCellOperatingPhaseFeature extends BaseFeature implements FuelCellPhaseSource {
    /**
     * Private JSON-side constants; each one has a same-named FuelCellOperatingPhase constant in
     * toOperatingPhase.
     */
    private enum OperatingPhase {
        @JsonProperty("standby") Standby,
        @JsonProperty("startup") Startup,
        @JsonProperty("generation") Generation,
        @JsonProperty("stop") Stop,
        @JsonProperty("maintenance") Maintenance
    }

    private static class FuelCellProperties {
        @androidx.annotation.Nullable PropertyValue<OperatingPhase> operatingPhase;

        @JsonCreator
        public FuelCellProperties(@JsonProperty(value = "value") @androidx.annotation.Nullable PropertyValue<OperatingPhase> operatingPhase) {
            this.operatingPhase = operatingPhase;
        }
    }

    /**
     * Converts a present phase one to one and returns Unknown when the wrapper is null.
     */
    @androidx.annotation.NonNull
    private static FuelCellOperatingPhase toOperatingPhase(@androidx.annotation.Nullable PropertyValue<OperatingPhase> type) {
        if (type != null) {
            switch (type.getValue()) {
                case Standby:
                    return FuelCellOperatingPhase.Standby;
                case Startup:
                    return FuelCellOperatingPhase.Startup;
                case Generation:
                    return FuelCellOperatingPhase.Generation;
                case Stop:
                    return FuelCellOperatingPhase.Stop;
                case Maintenance:
                    return FuelCellOperatingPhase.Maintenance;
                default:
                    // This branch is reached only if a constant is added to OperatingPhase without
                    // a matching case, and it reports the unhandled value.
                    throw new UnsupportedCaseException(type.getValue());
            }
        }
        else
        {
            return FuelCellOperatingPhase.Unknown;
        }
    }

    /**
     * Null only when "properties" is absent, which keeps "no feature data" apart from Unknown.
     */
    @Getter(onMethod_=@Override) @androidx.annotation.Nullable
    private final FuelCellOperatingPhase operatingPhase;

    @JsonCreator
    public EvFuelCellOperatingPhaseFeature(@JsonProperty(value = "properties") @androidx.annotation.Nullable
                                                   FuelCellProperties properties) throws IOException {
        // An absent properties object skips the conversion entirely.
        operatingPhase = properties != null ? toOperatingPhase(properties.operatingPhase) : null;
    }
}
