/*
 * Single shared owc whose get returns, as a ScreenTextProvider, the value of a supplier built
 * around a new ScreenTextProviderFactory.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class ScreenTextProviderSupplier implements owc {
    public static final ScreenTextProviderSupplier INSTANCE = new ScreenTextProviderSupplier();
    public final owc supplier = Suppliers.b(new ScreenTextProviderFactory());

    @Override
    public final Object get() {
        return (ScreenTextProvider) this.supplier.get();
    }
}
