/*
 * Immutable holder that Jackson builds through the annotated constructor. All three JSON
 * properties are marked required, so input missing any of them fails to deserialise. Both lists
 * are stored exactly as given.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.monetization.state.EverestMonetizationFeatureState;

import java.util.List;

public class InstallationMonetizationState {
    public final String installationId;
    public final List<EverestMonetizationFeatureState> monetizationFeatures;
    public final List<GatewayMonetization> gateways;

    @JsonCreator
    public InstallationMonetizationState(@JsonProperty(required = true, value = "installationId") String str, @JsonProperty(required = true, value = "monetizationFeatures") List<EverestMonetizationFeatureState> list, @JsonProperty(required = true, value = "gateways") List<GatewayMonetization> list2) {
        this.installationId = str;
        this.monetizationFeatures = list;
        this.gateways = list2;
    }
}
