/*
 * Dagger factory exposing two objects from a NetworkCommissioningContract: kind 0 yields its
 * presenter, and any other kind yields its AccessPointManager view model.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.service.gateway.accesspoint.AccessPointManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PresenterProvider10 implements Factory {
    /**
     * Fixed at construction; decides which of the contract's two getters get calls.
     */
    public final int kind;
    public final NetworkCommissioningContract owner;

    public PresenterProvider10(NetworkCommissioningContract owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    NetworkCommissioningPresenter presenter = owner.getPresenter();
                    // Dagger's component null check throws NullPointerException rather than
                    // handing a null to the graph; the same applies to the view model below.
                    Preconditions.checkNotNullFromComponent(presenter);
                    return presenter;
                }
            default:
                {
                    AccessPointManager viewModel = owner.getViewModel();
                    Preconditions.checkNotNullFromComponent(viewModel);
                    return viewModel;
                }
        }
    }
}
