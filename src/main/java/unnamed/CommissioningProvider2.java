/*
 * Factory that returns one of three commissioning objects from a shared source, picked by the kind
 * given at construction: 0 gives the service, 1 the commissioning manager, and any other value the
 * default object. Only kind 1 checks its result against null before returning it.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;

public final class CommissioningProvider2 implements Factory {
    public final int kind;
    public final CommissioningSource owner;

    public CommissioningProvider2(CommissioningSource commissioningSource, int i) {
        this.kind = i;
        this.owner = commissioningSource;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        CommissioningSource commissioningSource = this.owner;
        switch (i) {
            case 0:
                return commissioningSource.provideService();
            case 1:
                SrcCommissioningManager srcServiceManager = commissioningSource.provideSrcCommissioningManager();
                Preconditions5.checkNotNullFromProvides(srcServiceManager);
                return srcServiceManager;
            default:
                return commissioningSource.provideDefault();
        }
    }
}
