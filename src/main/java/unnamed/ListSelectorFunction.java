/*
 * A Kotlin function whose behaviour depends on the variant given at construction. Variant 0
 * ignores its Unit argument and returns the stored list. Any other variant takes a Pair of two
 * lists and returns a Triple: the stored list first, then the pair's first and second lists.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListSelectorFunction implements Function1 {

      public final int variant;
      public final List phaseList;

      public ListSelectorFunction(List list, int variant) {
         this.variant = variant;
         this.phaseList = list;
      }

      @Override
      public final Object invoke(Object arg) {
         int variant = this.variant;
         List phaseList = this.phaseList;
         switch (variant) {
            case 0:
               {
                  ((Unit) arg).getClass();
                  return phaseList;
               }
            default:
               {
                  Pair pair = (Pair) arg;
                  // A null pair is rejected with NullPointerException before either list is read.
                  pair.getClass();
                  List list1 = (List) pair.getFirst();
                  List list2 = (List) pair.getSecond();
                  return new Triple<>(phaseList, list1, list2);
               }
         }
      }
   }
