/*
 * Dagger factory that picks one of three getters on the parent CommissioningSource by the id fixed
 * at construction. Id 0 returns the SrcCommissioningManager after a Preconditions5 null check, id
 * 1 the secondary dependency, and any other id the fallback; the parent is asked again on every
 * get.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;

public final class CommissioningProvider implements Factory {
    public final int id;
    public final CommissioningSource parent;

    public CommissioningProvider(CommissioningSource commissioningSource,int i) {
        this.id = i;
        this.parent=commissioningSource;


    }

    public final Object get() {
        switch (id) {
            case 0:
                CommissioningSource commissioningSource = parent;
                SrcCommissioningManager manager = commissioningSource.getSrcCommissioningManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            case 1:
                return parent.getSecondaryDependency();

            default:
                return parent.getFallbackDependency();
        }
    }
}
