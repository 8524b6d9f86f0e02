/*
 * Provider around a single untyped value. get() casts value to RoomTypeLabels and returns its
 * context, so it works only once value holds such an object. The int constructor fills value with
 * an AtomicInteger for 5 and a LinkedHashSet for every other number.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ValueHolder2 implements javax.inject.Provider {

  @Override
  public Object get() {
    return ((RoomTypeLabels) this.value).context;
  }

  public Object value;

  public ValueHolder2() {}

  public ValueHolder2(int i) {
    switch (i) {
      case 5:
        value = new AtomicInteger();
        return;
      default:
        value = new LinkedHashSet<>();
        return;
    }
  }
}
