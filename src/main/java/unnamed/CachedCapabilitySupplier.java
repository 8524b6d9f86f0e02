/*
 * Exposes one SessionsFlags instance, created once when the class loads, as a CapabilityChecker
 * through Guava's Supplier interface.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class CachedCapabilitySupplier implements Supplier {
    public static final CachedCapabilitySupplier INSTANCE = new CachedCapabilitySupplier();
    public final Supplier delegate = Suppliers.ofInstance(new SessionsFlags());

    @Override
    public final Object get() {
        return (CapabilityChecker) this.delegate.get();
    }
}
