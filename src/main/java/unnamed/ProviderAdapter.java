/*
 * Dagger Factory that picks one of two CommissioningSource products by index.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderAdapter implements Factory {
    public final int index;
    public final CommissioningSource factory;

    public ProviderAdapter(CommissioningSource factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        int index = this.index;
        CommissioningSource factory = this.factory;
        // Index 0 calls first; every other index, negative ones included, calls second, on every
        // get, with no caching here.
        switch (index) {
            case 0:
                return factory.first();
            default:
                return factory.second();
        }
    }
}
