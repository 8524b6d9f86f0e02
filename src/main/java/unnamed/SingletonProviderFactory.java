package unnamed;

/**
 * Despite the singleton holder, provide() builds a new ProvidedInstance on every call.
 */
public final class SingletonProviderFactory implements ValueProvider {
    public static final class SingletonHolder {
        public static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
    }


    @Override
    public final Object provide() {
        return new ProvidedInstance();
    }
}
