package unnamed;

import dagger.internal.Factory;

/**
 * A binding that ComponentModule itself provides; built by MapRegionHolder's provider graph (MapRegionHolder(ParentComponent),
 * which no call in this tree uses). The rest of its work is not in this tree.
 */
public final class ModuleBoundProvider implements Factory {
    public final ComponentModule module;

    public ModuleBoundProvider(ComponentModule module) {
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
