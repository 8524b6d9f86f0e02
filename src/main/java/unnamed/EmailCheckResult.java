/*
 * A Jackson-mapped result of an email check: whether a user already exists, plus an identity type
 * string, with value equality over both.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

final public class EmailCheckResult {

    @JsonProperty("userAlreadyExists")
    private final boolean userAlreadyExists;
    @JsonProperty("identityType")
    private final String identityType;

    /**
     * userAlreadyExists is declared required to Jackson; identityType may be absent and then stays
     * null.
     */
    @JsonCreator
    public EmailCheckResult(@JsonProperty(value = "userAlreadyExists", required = true) boolean alreadyExists,
                            @JsonProperty("identityType") String identityType) {
        userAlreadyExists = alreadyExists;
        this.identityType = identityType;
    }

    public final boolean isUserAlreadyExists() {
        return this.userAlreadyExists;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality requires exactly this class; identityType is compared with Objects.equals, so
        // two nulls match.
        if (o != null && EmailCheckResult.class == o.getClass()) {
            final EmailCheckResult other = (EmailCheckResult)o;
            return this.userAlreadyExists == other.userAlreadyExists && java.util.Objects.equals(this.identityType, other.identityType);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(userAlreadyExists, identityType);
    }

    @Override
    public final String toString() {
        return "EverestEmailCheckResult(userAlreadyExists=" + this.userAlreadyExists + ", identityType=" + this.identityType + ")";
    }
}
