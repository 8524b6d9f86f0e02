/*
 * Jackson-deserialized pairing of a gateway serial with its list of monetization feature states.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.monetization.state.EverestMonetizationFeatureState;

import java.util.List;

public class GatewayMonetization {

    public final String gatewaySerial;

    public final List<EverestMonetizationFeatureState> monetizationFeatures;

    /**
     * Both JSON properties are required, so input lacking gatewaySerial or monetizationFeatures
     * fails deserialization.
     */
    @JsonCreator
    public GatewayMonetization(
            @JsonProperty(value = "gatewaySerial", required = true) String gatewaySerial,
            @JsonProperty(value = "monetizationFeatures", required = true) List<EverestMonetizationFeatureState> monetizationFeatures) {
        this.gatewaySerial = gatewaySerial;
        this.monetizationFeatures = monetizationFeatures;
    }
}
