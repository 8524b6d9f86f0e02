package unnamed;

/**
 * get() always returns null, no matter how often it is called.
 */
public final class NullSupplier implements LazyValue {

    @Override
    public final Object get() {
        return null;
    }
}
