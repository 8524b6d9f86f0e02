/*
 * Predicate whose kind picks one of two tests: kind 0 accepts devices whose model id differs from
 * a stored string, and any other kind accepts installations whose id equals the id mapped out of a
 * stored Optional.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

public final class DevicePredicate2 implements Predicate {
    public final int kind;
    public final Object expected;

    /**
     * Parameter order is (expected value, kind).
     */
    public DevicePredicate2(Object field, int offset) {
        this.kind = offset;
        this.expected = field;
    }

    @Override
    public final boolean test(Object value) {
        String modelId;
        int kind = this.kind;
        Object expected = this.expected;
        switch (kind) {
            case 0:
                modelId = (String) expected;
                Device device = (Device) value;
                String modelId2 = device.modelId();
                // Negated, so a device whose model id equals the expected string is rejected; a
                // null model id throws NullPointerException.
                return !modelId2.equals(modelId);
            default:
                Optional optional = (Optional) expected;
                Installation installation = (Installation) value;
                Object installationId = installation.getInstallationId();
                // An empty Optional, or a mapping that yields null, becomes null, so it matches
                // only an installation whose id is also null.
                Optional map = optional.map(new GatewayModelMapper2(2));
                Object obj = map.orElse(null);
                return Objects.equals(installationId, obj);
        }
    }

}
