/*
 * Shared instance whose get() takes the value of a supplier built by Guava's Suppliers around an
 * AnalyticsFlagProvider and casts it to AnalyticsFlags.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class SingletonFlagsSupplier implements ValueSupplier {
    public static final SingletonFlagsSupplier INSTANCE = new SingletonFlagsSupplier();
    public final ValueSupplier memoizedSupplier = Suppliers.b(new AnalyticsFlagProvider());

    @Override
    public final Object get() {
        return (AnalyticsFlags) memoizedSupplier.get();
    }
}
