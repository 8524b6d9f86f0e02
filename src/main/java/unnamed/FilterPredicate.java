/*
 * Predicate whose test depends on kind. Kind 0 accepts an installation device that shares at least
 * one role with the supported roles. Any other kind accepts a gateway that has at least one device
 * passing DevicePredicate4(3).
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Gateway;

import java.util.Collections;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int i) {
        kind = i;
    }

    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0:
                // disjoint returns false as soon as one role is common to both collections.
                return !Collections.disjoint(((InstallationDevice2) object).getDevice().getRoles(), DeviceStatusMapper.supportedRoles);
            default:
                return ((Gateway) object).getDevices().stream().anyMatch(new DevicePredicate4(3));
        }
    }
}
