package unnamed;

import dagger.internal.Factory;

public final class BooleanStateNotifierFactory implements Factory {

    public static final class Holder {
        public static final BooleanStateNotifierFactory INSTANCE = new BooleanStateNotifierFactory();
    }

    /**
     * Every call builds a new BooleanStateNotifier. Only the factory instance is shared.
     */
    @Override
    public final Object get() {
        return new BooleanStateNotifier();
    }
}
