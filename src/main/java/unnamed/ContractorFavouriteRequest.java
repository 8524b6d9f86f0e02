package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON body that marks a contractor as the installation's favourite, named by its invitation.
 */
public class ContractorFavouriteRequest {

    @JsonProperty("invitationId")
    private final String invitationId;

    public ContractorFavouriteRequest(String invitationId) {
        this.invitationId = invitationId;
    }
}
