/*
 * Returns true for any non-null object. A non-null object that is not an InstallationDevice2
 * throws ClassCastException.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return Objects.nonNull((InstallationDevice2)obj);
    }
}
