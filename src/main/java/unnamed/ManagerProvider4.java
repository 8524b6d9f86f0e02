/*
 * Dagger factory whose classId picks what get returns from source: 0 and 1 both return
 * commissioningStore, 2 returns commissioningRepository, and any other value returns the
 * SrcCommissioningManager, which must not be null.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;

public final class ManagerProvider4 implements Factory {
    public final int classId;
    public final CommissioningSource source;

    public ManagerProvider4(CommissioningSource commissioningSource, int i) {
        this.classId = i;
        this.source = commissioningSource;
    }

    @Override
    public final Object get() {
        int i = this.classId;
        CommissioningSource commissioningSource = this.source;
        switch (i) {
            case 0:
                return commissioningSource.commissioningStore();
            case 1:
                return commissioningSource.commissioningStore();
            case 2:
                return commissioningSource.commissioningRepository();
            default:
                SrcCommissioningManager e = commissioningSource.srcCommissioningManager();
                // Checked here, so a missing manager fails at injection time rather than later.
                Preconditions5.checkNotNull(e);
                return e;
        }
    }
}
