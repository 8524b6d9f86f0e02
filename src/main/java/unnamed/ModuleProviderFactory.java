package unnamed;

import dagger.internal.Factory;

public final class ModuleProviderFactory implements Factory {
    public final ModuleDependencies module;

    public ModuleProviderFactory(ModuleDependencies module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Builds a new SessionComponentBuilder on every call, with the module as its parent component.
        return new SessionComponentBuilder(module);
    }
}
