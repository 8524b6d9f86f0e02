/*
 * A function that reads the list element at the given numeric index and always returns null. Both
 * variants do the same thing. A non-Number argument throws ClassCastException, and an out-of-range
 * index throws from List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListElementAccessor implements Function1 {
  public final int variant;
  public final List items;

  public ListElementAccessor(List items, int i) {
    this.variant = i;
    this.items = items;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        {
          int intValue = ((Number) obj).intValue();
          this.items.get(intValue);
          break;
        }
      default:
        {
          int intValue2 = ((Number) obj).intValue();
          this.items.get(intValue2);
          break;
        }
    }
    return null;
  }
}
