/*
 * Maps gateway model identifiers from JSON to constants, with Unknown as the fallback for unlisted
 * identifiers.
 */
package com.zenbetor.platform.api.everest.protocol.gateway;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

public enum EverestGatewayType {
    @JsonProperty("Lancard")
    Lancard,
    @JsonProperty("SA180")
    SA180,
    @JsonProperty("SA180NBIoT")
    SA180NBIoT,
    @JsonProperty("SA1800019WiFi")
    SA1800019WiFi,
    @JsonProperty("SA180Lan")
    SA180Lan,
    @JsonProperty("VitoconnectOpenTherm")
    VitoconnectOpenTherm,
    @JsonProperty("VitoconnectOPTO2")
    VitoconnectOPTO2,
    @JsonProperty("VitoconnectOptolink")
    VitoconnectOptolink,
    @JsonProperty("WiFi_SA0019")
    WiFiSA0019,
    @JsonProperty("WiFi_SA0041")
    WiFiSA0041,
    /**
     * TCU101 and TCU102 map to constants whose names differ from the codes; TCU102 becomes
     * VitoSetAquaTCU101.
     */
    @JsonProperty("TCU101")
    VitoAirTCU101,
    @JsonProperty("TCU102")
    VitoSetAquaTCU101,
    @JsonEnumDefaultValue
    Unknown

}
