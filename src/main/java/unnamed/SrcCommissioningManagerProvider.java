/*
 * Dagger Factory that serves one of three dependencies from the owner, picked by kind. Kinds 0 and
 * 1 return the owner's dependency and service as they are. Any other value returns the
 * commissioning manager after a non-null check.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SrcCommissioningManagerProvider implements Factory {
    public final int kind;
    public final CommissioningSource owner;

    public SrcCommissioningManagerProvider(CommissioningSource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return owner.provideDependency();
            case 1:
                return owner.provideService();
            default:
                SrcCommissioningManager manager = owner.provideSrcCommissioningManager();
                // Throws NullPointerException if the owner returns null.
                Preconditions.checkNotNull(manager);
                return manager;
        }
    }
}
