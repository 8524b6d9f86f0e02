package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON body of an installation invitation: only the invitee's email is sent.
 */
public class EverestInvitationRequest {

    @JsonProperty("email")
    private final String email;

    public EverestInvitationRequest(String email) {
        this.email = email;
    }
}
