package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayUpdateDetails;

/**
 * A gateway's firmware update status: whether an update is available and, if one is, its details.
 */
public class EverestGatewayUpdateStatus {

    public final Boolean isAvailable;
    public final EverestGatewayUpdateDetails updateDetails;

    @JsonCreator
    public EverestGatewayUpdateStatus(@JsonProperty("isAvailable") Boolean isAvailable,
            @JsonProperty("updateDetails") EverestGatewayUpdateDetails updateDetails) {
        this.isAvailable = isAvailable;
        this.updateDetails = updateDetails;
    }
}
