/*
 * A Dagger factory whose get returns one object from a CommissioningSource, chosen by a selector
 * fixed at construction. Selectors 0 and 2 return primary, 1 returns secondary, and any other
 * value returns the SrcCommissioningManager after a Preconditions5 check.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;

public final class ServiceProviderSupplier implements Factory {
    public final int selector;
    public final CommissioningSource source;

    /**
     * The source comes first and the selector second, which is not the order of the fields.
     */
    public ServiceProviderSupplier(CommissioningSource source, int i) {
        selector = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        CommissioningSource source = this.source;
        switch (selector) {
            case 0 -> {
                return source.primary();
            }
            case 1 -> {
                return source.secondary();
            }
            case 2 -> {
                return source.primary();
            }
            default -> {
                SrcCommissioningManager manager = source.srcCommissioningManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
        }
    }
}
