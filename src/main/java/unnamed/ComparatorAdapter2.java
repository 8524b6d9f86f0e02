/*
 * Adapts a two-argument ComparisonFunction to Comparator, converting whatever Number it returns to
 * an int with intValue.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter2 implements Comparator {
   public final ComparisonFunction function;

   public ComparatorAdapter2(ComparisonFunction function) {
      this.function = function;
   }

   @Override
   public final int compare(Object first, Object second) {
      return ((Number)this.function.invoke(first, second)).intValue();
   }
}
