/*
 * Request body carrying a gateway serial and its password, which Jackson maps to and from JSON
 * through the annotated fields and creator. Equality covers both values, while toString masks the
 * password.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestGatewayAddRequest {

    @JsonProperty("password")
    private final String password;

    @JsonProperty("serial")
    private final String serial;

    @JsonCreator
    public EverestGatewayAddRequest(@JsonProperty(required = true, value = "serial") String serial, @JsonProperty(required = true, value = "password") String password) {
        this.serial = serial;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (EverestGatewayAddRequest.class == obj.getClass()) {
            EverestGatewayAddRequest everestGatewayAddRequest = (EverestGatewayAddRequest) obj;
            // Objects.equals counts two null serials, or two null passwords, as equal.
            if (Objects.equals(this.serial, everestGatewayAddRequest.serial) && Objects.equals(this.password, everestGatewayAddRequest.password)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.serial, this.password);
    }

    @Override
    public final String toString() {
        // The password is printed as stars so that logging the request does not reveal it.
        return "EverestGatewayAddRequest(serial=" + this.serial + ", password=***)";
    }
}
