/*
 * Dagger factory whose get() returns one of three CommissioningSource dependencies chosen by kind,
 * asking the owner again on every call without caching.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;

public final class ManagerProvider2 implements Factory {

    public final int kind;
    public final CommissioningSource owner;

    public ManagerProvider2(CommissioningSource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        CommissioningSource owner = this.owner;
        // 0 gives the primary dependency, 1 the checked commissioning manager, and any other value
        // the secondary one.
        switch (i) {
            case 0:
                return owner.primaryDependency();
            case 1:
                SrcCommissioningManager manager = owner.commissioningManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            default:
                return owner.secondaryDependency();
        }
    }


}
