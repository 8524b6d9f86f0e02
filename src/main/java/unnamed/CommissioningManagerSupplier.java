/*
 * Dagger factory that returns one of four objects from a commissioning source, chosen by kind: 0
 * gives the repository, 1 the commissioning manager, 2 the interactor and any other value the
 * coordinator.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;

public final class CommissioningManagerSupplier implements Factory {
    public final int kind;
    public final CommissioningSource source;

    public CommissioningManagerSupplier(CommissioningSource commissioningSource, int kind) {
        this.kind = kind;
        this.source = commissioningSource;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return this.source.provideRepository();
            case 1:
                SrcCommissioningManager manager = this.source.getCommissioningManager();
                // Only the manager result is checked with checkProvided; the other kinds are
                // returned as the source gives them.
                Preconditions5.checkProvided(manager);
                return manager;
            case 2:
                return this.source.provideInteractor();
            default:
                return this.source.provideCoordinator();
        }
    }
}
