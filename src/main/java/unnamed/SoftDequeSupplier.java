/*
 * Supplies a new empty ArrayDeque on every call, held softly so the garbage collector may clear
 * it.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class SoftDequeSupplier implements Supplier<Object> {
  @Override
  public final Object get() {
    return new SoftReference<>(new ArrayDeque());
  }
}
