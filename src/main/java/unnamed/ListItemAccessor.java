/*
 * Function that turns a numeric argument into an index, reads that element from the held list and
 * returns null. All three variant branches do exactly the same thing.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
  public final List items;
  public final int variant;

  public ListItemAccessor(List list, int variant) {
    this.variant = variant;
    this.items = list;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0: {
        // Any Number is accepted and cut to an int, so 2.9 reads index 2. An index outside the
        // list makes the get call throw.
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
      }
      case 1: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
      }
      default: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
      }
    }
  }
}
