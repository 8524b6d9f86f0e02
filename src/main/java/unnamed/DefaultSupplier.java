package unnamed;

/**
 * The instance uses a wildcard type, so this one object is shared for every R.
 */
public final class DefaultSupplier <R> implements ValueProvider<R> {
    public static final DefaultSupplier<?> instance;
    public static final Holder holder;

    static {
        instance = new DefaultSupplier<>();
        holder = new Holder<>();
    }

    public static final class Holder<R> {

    }

    /**
     * Supplies no value of its own (the default is null); nothing in this tree shows more.
     */
    @Override
    public final R provide() {
        return null;
    }

}
