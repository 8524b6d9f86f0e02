/*
 * Request body that carries a current and a new password, which Jackson serializes under the keys
 * password and newPassword. Equality and hashing cover both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class PasswordUpdateRequest {

    @JsonProperty("password")
    private final String password;
    @JsonProperty("newPassword")
    private final String newPassword;

    /**
     * The first argument becomes password and the second becomes newPassword, and either may be
     * null.
     */
    public PasswordUpdateRequest(String str, String str2) {
        this.password = str;
        this.newPassword = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires exactly the same class, then compares both fields in a null-tolerant way. For
        // example, two requests with a null password and equal newPassword values are equal.
        if (obj != null && PasswordUpdateRequest.class == obj.getClass()) {
            PasswordUpdateRequest passwordUpdateRequest = (PasswordUpdateRequest) obj;
            if (Objects.equals(this.password, passwordUpdateRequest.password) && Objects.equals(this.newPassword, passwordUpdateRequest.newPassword)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both fields feed Objects.hash, which accepts nulls.
        return Objects.hash(new Object[]{this.password, this.newPassword});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EverestPasswordUpdate(");
        sb.append("password=");
        sb.append(this.password);
        sb.append(", ");
        sb.append("newPassword=");
        sb.append(this.newPassword);
        sb.append(")");
        return sb.toString();
    }
}
