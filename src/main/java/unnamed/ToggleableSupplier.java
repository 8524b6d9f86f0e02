/*
 * Guava Supplier, shared through instance, whose get returns one ToggleableFactory cast to
 * Toggleable3.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ToggleableSupplier implements Supplier {
    public static final ToggleableSupplier instance = new ToggleableSupplier();

    /**
     * Suppliers.ofInstance returns the same object on every call.
     */
    public final Supplier delegate = Suppliers.ofInstance(new ToggleableFactory());

    /**
     * Returns an instance of {@link Toggleable3}.
     */
    @Override
    public final Object get() {
        return (Toggleable3) delegate.get();
    }
}
