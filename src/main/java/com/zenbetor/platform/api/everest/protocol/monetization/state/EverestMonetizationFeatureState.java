package com.zenbetor.platform.api.everest.protocol.monetization.state;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationFeature;

/**
 * One monetization feature's state as the backend reports it for an installation or a gateway:
 * whether it is supported, an optional detail text and how far it is configured.
 * MonetizationFeatureMapper turns a list of these into MonetizationFeatureState values.
 */
public final class EverestMonetizationFeatureState {
    public final EverestMonetizationFeature feature;
    public final Boolean supported;
    public final String details;
    public final ConfigurationState configurationState;

    @JsonCreator
    public EverestMonetizationFeatureState(
            @JsonProperty(value = "feature", required = true) EverestMonetizationFeature feature,
            @JsonProperty(value = "supported", required = true) Boolean supported,
            @JsonProperty("details") String details,
            @JsonProperty("configurationState") ConfigurationState configurationState) {
        this.feature = feature;
        this.supported = supported;
        this.details = details;
        this.configurationState = configurationState;
    }

    /**
     * The configuration states the mapper handles. A value the app does not know is read as
     * Unknown, which the mapper maps to no configuration state.
     */
    public enum ConfigurationState {
        FirmwareUpdateNeeded,
        NotConfigured,
        Configured,
        Active,
        Available,
        HardwareNeeded,
        @JsonEnumDefaultValue
        Unknown
    }
}
