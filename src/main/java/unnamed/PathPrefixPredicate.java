/*
 * Predicate that is true when the stored segment's value starts with the tested value; for
 * example, stored "a/b" passes "a" but not "a/bc".
 */
package unnamed;

import java.util.function.Predicate;

public final class PathPrefixPredicate implements Predicate {

    public final StringValue pathSegment;

    public PathPrefixPredicate(StringValue stringValue) {
        this.pathSegment = stringValue;
    }

    @Override
    public final boolean test(Object obj) {
        StringValue other = (StringValue) obj;
        return this.pathSegment.getValue().startsWith(other.getValue());
    }
}
