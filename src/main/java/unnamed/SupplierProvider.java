/*
 * Dagger factory whose id picks the source accessor: id 0 returns primary and any other id,
 * negatives included, returns secondary, with no null check on either.
 */
package unnamed;

import dagger.internal.Factory;

public final class SupplierProvider implements Factory {
    public final CommissioningSource source;
    public final int id;

    public SupplierProvider(CommissioningSource commissioningSource, int i) {
        this.id = i;
        this.source = commissioningSource;
    }

    @Override
    public final Object get() {
        int i = this.id;
        CommissioningSource commissioningSource = this.source;

        switch (i) {
            case 0:
                return commissioningSource.primary();
            default:
                return commissioningSource.secondary();
        }
    }
}
