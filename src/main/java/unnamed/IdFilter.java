/*
 * Predicate over ScheduledItem values. Items that are ValueSource5 pass only if their id is in
 * allowedIds; every other item passes.
 */
package unnamed;

import java.util.Set;
import java.util.function.Predicate;

public final class IdFilter implements Predicate{
    public final Set allowedIds;

    public IdFilter(Set allowedIds) {
        this.allowedIds = allowedIds;
    }

    @Override
    public final boolean test(Object obj) {
        // Arguments that are not ScheduledItem throw ClassCastException. A null argument passes
        // the cast, fails instanceof, and returns true.
        ScheduledItem item = (ScheduledItem) obj;
        if (item instanceof ValueSource5) {
          return allowedIds.contains(  ( (ValueSource5) item).getId());

        }
        return true;

    }
}
