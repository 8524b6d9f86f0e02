/*
 * Wraps one login id string that Jackson reads from the loginId property, and compares and hashes
 * instances by that string alone.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestLoginId {

    @JsonProperty("loginId")
    private final String loginId;

    @JsonCreator
    public EverestLoginId(@JsonProperty(value = "loginId", required = true) String loginId) {

        this.loginId = loginId;
    }

    @Override
    public final boolean equals(Object v) {
        if(v != null) {
            // Exact class comparison; since the class is final, this matches an instanceof test.
            boolean v1 = v.getClass() == EverestLoginId.class;
            if (v1) {
                EverestLoginId everestLoginId = (EverestLoginId)v;
                // Objects.equals treats two null ids as equal, which agrees with hashCode
                // returning 0 for a null id.
                return Objects.equals(this.loginId, everestLoginId.loginId);
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(loginId);
    }

    @Override
    public final String toString() {
        return ErrorReporter.buildToString("EverestLoginId(loginId=", loginId, ")");
    }
}
