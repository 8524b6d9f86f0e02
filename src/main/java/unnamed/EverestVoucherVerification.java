/*
 * Immutable JSON value object pairing a voucher status with an optional voucher type. Jackson
 * builds it through the annotated constructor, and equality, hashing and the string form all
 * derive from those two fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.equipment.EverestVoucherStatus;
import com.zenbetor.platform.api.everest.protocol.equipment.EverestVoucherType;

import java.util.Objects;

/**
 * Everest API POJO
 *
 * EverestVoucherVerification
 */
public final class EverestVoucherVerification {

    @JsonProperty("status")
    private final EverestVoucherStatus status;

    @JsonProperty("type")
    private final EverestVoucherType type;

    @JsonCreator
    public EverestVoucherVerification(@JsonProperty(required = true, value = "status") final EverestVoucherStatus status,
            @JsonProperty("type") final EverestVoucherType type) {
        this.status = status;
        this.type = type;
    }

    @Override
    public final boolean equals(final Object o) {
        // Requires the exact same class rather than instanceof, and a null argument returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final EverestVoucherVerification everestVoucherVerification = (EverestVoucherVerification) o;
        // Both fields compare with ==, so two null types count as equal.
        return status == everestVoucherVerification.status && type == everestVoucherVerification.type;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(status, type);
    }

    @Override
    public final String toString() {
        return "EverestVoucherVerification(status=" + String.valueOf(status) + ", type=" + String.valueOf(type) + ")";
    }
}
