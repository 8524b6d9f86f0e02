/*
 * Tests whether a boxed Long is at most maxValue, inclusive: with maxValue 10, the value 10 passes
 * and 11 fails.
 */
package unnamed;

import java.util.function.Predicate;

public final class LessOrEqualLongPredicate implements Predicate {
   public final long maxValue;

   public LessOrEqualLongPredicate(long maxValue) {
      this.maxValue = maxValue;
   }

   @Override
   public final boolean test(Object value) {
      return (Long) value <= this.maxValue;
   }
}
