package unnamed;

public final class FactoryProvider2 implements Provider2 {

    public static final class InstanceHolder {
        public static final FactoryProvider2 INSTANCE = new FactoryProvider2();
    }

    /**
     * Every call builds a new ObjectPairHolder. Only the factory instance is shared.
     */
    @Override
    public final Object get() {
        return new ObjectPairHolder();
    }
}
