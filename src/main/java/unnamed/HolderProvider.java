package unnamed;

/**
 * Each get() returns a new ProvidedInstance. Holder.INSTANCE is the shared provider.
 */
public final class HolderProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ProvidedInstance();
    }

    public static final class Holder {
        public static final HolderProvider INSTANCE = new HolderProvider();
    }
}
