package unnamed;

import com.google.common.base.Suppliers;

public final class ConflictingApisFlagsSupplier implements SessionRepository {

  /**
   * Shared instance; each instance builds its own flagsSupplier once.
   */
  public static final ConflictingApisFlagsSupplier INSTANCE = new ConflictingApisFlagsSupplier();
  public final SessionRepository flagsSupplier = Suppliers.b(new RemoveConflictingApisFlag());

  @Override
  public final Object get() {
    // The cast throws at runtime if the supplier yields another type.
    return (ConflictingApisFlags) this.flagsSupplier.get();
  }
}
