/*
 * Request body carrying one message string, which Jackson serialises under the JSON key "message";
 * equals, hashCode and toString all work from that one field.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class EverestContractorAccessRequest {

    /**
     * Message of the request
     */
    @JsonProperty("message")
    private String message;


    public EverestContractorAccessRequest(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        // Classes must match exactly, so a subclass instance never equals this one; two null
        // messages count as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EverestContractorAccessRequest everestContractorAccessRequest = (EverestContractorAccessRequest) o;
        return Objects.equals(message, everestContractorAccessRequest.message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "EverestContractorAccessRequest(message=" + message + ")";
    }

}
