package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The network commissioning presenter the screens of the network commissioning flow share, taken
 * from the activity's component. Index 3 is its position in that component; it is the only one the
 * callers pass (ConnectionTypeFragment, LanSettingsFragment, E3AbortNetworkSetupFragment,
 * E3NetworkErrorDetailsFragment, E3NetworkErrorListFragment).
 */
public final class BaseDependencyProvider implements Factory {
    public final Object component;
    public final int index;

    public BaseDependencyProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // Every factory of these screens takes it as the second constructor argument of its
                // presenter (LanSettingsPresenter, WifiE3ErrorPresenter, E3ErrorCodesPresenter,
                // NetworkConnectionTypePresenter: (view, NetworkCommissioningPresenter, ..)), and
                // NetworkCommissioningContract.getPresenter() is the component getter of that type.
                return Preconditions.checkNotNullFromComponent(((NetworkCommissioningContract) component).getPresenter());
            default:
                throw new AssertionError(index);
        }
    }
}
