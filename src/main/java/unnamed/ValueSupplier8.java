/*
 * Dagger factory that returns source.provide() on each get. Both id branches make the same call,
 * so the id does not change the result.
 */
package unnamed;

import dagger.internal.Factory;

public final class ValueSupplier8 implements Factory {
    public final CommissioningSource source;
    public final int id;

    public ValueSupplier8(CommissioningSource commissioningSource, int id) {
        this.id = id;
        this.source = commissioningSource;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return this.source.provide();
            default:
                return this.source.provide();
        }
    }
}
