package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A binding of ComponentModule built from two other providers' values; built by MapRegionHolder's provider graph
 * (MapRegionHolder(ParentComponent), which no call in this tree uses). The graph wrote it as CombinedProvider, which in
 * this tree is another class (two factories, an ObservableSourceProvider). The rest of its work is not in this tree.
 */
public final class ModuleCombinedProvider implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final ComponentModule module;

    public ModuleCombinedProvider(Provider firstProvider, Provider secondProvider, ComponentModule module) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.module = module;
    }

    /**
     * Nothing in this tree shows more.
     */
    @Override
    public Object get() {
        return null;
    }
}
