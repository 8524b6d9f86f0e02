/*
 * Reads the list element at the given index and discards it, always returning null; both kind
 * values take the same path, so an out-of-range index surfaces only as the exception from get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {
   public final int kind;
   public final List list;

   public ListIndexAccessor(List list, int kind) {
      this.kind = kind;
      this.list = list;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         int index = ((Number)value).intValue();
         this.list.get(index);
         break;
      }
      default: {
         int index = ((Number)value).intValue();
         this.list.get(index);
      }
      }

      return null;
   }
}
