/*
 * Dagger factory that returns one of three values from a shared CommissioningSource, chosen by
 * kind: 0 gives provideState, 1 gives provideSession, and any other kind gives provideData. Each
 * call to get asks the source again.
 */
package unnamed;

import dagger.internal.Factory;

public final class ValueSupplier7 implements Factory {
    public final int kind;
    public final CommissioningSource value;

    public ValueSupplier7(CommissioningSource model, int i) {
        this.kind = i;
        this.value = model;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.value.provideState();
            case 1:
                return this.value.provideSession();
            default:
                return this.value.provideData();
        }
    }
}
