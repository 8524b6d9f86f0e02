/*
 * Accepts an InstallationDevice2 whose device shares at least one group with
 * DeviceStatusMapper.statusGroups; other element types fail the cast.
 */
package unnamed;

import java.util.Collections;
import java.util.function.Predicate;

public final class DisjointGroupPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return !Collections.disjoint(((InstallationDevice2) obj).getDevice().getGroups(), DeviceStatusMapper.statusGroups);
    }
}
