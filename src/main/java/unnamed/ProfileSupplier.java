/*
 * Shared supplier that always returns the same PlaybackInfoSource. That object is created once per
 * ProfileSupplier instance and cast to PlaybackInfo on each get.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ProfileSupplier implements Supplier {
    public static final ProfileSupplier INSTANCE = new ProfileSupplier();
    public final Supplier supplier = Suppliers.ofInstance(new PlaybackInfoSource());

    @Override
    public final PlaybackInfo get() {
        return (PlaybackInfo) supplier.get();
    }
}
