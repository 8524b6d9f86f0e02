/*
 * Exposes two measurement-service boolean flags, registered once in the static block: isEnabled
 * reads the null-safelist flag and isActive reads the safelist flag. Both are created with true as
 * the second argument.
 */
package unnamed;

public final class StoreSafelistFlags implements StatusFlags2 {
    @Deprecated
    public static final BooleanFlag storeNullSafelistFlag;
    @Deprecated
    public static final BooleanFlag storeSafelistFlag;

    @Override
    public final boolean isEnabled() {
        return (Boolean)storeNullSafelistFlag.get();
    }

    static {
        DepthSortedNodeSet factory = FlagRegistry2.flagFactory;
        storeNullSafelistFlag = factory.createSpan("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.createSpan("measurement.service.store_safelist", true);
    }

    @Override
    public final boolean isActive() {
        return (Boolean)storeSafelistFlag.get();
    }
}
