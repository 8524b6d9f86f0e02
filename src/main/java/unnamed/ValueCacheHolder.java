/*
 * Creates two shared ValueCache instances at class load: one backed by SwitchingSupplier3(1), the
 * other by ConstantLongSupplier.INSTANCE.
 */
package unnamed;

public final class ValueCacheHolder {
    public static final ValueCache intValueCache;
    public static final ValueCache longValueCache;

//------------------------------------------------------------------------------------------

    static {
        intValueCache = new ValueCache(new SwitchingSupplier3(1));
        longValueCache = new ValueCache(ConstantLongSupplier.INSTANCE);
    }
}
