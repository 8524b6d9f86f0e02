/*
 * Jackson-mapped push registration holding the handle, active flag and platform. The constructor
 * sets the platform to "Android" and active to true, and equality compares all three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class PushRegistration {

    @JsonProperty("pnsHandle")
    private String pnsHandle;

    @JsonProperty("isActive")
    private boolean active;

    @JsonProperty("devicePlatform")
    private String devicePlatform;

    public PushRegistration(String pnsHandle) {
        this.pnsHandle = pnsHandle;
        this.devicePlatform = "Android";
        this.active = true;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires an exact class match, so a subclass instance never equals a PushRegistration.
        // This keeps equals consistent with the field-based hashCode.
        if(other == null || (this.getClass() != other.getClass())) {
            return false;
        } else {
            PushRegistration that = ((PushRegistration) (other));
            return this.active == that.active && Objects.equals(this.pnsHandle, that.pnsHandle) && Objects.equals(this.devicePlatform, that.devicePlatform);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.active, this.pnsHandle, this.devicePlatform);
    }
}
