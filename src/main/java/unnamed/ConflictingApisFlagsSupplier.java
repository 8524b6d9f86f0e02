/*
 * Singleton supplier that returns the same RemoveConflictingApisFlag object on every get, cast to
 * ConflictingApisFlags.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ConflictingApisFlagsSupplier implements Supplier {

  public static final ConflictingApisFlagsSupplier INSTANCE = new ConflictingApisFlagsSupplier();
  /**
   * Suppliers.ofInstance hands back this one object each time, so callers share it.
   */
  public final Supplier flagsSupplier = Suppliers.ofInstance(new RemoveConflictingApisFlag());

  @Override
  public final Object get() {
    return (ConflictingApisFlags) this.flagsSupplier.get();
  }
}
