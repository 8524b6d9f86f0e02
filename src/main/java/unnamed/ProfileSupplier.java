package unnamed;

import com.google.common.base.Suppliers;

public final class ProfileSupplier implements SessionRepository {
    public static final ProfileSupplier INSTANCE = new ProfileSupplier();
    /**
     * Every get delegates to this one supplier and casts its result to PlaybackInfo.
     */
    public final SessionRepository supplier = Suppliers.b(new PlaybackInfoSource());

    @Override
    public final PlaybackInfo get() {
        return (PlaybackInfo) supplier.get();
    }
}
