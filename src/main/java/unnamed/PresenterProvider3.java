/*
 * A Provider whose index chooses which object from the owner get() returns: index 0 gives the
 * presenter, and any other index gives the navigator. Each value is checked for null before it is
 * returned.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import javax.inject.Provider;

public final class PresenterProvider3 implements Provider {
    public final int index;
    public final NetworkCommissioningContract owner;

    public PresenterProvider3(NetworkCommissioningContract owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int index = this.index;
        NetworkCommissioningContract owner = this.owner;
        switch (index) {
            case 0: {
                NetworkCommissioningPresenter presenter = owner.getPresenter();
                Preconditions5.checkNotNull(presenter);
                return presenter;
            }
            // Every index other than 0, including negative ones, lands here.
            default: {
                CommissioningNavigator navigator = owner.getNavigator();
                Preconditions5.checkNotNull(navigator);
                return navigator;
            }
        }
    }
}
