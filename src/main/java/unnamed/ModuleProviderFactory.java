package unnamed;

public final class ModuleProviderFactory implements Provider2 {
    public final AppDependencies3 module;

    public ModuleProviderFactory(AppDependencies3 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Builds a new SessionComponentBuilder on every call, reading module.component at that
        // moment.
        return new SessionComponentBuilder(module.component);
    }
}
