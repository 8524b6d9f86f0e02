/*
 * Holds one static DeferredSupplierSingle of ValueSource3, created at class load from a
 * DefaultValueProvider2 with id 4.
 */
package unnamed;

public final class SharedCacheHolder {
    public static final DeferredSupplierSingle<ValueSource3> cache;

    static {
        DefaultValueProvider2 defaultValueProvider2 = new DefaultValueProvider2(4);
        cache = new DeferredSupplierSingle<>(defaultValueProvider2);
    }
}
