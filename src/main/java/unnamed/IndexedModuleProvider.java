package unnamed;

import dagger.internal.Factory;

/**
 * A binding of ComponentModule chosen by index; MapRegionHolder's provider graph builds index 10 (MapRegionHolder(ParentComponent),
 * which no call in this tree uses). The rest of its work is not in this tree.
 */
public final class IndexedModuleProvider implements Factory {
    public final ComponentModule module;
    public final int index;

    public IndexedModuleProvider(ComponentModule module, int index) {
        this.module = module;
        this.index = index;
    }

    /**
     * Nothing in this tree shows more: no binding of index 10 is written anywhere.
     */
    @Override
    public Object get() {
        return null;
    }
}
