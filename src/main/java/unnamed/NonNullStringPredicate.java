/*
 * Returns true for any non-null String and false for null; an argument of another type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullStringPredicate implements Predicate {

    @Override
    public final boolean test(Object string) {
        return Objects.nonNull((String) string);
    }
}
