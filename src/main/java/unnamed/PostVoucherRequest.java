/*
 * Request body with one deviceSerial property, bound to JSON by Jackson. Equality and hash code
 * depend only on that field and accept a null serial through Objects.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class PostVoucherRequest {
    @JsonProperty("deviceSerial")
    private String deviceSerial;

    @Override
    public final boolean equals(Object other) {
        return this == other || (other != null && getClass() == other.getClass() && Objects.equals(deviceSerial, (((PostVoucherRequest) other).deviceSerial)));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(deviceSerial);
    }

    @Override
    public final String toString() {
		return ErrorReporter.concat("EverestPostVoucherRequest(deviceSerial=",
                deviceSerial, ")");
    }
}
