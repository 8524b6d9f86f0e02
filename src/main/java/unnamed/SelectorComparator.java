/*
 * Orders two objects by comparing the keys produced by a list of selector functions, one selector
 * at a time.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {
   /**
    * Applied in array order. An empty array makes every pair compare as equal.
    */
   public final Function1[] selectors;

   public SelectorComparator(Function1[] selectors) {
      this.selectors = selectors;
   }

   // the first selector whose keys differ decides the order
   @Override
   public final int compare(Object left, Object right) {
      Function1[] selectors = this.selectors;
      int count = selectors.length;

      int index;
      int result;
      search: {
         for(index = 0; index < count; ++index) {
            Function1 selector = selectors[index];
            Comparable leftKey = (Comparable)selector.invoke(left);
            Comparable rightKey = (Comparable)selector.invoke(right);
            // Each selector must return a Comparable or null, or the casts above throw. The two
            // keys are then compared by Requirements.compareNullable.
            int comparison = Requirements.compareNullable(leftKey, rightKey);
            if (comparison != 0) {
               result = comparison;
               break search;
            }
         }

         // Reached only when every selector ties or there are none. For example, two objects equal
         // on all keys give 0.
         result = 0;
      }

      return result;
   }
}
