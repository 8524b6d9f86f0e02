package unnamed;

import javax.inject.Provider;

/**
 * One presenter factory of the network commissioning graph, the one at place 15 (kind 1) of the
 * 15 factories that every screen of that flow builds, keeping only its own presenter (table in
 * /work/notes/commiss24.md): it takes the screen and the shared network commissioning presenter.
 * The first commit holds this place in SwitchingProvider13 case 1 (DeviceInstructionView2). No kind is wired: get() fails like Dagger's switching providers for an unknown
 * kind. The E3 error screens that build it scope it with DoubleCheck and discard it.
 */
public final class ModuleValueFactory implements Provider {
    public final Provider module;
    public final Provider networkPresenter;
    public final int kind;

    public ModuleValueFactory(Provider module, Provider networkPresenter, int kind) {
        this.module = module;
        this.networkPresenter = networkPresenter;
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
