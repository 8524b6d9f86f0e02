/*
 * Dagger factory that hands out one of two objects from a NetworkCommissioningContract component,
 * chosen by the caseIndex fixed at construction.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import dagger.internal.Factory;

public final class ComponentProvider6 implements Factory {
    public final int caseIndex;
    public final NetworkCommissioningContract component;

    public ComponentProvider6(NetworkCommissioningContract networkCommissioningContract, int i) {
        this.caseIndex = i;
        this.component = networkCommissioningContract;
    }

    @Override
    public final Object get() {
        int i = this.caseIndex;
        NetworkCommissioningContract networkCommissioningContract = this.component;
        // Index 0 yields the presenter, and any other index yields Resources. Either value passes
        // through Preconditions5.checkNotNullFromComponent before it is returned.
        switch (i) {
            case 0:
                NetworkCommissioningPresenter presenter = networkCommissioningContract.getPresenter();
                Preconditions5.checkNotNullFromComponent(presenter);
                return presenter;
            default:
                Resources resources = networkCommissioningContract.getResources();
                Preconditions5.checkNotNullFromComponent(resources);
                return resources;
        }
    }
}
