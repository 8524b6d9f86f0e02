package unnamed;

import dagger.internal.Factory;

public final class ModelProvider implements Factory
{
    public final DataProvider factory;

    public ModelProvider(final DataProvider factory) {
        this.factory = factory;
    }

    /**
     * Each call builds a new EnvironmentCache around whatever the factory returns. Nothing is
     * cached here.
     */
    @Override
    public final Object get() {
        return new EnvironmentCache((ServiceModule.EnvironmentFactory)this.factory.get());
    }
}
