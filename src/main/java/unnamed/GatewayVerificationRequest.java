/*
 * JSON request body with a single password property. Equality and hash code both come only from
 * that value.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class GatewayVerificationRequest {
    @JsonProperty("password")
    private final String password;

    /**
     * Jackson binds this constructor parameter from the "password" property and treats it as
     * required during creator-based deserialization.
     */
    public GatewayVerificationRequest(@JsonProperty(required = true, value = "password") String str) {
        this.password = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same runtime class. Objects.equals then treats two null passwords as
        // equal, and hashCode gives 0 for null.
        if (obj == null || GatewayVerificationRequest.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.password, ((GatewayVerificationRequest) obj).password);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.password);
    }

    @Override
    public final String toString() {
        return ErrorReporter.join("EverestGatewayVerificationRequest(password=", this.password, ")");
    }
}
