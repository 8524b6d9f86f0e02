package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;

/**
 * Kind 0 supplies the presenter and any other kind supplies the view model.
 */
public final class PresenterProvider10 implements Provider2 {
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
                    // The value is checked before it is returned, so callers never get an
                    // unchecked instance.
                    ProvisionChecks.requireProvided(presenter);
                    return presenter;
                }
            default:
                {
                    NetworkCommissioningViewModel viewModel = owner.getViewModel();
                    ProvisionChecks.requireProvided(viewModel);
                    return viewModel;
                }
        }
    }
}
