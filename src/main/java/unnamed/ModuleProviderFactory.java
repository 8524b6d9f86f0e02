package unnamed;

public final class ModuleProviderFactory implements Provider2 {
    public final ModuleDependencies module;

    public ModuleProviderFactory(ModuleDependencies module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Builds a new SessionComponentBuilder on every call, reading module.component at that
        // moment.
        return new SessionComponentBuilder(module.component);
    }
}
