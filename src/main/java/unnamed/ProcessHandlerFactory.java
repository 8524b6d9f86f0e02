package unnamed;

import dagger.internal.Factory;

/**
 * No-argument factory of the app configuration (ProcessHandler). ModuleDependencies scopes it, so
 * the app holds one configuration.
 */
public final class ProcessHandlerFactory implements Factory {

    public static final class Holder {
        public static final ProcessHandlerFactory INSTANCE = new ProcessHandlerFactory();
    }

    @Override
    public final Object get() {
        return new ProcessHandler();
    }
}
