package unnamed;

import dagger.internal.Provider;

import dagger.internal.Factory;

/**
 * A binding of ComponentModule that depends on another provider's value; built by MapRegionHolder's provider graph
 * (MapRegionHolder(ParentComponent), which no call in this tree uses). The rest of its work is not in this tree.
 */
public final class DependentProvider implements Factory {
    public final ComponentModule module;
    public final Provider dependency;

    public DependentProvider(ComponentModule module, Provider dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    /**
     * Nothing in this tree shows more.
     */
    @Override
    public Object get() {
        return null;
    }
}
