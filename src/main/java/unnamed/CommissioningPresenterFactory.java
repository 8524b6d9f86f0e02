package unnamed;

import javax.inject.Provider;

/**
 * One presenter factory of the network commissioning graph, the one at place 4 (one dependency, kind 0) of the
 * 15 factories that every screen of that flow builds, keeping only its own presenter:
 * it takes the screen, the shared network commissioning presenter and one dependency of the screen.
 * ScreenProviderFactory case 0 (NetworkCommissioningScreenPresenter2) holds this place too. No kind is wired: get() fails like Dagger's switching providers for an unknown
 * kind. The E3 error screens that build it scope it with DoubleCheck and discard it.
 */
public final class CommissioningPresenterFactory implements Provider {
    public final Provider module;
    public final Provider networkPresenter;
    public final Provider first;
    public final int kind;

    public CommissioningPresenterFactory(Provider module, Provider networkPresenter, Provider first, int kind) {
        this.module = module;
        this.networkPresenter = networkPresenter;
        this.first = first;
        this.kind = kind;
    }


    @Override
    public Object get() {
        switch (kind) {
            default:
                throw new AssertionError(kind);
        }
    }
}
