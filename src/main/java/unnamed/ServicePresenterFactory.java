package unnamed;

import javax.inject.Provider;

/**
 * One presenter factory of the network commissioning graph, the one at place 2 (two dependencies, kind 1) of the
 * 15 factories that every screen of that flow builds, keeping only its own presenter (table in
 * /work/notes/commiss24.md): it takes the screen, the shared network commissioning presenter and two dependencies of the screen.
 * The first commit holds this place in ServiceFactory21 case 1 (ManualWifiPresenter). No kind is wired: get() fails like Dagger's switching providers for an unknown
 * kind. The E3 error screens that build it scope it with DoubleCheck and discard it.
 */
public final class ServicePresenterFactory implements Provider {
    public final Provider module;
    public final Provider networkPresenter;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ServicePresenterFactory(Provider module, Provider networkPresenter, Provider first, Provider second, int kind) {
        this.module = module;
        this.networkPresenter = networkPresenter;
        this.first = first;
        this.second = second;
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
