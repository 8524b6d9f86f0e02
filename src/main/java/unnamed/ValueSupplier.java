/*
 * A Dagger Factory that reads one dependency from the ScreenViewModel2 source: type 0 gives its
 * CurrentActivityProxy, any other type its InstallationRepository, each passed through
 * Preconditions5.checkNotNull first.
 */
package unnamed;

import dagger.internal.Factory;

public final class ValueSupplier implements Factory {
    public final int type;
    public final ScreenViewModel2 source;

    public ValueSupplier(ScreenViewModel2 source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch(this.type) {
            case 0: {
                CurrentActivityProxy proxy = this.source.getCurrentActivityProxy();
                Preconditions5.checkNotNull(proxy);
                return proxy;
            }
            default: {
                // Any type other than 0 lands here, not only 1.
                InstallationRepository repository = this.source.getInstallationRepository();
                Preconditions5.checkNotNull(repository);
                return repository;
            }
        }
    }
}
